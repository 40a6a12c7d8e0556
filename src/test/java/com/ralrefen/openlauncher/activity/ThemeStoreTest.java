/*
 * Drives the theme store screens end to end against the local servers started before each test and
 * stopped after it. It covers the store's tabs and lists, its error and retry state, the theme
 * detail apply and revert cycle, the widget and more-apps detail screens, and the ad-slot layout
 * of ThemeItemAdapter. Most tests open the store through openStore, find rows with currentList and
 * follow started intents with nextStarted, building each next activity from the intent it returns.
 * What a screen stored is read back through AppPreferences.getInstance.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.await;
import static com.ralrefen.openlauncher.TestHelper.clickDialogButton;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static com.ralrefen.openlauncher.TestHelper.startServers;
import static com.ralrefen.openlauncher.TestHelper.stopServers;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.huyanh.base.dao.BaseConfig;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.WallpaperActivityPreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.adapter.ThemeItemAdapter;
import app.core.AppPreferences;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import server.StandInServers;
import session.AppContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {
    private StandInServers server;

    @Before
    public void startServer() throws Exception {
        server = startServers();
    }

    @After
    public void stopServer() {
        stopServers(server);
    }

    /**
     * Builds ThemeActivity through its full setup cycle and returns it only once the progress bar
     * pb is GONE, so callers see either the loaded pager or the error views, not the loading
     * state.
     */
    private static ThemeActivity openStore() throws InterruptedException {
        ThemeActivity store = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        await(() -> store.findViewById(R.id.pb).getVisibility() == View.GONE);
        return store;
    }

    /** The first visible view under root that holds text, in layout order. */
    private static TextView firstText(View root) {
        // Pre-order depth-first search: the root wins before any child, and children are tried
        // from first to last, so the first non-empty text in layout order is returned. An empty
        // TextView is skipped, and null comes back when nothing under root has text.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list of the pager's current page, laid out. */
    private static RecyclerView currentList(ViewPager pager) {
        // The pager must be laid out before its children have positions to compare against its
        // scroll offset.
        layOut(pager, 480, 800);
        RecyclerView list = null;
        // A ViewPager keeps neighbouring pages as children too, so the page whose left edge equals
        // the pager's scrollX is the one on screen. Pages without rcView or without an adapter are
        // passed over, and the loop stops at the first match.
        for (int i = 0; i < pager.getChildCount() && list == null; i++) {
            View page = pager.getChildAt(i);
            RecyclerView candidate = page.findViewById(R.id.rcView);
            if (candidate != null && candidate.getAdapter() != null && page.getLeft() == pager.getScrollX()) list = candidate;
        }
        assertNotNull(list);
        // Laying out the list binds its rows, so getChildAt returns row views that can be clicked.
        layOut(list, 480, 800);
        return list;
    }

    private static Intent nextStarted(Activity activity, Class<?> type) {
        // Pops the next intent recorded by Robolectric's shadow and fails unless it targets
        // exactly the class name of type. The intent is returned so the caller can build that
        // activity from it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void storeListsThemesWidgetsAndWallpapersFromTheServer() throws Exception {
        ThemeActivity store = openStore();
        ViewPager pager = store.findViewById(R.id.viewPager);
        // Theme mode has two tabs; after tapping llWidget the same pager adapter must report
        // three, with the second titled Medium.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Popular", pager.getAdapter().getPageTitle(0));
        assertEquals("New", pager.getAdapter().getPageTitle(1));
        RecyclerView themes = currentList(pager);
        assertEquals(4, themes.getAdapter().getItemCount());
        assertEquals("Ocean", firstText(themes).getText().toString());

        store.findViewById(R.id.llWidget).performClick();
        // Runs the tasks queued on the main looper so the widget tab's content is in place before
        // the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Medium", pager.getAdapter().getPageTitle(1));

        store.findViewById(R.id.llWallpaper).performClick();
        // Wallpaper mode hides the pager and shows a separate list, rcViewWallpaper, whose first
        // row must open WallpaperActivityPreview.
        assertEquals(View.GONE, pager.getVisibility());
        RecyclerView wallpapers = store.findViewById(R.id.rcViewWallpaper);
        layOut(wallpapers, 480, 800);
        assertTrue(wallpapers.getAdapter().getItemCount() > 0);
        wallpapers.getChildAt(0).performClick();
        nextStarted(store, WallpaperActivityPreview.class);
    }

    @Test
    public void storeShowsRetryWhileTheServerIsDownAndReloadsOnRetry() throws Exception {
        // Stopping the servers before the store opens makes the first load fail, which must leave
        // tvError and btTryAgain visible.
        server.stop();
        ThemeActivity store = openStore();
        assertEquals(View.VISIBLE, store.findViewById(R.id.tvError).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.btTryAgain).getVisibility());

        // The new servers are stored back into the field so the @After hook stops these ones. The
        // retry click must then reload the store and bring back the two theme tabs.
        server = startServers();
        store.findViewById(R.id.btTryAgain).performClick();
        await(() -> store.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertEquals(View.GONE, store.findViewById(R.id.tvError).getVisibility());
        assertEquals(2, ((ViewPager) store.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void themeDetailsOpenFromTheListAndApplyThenRevertTheThemePack() throws Exception {
        ThemeActivity store = openStore();
        // The first row on the Popular tab must start ThemeDetailActivity with 1 as its id extra.
        currentList(store.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = nextStarted(store, ThemeDetailActivity.class);
        assertEquals(1, open.getIntExtra("id", 0));

        // A package named after the theme is installed in the shadow package manager before the
        // detail screen is built.
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.theme.ocean";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pack);
        // The controller is kept so the detail screen can be paused and resumed later in the test.
        ActivityController<ThemeDetailActivity> controller = Robolectric.buildActivity(ThemeDetailActivity.class, open).setup();
        ThemeDetailActivity detail = controller.get();
        // Waits for the detail load to finish; the name, the description, three thumbnails and the
        // apply label are checked after it.
        await(() -> detail.binding.progress.getVisibility() == View.GONE);
        assertEquals("Ocean", detail.binding.themeName.getText().toString());
        assertEquals("Deep blue icons with rounded corners.", detail.binding.description.getText().toString());
        assertEquals(3, detail.binding.thumbnails.getAdapter().getItemCount());
        assertEquals(detail.getString(R.string.theme_apply), detail.binding.applyLabel.getText().toString());

        // Apply starts ApplyThemeActivity; confirming with tvOk must finish that screen and store
        // the theme package as the icon pack.
        detail.binding.apply.performClick();
        ApplyThemeActivity apply = Robolectric.buildActivity(ApplyThemeActivity.class,
                nextStarted(detail, ApplyThemeActivity.class)).setup().get();
        apply.findViewById(R.id.tvOk).performClick();
        await(apply::isFinishing);
        assertEquals("com.example.theme.ocean", AppPreferences.getInstance().getIconPack());
        // After a pause and resume of the detail screen, the label must read the uninstall string
        // instead of apply.
        controller.pause().resume();
        assertEquals(detail.getString(R.string.theme_uninstall), detail.binding.applyLabel.getText().toString());

        // A second tap on the same button opens a dialog. Its negative button must set the icon
        // pack back to the launcher's own package name and the label back to apply.
        detail.binding.apply.performClick();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        await(() -> detail.binding.progress.getVisibility() == View.GONE);
        assertEquals(detail.getPackageName(), AppPreferences.getInstance().getIconPack());
        assertEquals(detail.getString(R.string.theme_apply), detail.binding.applyLabel.getText().toString());
    }

    @Test
    public void aWidgetOpensItsDetailAndAMoreAppsRowOpensMoreApp() throws Exception {
        ThemeActivity store = openStore();
        // Switching to the widget tab shows its tutorial, which is tracked by the
        // tutorial_id_theme_widget preference.
        store.findViewById(R.id.llWidget).performClick();
        ShadowLooper.idleMainLooper();
        // The widget tab's tutorial shows until it is tapped closed.
        assertTrue(AppPreferences.getInstance().shouldShowTutorial("tutorial_id_theme_widget"));
        store.findViewById(R.id.tutorialView).performClick();
        assertFalse(AppPreferences.getInstance().shouldShowTutorial("tutorial_id_theme_widget"));
        currentList(store.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = nextStarted(store, WidgetDetailActivity.class);
        WidgetDetailActivity widget = Robolectric.buildActivity(WidgetDetailActivity.class, open).setup().get();
        // Widget 101 is in all three size categories.
        assertEquals(3, ((ViewPager) widget.findViewById(R.id.vpApply)).getAdapter().getCount());
        // tvApply on a widget detail screen must open the market page of the widget's package.
        widget.findViewById(R.id.apply_ll_tvApply).performClick();
        assertEquals("market://details?id=com.example.widgets.clock",
                shadowOf(widget).getNextStartedActivity().getDataString());

        // A more-apps entry with a title, a description and a package name is appended to the base
        // config before ThemeGiftActivity is built.
        AppContext.getInstance().getBaseConfig().getMore_apps().add(new Gson().fromJson(
                "{\"title\":\"Notes\",\"description\":\"Quick notes\",\"packagename\":\"com.example.notes\"}",
                BaseConfig.more_apps.class));
        ThemeGiftActivity gift = Robolectric.buildActivity(ThemeGiftActivity.class).setup().get();
        ViewGroup rows = gift.findViewById(R.id.llMoreAppsItem);
        ((View) rows.getChildAt(0).findViewById(R.id.tvLabel).getParent()).performClick();
        MoreAppActivity moreApp = Robolectric.buildActivity(MoreAppActivity.class,
                nextStarted(gift, MoreAppActivity.class)).setup().get();
        assertEquals("Notes", ((TextView) moreApp.findViewById(R.id.tvLabel)).getText().toString());
        moreApp.findViewById(R.id.tvDownload).performClick();
        assertEquals("market://details?id=com.example.notes", shadowOf(moreApp).getNextStartedActivity().getDataString());
    }

    @Test
    public void adSlotsKeepEightThemesBetweenThemAndShiftOnOddPages() {
        // Thirteen themes with ids 0 to 12 and names t0 to t12, each parsed from JSON.
        ArrayList<ThemeCategory.ThemeItem> themes = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            themes.add(new Gson().fromJson("{\"id\":" + i + ",\"name\":\"t" + i + "\"}", ThemeCategory.ThemeItem.class));
        }
        ThemeItemAdapter even = new ThemeItemAdapter(null);
        even.addItems(themes);
        // Two ad slots are added, so 13 themes plus 2 gives 15 items. View type 2 must sit at
        // positions 2 and 11, leaving positions 3 to 10, eight themes, between them, with type 1
        // everywhere else.
        assertEquals(15, even.getItemCount());
        for (int i = 0; i < 15; i++) {
            assertEquals("position " + i, i == 2 || i == 11 ? 2 : 1, even.getItemViewType(i));
        }
        ThemeItemAdapter odd = new ThemeItemAdapter(null);
        // Layout mode 1 moves the first ad slot from position 2 to position 4, so position 2 must
        // hold a theme.
        odd.setLayoutMode(1);
        odd.addItems(themes);
        assertEquals(2, odd.getItemViewType(4));
        assertEquals(1, odd.getItemViewType(2));
    }
}
