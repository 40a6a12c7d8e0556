package host;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the system's wallpaper service under Robolectric, whose own WallpaperManager
 * shadow names a class of a newer Android than the host runs (so any use of WallpaperManager
 * fails). Keeps the wallpaper the app sets (and the one of each screen).
 */
@Implements(WallpaperManager.class)
public class WallpaperStandIn {
    public static int resource;
    public static int lockResource;
    public static int systemResource;

    /**
     * Forgets the wallpapers set. Robolectric runs the resetters of its own shadows only, not of
     * one a test names in @Config, so the test calls this.
     */
    public static void reset() {
        resource = 0;
        lockResource = 0;
        systemResource = 0;
    }

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
    }

    @Implementation
    protected void setWallpaperOffsetSteps(float xStep, float yStep) {
    }

    @Implementation
    protected void setResource(int resid) {
        resource = resid;
    }

    @Implementation
    protected int setResource(int resid, int which) {
        resource = resid;
        if ((which & WallpaperManager.FLAG_LOCK) != 0) lockResource = resid;
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) systemResource = resid;
        return 1;
    }
}
