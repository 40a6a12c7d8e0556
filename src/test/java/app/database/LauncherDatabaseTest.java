/*
 * Exercises LauncherDatabase through open, which runs checkAndUpgrade each time, as the app would
 * on start. The tests close and reopen to check persistence. They force an upgrade by lowering the
 * version_nor value in the package-named shared preferences. They also check defaults for missing
 * rows, wallpaper deletion and location replacement.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core.SettingItem;

@RunWith(RobolectricTestRunner.class)
public class LauncherDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private LauncherDatabase open() {
        LauncherDatabase db = new LauncherDatabase(context);
        // On first run this installs the defaults the tests count; a stored version below the
        // current one triggers an upgrade.
        db.checkAndUpgrade();
        return db;
    }

    private static ArrayList<Integer> ids(ArrayList<ControlCenterItem> items) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (ControlCenterItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void firstRunInstallsDefaultsAndKeepsWhatIsSaved() {
        LauncherDatabase db = open();
        assertEquals(12, db.getListCategoryItem().size());
        assertEquals(101, db.getListCategoryItem().get(0).getId());
        assertEquals("Recently Added", db.getCategoryName(100));
        assertEquals(11, db.getCategoryPosition(9));
        assertTrue(db.getListControlCenterActive().size() > 0);
        // Control centre items are split across two lists whose sizes must add up to the 20
        // defaults.
        assertEquals(20, db.getListControlCenterActive().size() + db.getListControlCenterInactive().size());

        db.addLocationWeather(new LocationWeather("7", "Hanoi", "21.0", "105.8", "Vietnam"));
        WallpaperDBItem wallpaper = new WallpaperDBItem(0, 1, SettingItem.WallpaperStyle.SINGLE.ordinal());
        db.insertWallpaper(wallpaper);
        db.insertRecent("com.example.mail", "2");
        db.close();

        LauncherDatabase again = open();
        LocationWeather location = again.getLocation("7");
        assertEquals("Hanoi", location.getName());
        assertEquals("105.8", location.getLongitude());
        // Two built-in wallpapers plus the inserted one, which is appended last at index 2.
        assertEquals(3, again.getListWallpaper().size());
        assertEquals(SettingItem.WallpaperStyle.SINGLE, again.getListWallpaper().get(2).getLsWallpaperStyle());
        // One insertRecent gives a launch count of 1.
        assertEquals(1, again.countLaunched("com.example.mail"));
    }

    @Test
    public void upgradeFromOldVersionKeepsControlCenterChoicesAndLocations() {
        LauncherDatabase db = open();
        ArrayList<ControlCenterItem> chosen = new ArrayList<>();
        // Id 12 is put first so that the order check after the upgrade shows the user's order
        // survives rather than being reset to defaults.
        chosen.add(new ControlCenterItem(12, 0, 1, "Email"));
        chosen.addAll(db.getListControlCenterActive());
        db.updateControlCenter(chosen);
        ArrayList<Integer> before = ids(db.getListControlCenterActive());
        db.addLocationWeather(new LocationWeather("9", "Paris", "48.8", "2.3", "France"));
        db.close();

        // Setting version_nor to 20 makes the next open treat the database as old and upgrade it;
        // afterwards it reads 21.
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("version_nor", 20).commit();
        LauncherDatabase upgraded = open();
        assertEquals(Integer.valueOf(12), before.get(0));
        assertEquals(before, ids(upgraded.getListControlCenterActive()));
        assertEquals("Paris", upgraded.getLocation("9").getName());
        assertEquals(12, upgraded.getListCategoryItem().size());
        assertEquals(21, context.getSharedPreferences(context.getPackageName(), 0).getInt("version_nor", 0));
    }

    @Test
    public void unknownRowsGiveDefaults() {
        LauncherDatabase db = open();
        // A missing location gives a default object with id "1", not null; unknown category ids
        // give "" and -1.
        assertEquals("1", db.getLocation("missing").getId());
        assertEquals("", db.getCategoryName(555));
        assertEquals(-1, db.getCategoryPosition(555));
        // getWallpaper gives the built-in row with id 1.
        assertEquals(1L, db.getWallpaper().getId());
    }

    @Test
    public void builtInWallpapersAreOnlyDeactivated() {
        LauncherDatabase db = open();
        // A built-in wallpaper row stays but its status drops to 0. A user-added one is removed,
        // so the count returns to 2.
        db.deleteWallpaper(new WallpaperDBItem(1, 1, 0));
        assertEquals(2, db.getListWallpaper().size());
        assertEquals(0, db.getListWallpaper().get(0).getStatus());
        WallpaperDBItem own = new WallpaperDBItem(0, 0, 1);
        db.insertWallpaper(own);
        db.deleteWallpaper(own);
        assertEquals(2, db.getListWallpaper().size());
    }

    @Test
    public void aLocationAddedAgainReplacesTheOldOne() {
        LauncherDatabase db = open();
        db.addLocationWeather(new LocationWeather("a", "A", "1", "2", ""));
        // Both adds use id "a", so the second replaces the first rather than adding a row.
        db.addLocationWeather(new LocationWeather("a", "A2", "1", "2", ""));
        assertEquals(1, db.getListWeatherLocation().size());
        assertEquals("A2", db.getLocation("a").getName());
    }
}
