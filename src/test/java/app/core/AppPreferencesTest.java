/*
 * Checks that AppPreferences range-checks stored ints, using restart to drop the cached singleton.
 */
package app.core;

import static org.junit.Assert.assertEquals;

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
    public void outOfRangeStoredValuesFallBack() {
        AppPreferences prefs = restart();
        // 7 is outside the accepted styles, so the getter gives -1. HiddenAppItem.items.length is
        // one past the last index and gives 0, also after a restart.
        prefs.setLockScreenSecurityStyle(7);
        assertEquals(-1, prefs.getLockScreenSecurityStyle());
        prefs.setEffectDesktop(HiddenAppItem.items.length);
        assertEquals(0, prefs.getEffectDesktop());
        assertEquals(0, restart().getEffectDesktop());
    }
}
