/*
 * Drives the launcher's slide menu under Robolectric against a few installed apps and the
 * in-memory contacts provider. The tests check what the search box lists and what its rows launch.
 * setUp installs four apps, reloads the app manager, registers the provider and only then builds
 * an activity holding a new SlideMenuNew and calls initViews. The tests read the adapters through
 * two helpers and poll with await, since the lists fill after the call that triggers them.
 */
package com.ralrefen.openlauncher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.await;
import static com.ralrefen.openlauncher.TestHelper.installActivity;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.ContactsContract;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ContactItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.core.AppManager;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SlideMenuNewTest {
    private Activity activity;
    private SlideMenuNew menu;

    @Before
    public void setUp() {
        // Starts from new shared instances; the same call in tearDown keeps one test's state out
        // of the next.
        Singletons.forget();
        HostApps.install("com.example.camera", "Camera");
        HostApps.install("com.example.calculator", "Calculator");
        HostApps.install("com.example.calendar", "Calendar");
        HostApps.install("com.example.mail", "Mail");
        // Runs after the installs so the manager's list includes the four apps.
        AppManager.getInstance(Application.getInstance()).reload();
        // Registered under the contacts authority, so the menu's ContactsContract queries reach
        // HostContactsProvider.
        Robolectric.buildContentProvider(HostContactsProvider.class).create(ContactsContract.AUTHORITY);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        menu = new SlideMenuNew(activity, null);
        activity.setContentView(menu);
        menu.initViews();
    }

    @After
    public void tearDown() {
        Singletons.forget();
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        // getApps yields plain objects, so each one is cast to App; the list keeps the adapter's
        // display order.
        for (Object app : menu.appAdapter.getApps()) labels.add(((App) app).getLabel());
        return labels;
    }

    private List<String> phones() {
        List<String> phones = new ArrayList<>();
        // One entry per contact item, so a person with two numbers adds two phones.
        for (Object contact : menu.contactAdapter.getContacts()) phones.add(((ContactItem) contact).getPhoneNumber());
        return phones;
    }

    @Test
    public void searchShowsAppsByLastUseAndContactsThenRecentAgain() throws Exception {
        // With no query only starred people with a number show: Carol's two numbers and Bob's.
        // Waiting here also lets the first load finish before recents are written.
        await(() -> phones().equals(List.of("555-0101", "555-0102", "555-0300")));
        Application.getInstance().getDatabase().insertRecent("com.example.camera", "2");
        // The short pause records Calendar's use strictly after Camera's, which fixes their order
        // below.
        Thread.sleep(5);
        Application.getInstance().getDatabase().insertRecent("com.example.calendar", "2");

        menu.binding.searchInput.requestFocus();
        menu.binding.searchInput.setText("ca");
        // "ca" matches Camera, Calculator and Calendar but not Mail; waiting on the count lets
        // filtering finish.
        await(() -> labels().size() == 3);
        // Calendar was opened last, Camera before it, Calculator never.
        assertEquals(List.of("Calendar", "Camera", "Calculator"), labels());
        // Every contact whose name matches, one entry per phone number; Cathy has none.
        assertEquals(List.of("555-0101", "555-0102", "555-0200"), phones());

        // The RecyclerView has no view holders until it is laid out, and
        // findViewHolderForAdapterPosition would return null.
        layOut(menu.binding.applicationsList, 480, 800);
        // Position 2 is Calculator, the app never opened.
        menu.binding.applicationsList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.calculator", "com.example.calculator.Main"), launched.getComponent());
        // Launching from the list records an open time, so Calculator now counts as recent.
        assertTrue(Application.getInstance().getDatabase().getLastOpened("com.example.calculator") > 0);

        menu.binding.searchInput.setText("");
        // With the query cleared, the test waits for 7 app entries and the 3 starred numbers. The
        // first three labels are compared as a set, since only which apps lead is asserted, not
        // their order.
        await(() -> labels().size() == 7 && phones().size() == 3);
        // The recent apps first, then the rest; the starred contacts only.
        assertEquals(Set.of("Calculator", "Camera", "Calendar"), new HashSet<>(labels().subList(0, 3)));
        assertEquals(List.of("555-0101", "555-0102", "555-0300"), phones());
    }

    @Test
    public void webStoreAndMapsRowsSendTheQuery() throws Exception {
        // Each installed activity answers one row's intent: web search, a market-scheme view and a
        // geo-scheme view.
        installActivity("com.example.browser", new IntentFilter(Intent.ACTION_WEB_SEARCH));
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        installActivity("com.example.store", store);
        IntentFilter maps = new IntentFilter(Intent.ACTION_VIEW);
        maps.addDataScheme("geo");
        installActivity("com.google.android.apps.maps", maps);
        ShadowActivity host = shadowOf(activity);

        menu.binding.searchInput.setText("coffee");
        menu.binding.webLayout.performClick();
        Intent web = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        assertEquals("coffee", web.getStringExtra(SearchManager.QUERY));

        menu.binding.storeLayout.performClick();
        // The store row puts the query into a market search URI.
        assertEquals("market://search?q=coffee", host.getNextStartedActivity().getDataString());

        menu.binding.mapLayout.performClick();
        Intent map = host.getNextStartedActivity();
        assertEquals("geo:0,0?q=coffee", map.getDataString());
        // The map intent uses a geo URI with the query, and is pinned to the package registered
        // above.
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // With no query the rows send nothing.
        menu.binding.searchInput.setText("");
        menu.binding.webLayout.performClick();
        // getNextStartedActivity consumes each intent it returns, so null here means the click
        // started nothing new.
        assertNull(host.getNextStartedActivity());
    }
}
