/*
 * Robolectric tests of the weather screens: adding a city through search, reordering and deleting
 * saved places, giving the device location its own page after a permission grant through Home, and
 * switching units while the cache covers for stopped servers. Each test drops the singletons and
 * starts local HTTP servers, whose base URL the program reads from a system property.
 * serverCurrent asks those same servers directly, so assertions compare the screen with what the
 * servers answer. The loader answers from its own threads, so every wait goes through waitFor,
 * which idles the main looper until a condition on views or database holds, or fails after 15 s.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.TestHelper;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WeatherLocationActivity;
import com.ralrefen.openlauncher.activity.WeatherSearchLocation;
import com.ralrefen.openlauncher.model.LocationWeather;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private StandInServers servers;

    /**
     * Singletons.forget runs first so that a database or preferences object left by an earlier
     * test's application is not reused once the servers are up.
     */
    @Before
    public void startServers() throws Exception {
        Singletons.forget();
        servers = TestHelper.startServers();
    }

    @After
    public void stopServers() {
        TestHelper.stopServers(servers);
    }

    /** Runs the main looper and its clock until done holds; the loader answers from its own threads. */
    private static void waitFor(BooleanSupplier done) {
        // Each round idles the main looper for 20 ms of its clock, checks done, then sleeps 20 ms
        // of real time. It throws AssertionError once 15 s of wall time have passed.
        TestHelper.await(Duration.ofMillis(20), done);
    }

    private static void grantLocation() {
        // Granting both permissions on the shadow application makes checkSelfPermission report
        // them as granted for the rest of the test.
        shadowOf(Application.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private JsonObject serverCurrent(String lat, String lon, String units) throws Exception {
        // Reads from the same servers the app uses, so the expected temperature is whatever they
        // serve for these coordinates and units ("metric" or "imperial"). The stream is closed by
        // try-with-resources.
        try (InputStream in = new URL(servers.baseUrl() + "/data/2.5/weather?lat=" + lat + "&lon=" + lon + "&units=" + units).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String text(View root, int id) {
        // Casts without a check, so the id must exist under root and be a TextView, or this
        // throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A text of the page itself, not of its hourly or daily rows, which reuse some ids. */
    private static String pageText(View view, int id) {
        // Depth-first, the first match in child order wins, and the view itself is checked before
        // its children. RecyclerView subtrees are skipped, so an id shared with an hourly or daily
        // row never matches inside a list. Returns null when no match lies outside the lists.
        if (view.getId() == id) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = pageText(((ViewGroup) view).getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static ArrayList<String> savedNames() {
        // Names come back in the database's list order, which is how the drag test checks that a
        // reorder was stored.
        ArrayList<String> names = new ArrayList<>();
        for (LocationWeather location : Application.getInstance().getDatabase().getListWeatherLocation()) {
            names.add(location.getName());
        }
        return names;
    }

    @Test
    public void searchingACityAddsItAndItsWeatherShows() throws Exception {
        grantLocation();
        // Starts on the list of saved places; tapping llSearch starts the search screen for a
        // result, which the test then builds from that same intent.
        ActivityController<WeatherLocationActivity> list = Robolectric.buildActivity(WeatherLocationActivity.class).setup();
        list.get().findViewById(R.id.llSearch).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list.get()).getNextStartedActivityForResult();
        WeatherSearchLocation search = Robolectric.buildActivity(WeatherSearchLocation.class, request.intent).setup().get();

        EditText input = search.findViewById(R.id.etSearch);
        input.setText("new york");
        // Behaves like pressing the keyboard's search key, which starts the query for "new york".
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rcView);
        // Both checks are needed: the adapter can have items before the RecyclerView has laid out
        // a child, and getChildAt(0) needs a bound row.
        waitFor(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0);
        assertEquals("New York", text(results.getChildAt(0), R.id.tvName));

        results.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not deliver the result between activities, so the search screen's
        // result intent is handed to the list activity by hand. The same request intent identifies
        // which request it answers.
        shadowOf(list.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        list.get().onBackPressed();
        // The record is read only after the list activity has handled back.
        LocationWeather saved = Application.getInstance().getDatabase().getLocation("New York-New York-US");
        assertEquals("New York", saved.getName());

        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        View page = weather.findViewById(R.id.viewPager);
        // tvAir being present means the page has been inflated. pageText reads the page's own
        // tvTemp rather than an hourly row's, and the daily adapter must exist before its count is
        // checked.
        waitFor(() -> page.findViewById(R.id.tvAir) != null && !pageText(page, R.id.tvAir).isEmpty()
                && !pageText(page, R.id.tvTemp).isEmpty() && ((RecyclerView) page.findViewById(R.id.rcDaily)).getAdapter() != null);
        assertEquals("New York", pageText(page, R.id.tvLocation));
        // The comparison allows a difference of 1 because getAsLong truncates. For example, 21.6
        // becomes 21, while the page may show 22; the difference is still 1.
        long temp = serverCurrent(saved.getLatitude(), saved.getLongitude(), "metric").getAsJsonObject("main").get("temp").getAsLong();
        // "21°" becomes 21 once the degree sign is removed.
        long shown = Long.parseLong(pageText(page, R.id.tvTemp).replace("°", ""));
        assertTrue(Math.abs(shown - temp) <= 1);
        assertTrue(((RecyclerView) page.findViewById(R.id.rcHourly)).getAdapter().getItemCount() > 1);
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.rcDaily)).getAdapter().getItemCount());
        int aqi = Integer.parseInt(pageText(page, R.id.tvAir));
        assertTrue(aqi >= 1 && aqi <= 5);
        assertTrue(!pageText(page, R.id.tvAirMsg).isEmpty());
    }

    /** A finger at (x, y) of the view: the event goes to the root of the view's window. */
    private static void touch(View view, int action, float x, float y, long downTime) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Swipes the list's row sideways until the list has the count of rows left. */
    private static void swipeAway(RecyclerView list, int row, int left) {
        // Starts at the row's centre. x is half the row's width; y is the row's top within the
        // list plus half its height. touch then adds the list's window offset.
        View view = list.getChildAt(row);
        float x = view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, down);
        // Ten moves of a tenth of the list width each, with 10 ms of looper time between them. For
        // example, on a 1080 px list the steps are 108 px, ending a full width to the right. This
        // makes the swipe a movement over time rather than one jump.
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x + step * list.getWidth() / 10f, y, down);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        touch(list, MotionEvent.ACTION_UP, x + list.getWidth(), y, down);
        // Waits on the adapter count rather than the views, since a row can stay on screen while
        // its removal settles.
        waitFor(() -> list.getAdapter().getItemCount() == left);
    }

    @Test
    public void locationsReorderByDragAndDeleteBySwipeAndKeepTheirOrder() throws Exception {
        // Three places are stored under keys a, b and c, in the order Oslo, Rome, Lima.
        for (String[] city : new String[][]{{"a", "Oslo", "59.91", "10.75"}, {"b", "Rome", "41.9", "12.5"}, {"c", "Lima", "-12.05", "-77.04"}}) {
            Application.getInstance().getDatabase().addLocationWeather(new LocationWeather(city[0], city[1], city[2], city[3], ""));
        }
        ActivityController<WeatherLocationActivity> controller = Robolectric.buildActivity(WeatherLocationActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rcView);
        // Each row fetches its weather when first shown: let that settle before dragging.
        waitFor(() -> list.getChildCount() == 3 && !text(list.getChildAt(0), R.id.tvTemp).isEmpty()
                && !text(list.getChildAt(1), R.id.tvTemp).isEmpty() && !text(list.getChildAt(2), R.id.tvTemp).isEmpty());

        // Long-press Oslo, drag it below Rome, let go.
        View first = list.getChildAt(0);
        // Same centre-of-row start as swipeAway, on the first row (Oslo).
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, down);
        // 1000 ms of looper time after the down event is longer than the platform's default
        // long-press timeout of 500 ms, so the press turns into a drag before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int step = 1; step <= 10; step++) {
            // Ten steps of 0.15 row height move the finger 1.5 rows down in total. For example,
            // with 200 px rows the steps are 30 px and the finger ends 300 px lower, past Rome's
            // middle.
            touch(list, MotionEvent.ACTION_MOVE, x, y + step * first.getHeight() * 0.15f, down);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(list, MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.5f, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The new order is checked in the adapter's own list, not in the views.
        assertEquals("Rome", ((LocationWeather) ((app.adapter.WeatherLocationAdapter) list.getAdapter()).getLocations().get(0)).getName());

        // After the drag the order is Rome, Oslo, Lima, so swiping row 2 removes Lima and leaves 2
        // rows.
        swipeAway(list, 2, 2);
        controller.get().onBackPressed();

        // A fresh activity and the database must both show Rome then Oslo, so the drag and the
        // deletion were both stored.
        ActivityController<WeatherLocationActivity> again = Robolectric.buildActivity(WeatherLocationActivity.class).setup();
        assertEquals(2, ((RecyclerView) again.get().findViewById(R.id.rcView)).getAdapter().getItemCount());
        assertEquals(java.util.Arrays.asList("Rome", "Oslo"), savedNames());
    }

    @Test
    public void aPlaceTappedAfterAnotherIsDeletedShowsItsOwnPage() throws Exception {
        grantLocation();
        // Paris is added first, so the pager's first page shows it.
        Application.getInstance().getDatabase().addLocationWeather(new LocationWeather("p", "Paris", "48.86", "2.35", ""));
        Application.getInstance().getDatabase().addLocationWeather(new LocationWeather("r", "Rome", "41.9", "12.5", ""));
        ActivityController<WeatherActivity> weather = Robolectric.buildActivity(WeatherActivity.class).setup();
        ViewPager pager = weather.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.findViewById(R.id.tvLocation) != null && "Paris".equals(pageText(pager, R.id.tvLocation)));

        // The location icon opens the places list for a result; the test builds that list from the
        // request's intent.
        tap(weather.get().findViewById(R.id.ivLocation));
        ShadowActivity.IntentForResult request = shadowOf(weather.get()).getNextStartedActivityForResult();
        WeatherLocationActivity places = Robolectric.buildActivity(WeatherLocationActivity.class, request.intent).setup().get();
        RecyclerView list = places.findViewById(R.id.rcView);
        waitFor(() -> list.getChildCount() == 2);
        // Row 0, Paris, is swiped away; the tap then lands on Rome, the only row left.
        swipeAway(list, 0, 1);
        tap(list.getChildAt(0));
        assertTrue(places.isFinishing());
        // The list's result code and intent are forwarded by hand, as Robolectric does not deliver
        // them.
        shadowOf(weather.get()).receiveResult(request.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());

        // The pager must shrink to one page showing Rome, not keep a page for the deleted Paris.
        waitFor(() -> pager.getAdapter().getCount() == 1);
        assertEquals("Rome", pageText(pager, R.id.tvLocation));
    }

    @Test
    public void theDeviceLocationGetsItsOwnPageOnceGrantedThroughHome() throws Exception {
        LocationManager manager = (LocationManager) Application.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // The shadow LocationManager reports GPS as enabled, with this fix as the last known
        // location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ActivityController<WeatherActivity> weather = Robolectric.buildActivity(WeatherActivity.class).setup();

        // Taps the positive button of whichever dialog was shown last. The test then expects Home
        // to have asked for permissions with request code 1257.
        TestHelper.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1257, request.requestCode);
        grantLocation();
        // Robolectric does not answer permission requests, so the grant is made on the shadow and
        // the result is passed to Home by hand, with one grant for each of the two results.
        home.onRequestPermissionsResult(1257, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Pausing and resuming the weather screen lets it pick up the location that is now
        // permitted.
        weather.pause().resume();

        ViewPager pager = weather.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.tvLocation) != null
                && pageText(pager, R.id.tvLocation).equals("Paris"));
        assertEquals(1, pager.getAdapter().getCount());
        // The device location is stored under key "1", with its latitude as the string "48.8566".
        assertEquals("48.8566", Application.getInstance().getDatabase().getLocation("1").getLatitude());
    }

    @Test
    public void switchingUnitsRefetchesInThemAndTheCacheShowsWhileTheServerIsDown() throws Exception {
        grantLocation();
        LocationWeather rome = new LocationWeather("r", "Rome", "41.9", "12.5", "Lazio, IT");
        Application.getInstance().getDatabase().addLocationWeather(rome);
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        // Creating Home fetches weather for the saved place. The wait lasts until WeatherLoader
        // has cached current data for "r".
        waitFor(() -> WeatherLoader.readSavedCurrentData(Application.getInstance(), "r") != null);

        ActivityController<WeatherActivity> weather = Robolectric.buildActivity(WeatherActivity.class).setup();
        weather.get().findViewById(R.id.ivSettings).performClick();
        ShadowActivity.IntentForResult request = shadowOf(weather.get()).getNextStartedActivityForResult();
        // The weather screen opens the weather settings with request code 1234.
        assertEquals(1234, request.requestCode);
        SettingsWeather settings = Robolectric.buildActivity(SettingsWeather.class, request.intent).setup().get();
        settings.findViewById(R.id.llUnits).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(weather.get()).receiveResult(request.intent, Activity.RESULT_OK, null);
        weather.pause().stop().destroy();

        // Back on Home, the weather is fetched again, now in °F.
        home.pause().resume();
        long fahrenheit = serverCurrent("41.9", "12.5", "imperial").getAsJsonObject("main").get("temp").getAsLong();
        // The cache counts as refetched once its temperature is within 1 of the servers' imperial
        // value.
        waitFor(() -> Math.abs(WeatherLoader.readSavedCurrentData(Application.getInstance(), "r").getMain().getTemp() - fahrenheit) <= 1);
        int cached = WeatherLoader.readSavedCurrentData(Application.getInstance(), "r").getMain().getTemp();

        servers.stop();
        ViewPager pager = Robolectric.buildActivity(WeatherActivity.class).setup().get().findViewById(R.id.viewPager);
        // With the servers stopped, a new weather screen can only show the cached value. For
        // example, a cached 70 must appear as "70°".
        waitFor(() -> pager.findViewById(R.id.tvAir) != null && pageText(pager, R.id.tvTemp).equals(cached + "°"));
        assertEquals("Rome", pageText(pager, R.id.tvLocation));
    }
}
