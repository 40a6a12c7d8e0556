/*
 * Checks both answers of the settings hub's reset dialog. The negative button wipes stored data,
 * while the positive one only queues a restart, and both must finish the screen. The clearing test
 * first writes to each store: preferences, category names, weather locations, the app database and
 * an icon file under the files directory. It then checks that each one reads back empty or
 * default.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.clickDialogButton;

import android.content.DialogInterface;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import app.core.AppPreferences;
import app.database.LauncherDatabase;
import database.AppDatabase;
import items.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any getInstance call the test makes.
        Singletons.forget();
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Reset with clearing data wipes settings, categories, locations and the desktop. */
    @Test
    public void resetClearsAllData() throws Exception {
        AppPreferences.getInstance().setDockSize(3);
        LauncherDatabase db = Application.getInstance().getDatabase();
        ArrayList<CategoryItem> categories = db.getListCategoryItem();
        // The third category's name is saved before it is renamed, so the test can check that the
        // reset brings that name back.
        String firstName = categories.get(2).getName();
        categories.get(2).setName("Renamed");
        db.updateCategoryPositions(categories);
        db.addLocationWeather(new LocationWeather("1", "Hanoi", "21.0", "105.8", "Vietnam"));
        App app = new App("Notes", "com.example.notes", "com.example.notes.Main");
        app.setCategoryId(7);
        AppDatabase appDatabase = new AppDatabase(Application.getInstance());
        appDatabase.create();
        appDatabase.updateApp(app);
        // An empty file under icons in the files directory must be gone after the reset.
        File icon = new File(Application.getInstance().getFilesDir(), "icons/a.png");
        icon.getParentFile().mkdirs();
        icon.createNewFile();

        SettingsActivity hub = open();
        hub.findViewById(R.id.rlReset).performClick();
        // Negative is the clearing answer. The dock size must return to its resource default and
        // the category name must come back. The weather locations must be empty, the app's stored
        // category must read -1, and the icon file must be deleted.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        assertEquals(hub.getResources().getInteger(R.integer.dockSizeDefault), AppPreferences.getInstance().getDockSize());
        assertEquals(firstName, db.getCategoryName(categories.get(2).getId()));
        assertTrue(db.getListWeatherLocation().isEmpty());
        assertEquals(-1, appDatabase.getCategory("com.example.notes"));
        assertFalse(icon.exists());
        assertTrue(AppPreferences.getInstance().isQueueRestart());
        assertTrue(hub.isFinishing());
    }

    /** Plain "Yes" only restarts: nothing stored is wiped. */
    @Test
    public void resetWithoutClearingKeepsData() {
        AppPreferences.getInstance().setDockSize(3);
        SettingsActivity hub = open();
        hub.findViewById(R.id.rlReset).performClick();
        // Positive must keep the dock size of 3, yet still queue a restart and finish the hub.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, AppPreferences.getInstance().getDockSize());
        assertTrue(AppPreferences.getInstance().isQueueRestart());
        assertTrue(hub.isFinishing());
    }
}
