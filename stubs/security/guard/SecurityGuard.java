package security.guard;

import android.app.Activity;

/**
 * Stand-in for security.guard.SecurityGuard, outside code whose work is not in the project, called
 * in SettingsActivity.onCreate. It does nothing, and sets no premium or licence state.
 */
public class SecurityGuard {

    private SecurityGuard() {
    }

    public static void init(Activity activity) {
    }
}
