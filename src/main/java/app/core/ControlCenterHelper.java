package app.core;

import android.content.Context;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Opens the control centre from the app's screens.
 */
public abstract class ControlCenterHelper {
    private static boolean enabled = true;

    /**
     * While false the control centre is not opened from the app.
     */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * force: open it even while it is turned off in the settings.
     */
    public static void show(Context context, boolean force) {
        OverlayService service = OverlayService.overlayService;
        if (!enabled) return;
        if (service == null) {
            OverlayService.startServiceExt(context, "ACTION_DRAW_CENTER");
        } else {
            service.drawCC(force);
        }
    }
}
