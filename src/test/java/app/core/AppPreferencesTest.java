package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ralrefen.openlauncher.Singletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /** A new AppPreferences, as after the app restarts, reads back what was stored. */
    private static AppPreferences restart() {
        Singletons.forget();
        return AppPreferences.getInstance();
    }

    @Test
    public void settingsAreReadBackAfterRestart() {
        AppPreferences prefs = restart();
        prefs.setShowBatteryPercent(false);
        prefs.setDockViewPager(false);
        prefs.setWeatherUnits(1);
        prefs.setIconPack("some.icon.pack");

        AppPreferences after = restart();
        assertNotSame(prefs, after);
        assertFalse(after.isAlwaysEnabled());
        assertFalse(after.isDockViewPagerSupported());
        assertEquals(1, after.getWeatherUnits());
        assertEquals("some.icon.pack", after.getIconPack());
    }

    @Test
    public void defaultsBeforeAnythingIsStored() {
        AppPreferences prefs = restart();
        assertTrue(prefs.isAlwaysEnabled());
        assertTrue(prefs.isDockViewPagerSupported());
        assertEquals(-1, prefs.getLockScreenSecurityStyle());
    }

    @Test
    public void tutorialShowsUntilMarkedShown() {
        AppPreferences prefs = restart();
        assertTrue(prefs.isTutorialShown("al"));
        prefs.markTutorialShown("al");
        assertFalse(restart().isTutorialShown("al"));
        assertTrue(restart().isTutorialShown("other"));
    }

    @Test
    public void outOfRangeStoredValuesFallBack() {
        AppPreferences prefs = restart();
        prefs.setLockScreenSecurityStyle(7);
        assertEquals(-1, prefs.getLockScreenSecurityStyle());
        prefs.setEffectDesktop(HiddenAppItem.items.length);
        assertEquals(0, prefs.getEffectDesktop());
        assertEquals(0, restart().getEffectDesktop());
    }
}
