package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrefen.openlauncher.Application;

/**
 * The start flow's stored state. A user who has not gone past the splash yet sees it (policy and
 * wallpaper); once past it, a start leads through the permission steps, or straight home when
 * all is granted.
 */
public class PermissionHelper {
    private static final String KEY_STARTED = "start_flow_passed";
    private static final PermissionHelper instance = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * The start flow's own settings file.
     */
    static SharedPreferences prefs() {
        return Application.getInstance().getSharedPreferences("start_flow", Context.MODE_PRIVATE);
    }

    /**
     * True while the splash is still to be shown.
     */
    public boolean hasPermissions() {
        return !prefs().getBoolean(KEY_STARTED, false);
    }

    /**
     * The user accepted the policy and goes on to the permission steps.
     */
    public void requestPermissions() {
        prefs().edit().putBoolean(KEY_STARTED, true).apply();
    }

    /**
     * The set-up is done and home opens (prepare before opening it, apply before restarting it).
     */
    public void prepare() {
        requestPermissions();
    }

    public void apply() {
        requestPermissions();
    }
}
