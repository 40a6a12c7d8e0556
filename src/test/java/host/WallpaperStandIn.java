package host;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the system's wallpaper service under Robolectric, whose own WallpaperManager
 * shadow names a class of a newer Android than the host runs (so any use of WallpaperManager
 * fails). Keeps the wallpaper the app sets and the size it suggests.
 */
@Implements(WallpaperManager.class)
public class WallpaperStandIn {
    public static int resource;
    public static int width;
    public static int height;

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
        width = minimumWidth;
        height = minimumHeight;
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
        return 1;
    }
}
