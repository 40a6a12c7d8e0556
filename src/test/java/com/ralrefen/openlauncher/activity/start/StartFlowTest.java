/*
 * Drives the first-run flow in Robolectric: Splash, then the permission steps, then the theme
 * picker, then Home. Each test builds the next activity itself from the intent the previous one
 * started. Permissions and settings are granted through shadows between a pause and a resume,
 * because the permission screen checks them again on resume. The setup resets static and singleton
 * state first, so no test depends on what an earlier one left behind.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Singletons;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.core.AppPreferences;
import app.core.PermissionHelper;
import app.core.SettingItem;
import host.WallpaperStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperStandIn.class)
public class StartFlowTest {
    private static final String HOME = "com.ralrefen.openlauncher.activity.Home";
    /**
     * The six runtime permissions are granted as one group, so the runtime step passes in a single
     * resume.
     */
    private static final String[] RUNTIME = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS};
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts as a new process would. */
    @Before
    public void newProcess() throws Exception {
        // Static fields outlive a test within one JVM, so this flag is set back to true by
        // reflection before each test.
        ReflectionHelpers.setStaticField(PermissionActivity.class, "skipAllowed", true);
        // Drops the cached singletons, so values stored by an earlier test don't carry over.
        Singletons.forget();
        // No listener has notification access yet (androidx keeps the last list it read).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    /**
     * Moves the main looper's clock forward and runs every task posted with a delay that falls
     * within that many milliseconds.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void grantNotificationAccess() {
        // The setting holds the listener's flattened component name, which is the form it keeps
        // for each enabled listener.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "com.ralrefen.openlauncher.service.NotificationServiceCustom").flattenToString());
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.activity_permission_tvTitle)).getText().toString();
    }

    @Test
    public void newUserGoesFromSplashThroughPermissionsAndStyleToHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // With the policy box unchecked, Start leads nowhere: no activity has been started even
        // after half a second.
        splash.findViewById(R.id.tvStart).performClick();
        wait(500);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((CheckBox) splash.findViewById(R.id.cbPolicyAgree)).setChecked(true);
        splash.findViewById(R.id.tvStart).performClick();
        Intent next = nextStarted(splash);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // By this point the first bundled wallpaper has been set, as recorded by the wallpaper
        // shadow named in the config.
        assertEquals(SettingItem.wallpapers[0], WallpaperStandIn.resource);

        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, next).setup();
        PermissionActivity permission = controller.get();
        wait(2000);
        // The runtime-permission panel is the first step shown.
        assertEquals(View.VISIBLE, permission.findViewById(R.id.llRuntime).getVisibility());
        shadowOf(app).grantPermissions(RUNTIME);
        // Pausing and resuming plays the return from the system dialog; the screen checks again
        // and moves to the draw-over step.
        controller.pause().resume();
        wait(2000);
        assertEquals(app.getString(R.string.permision_activity_draw_title), title(permission));
        // Leave to draw over other apps is given, so the next resume moves on to the notification
        // step.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        wait(2000);
        assertEquals(app.getString(R.string.permision_activity_notification_title), title(permission));
        grantNotificationAccess();
        controller.pause().resume();
        // With notification access granted, this resume leads on to the theme picker.
        next = nextStarted(permission);
        assertEquals(SelectThemeActivityV3.class.getName(), next.getComponent().getClassName());

        SelectThemeActivityV3 theme = Robolectric.buildActivity(SelectThemeActivityV3.class, next).setup().get();
        wait(100);
        // Set to another pack before Start; the check below expects Start to replace it with the
        // app's own package.
        AppPreferences.getInstance().setIconPack("some.icon.pack");
        ((ViewPager) theme.findViewById(R.id.vp)).setCurrentItem(1);
        ((CheckBox) theme.findViewById(R.id.cbFullscreen)).setChecked(true);
        // Start stores page 1 as the theme and the checked box as fullscreen, then opens Home and
        // finishes.
        theme.findViewById(R.id.tvStart).performClick();
        next = nextStarted(theme);
        assertEquals(1, AppPreferences.getInstance().getTheme());
        assertTrue(AppPreferences.getInstance().isDesktopFullscreen());
        assertEquals(app.getPackageName(), AppPreferences.getInstance().getIconPack());
        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(theme.isFinishing());
    }

    @Test
    public void notificationStepTappedTwiceOpensOneScreenOnGrant() {
        // The first two steps are already passed, so the screen opens on the notification step.
        shadowOf(app).grantPermissions(RUNTIME);
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        wait(2000);
        assertEquals(app.getString(R.string.permision_activity_notification_title), title(permission));
        // The button is tapped twice in quick succession before access is granted. The loop below
        // drains every started activity and counts the ones aimed at this screen, and there must
        // be exactly one.
        permission.findViewById(R.id.activity_permission_tvOk).performClick();
        permission.findViewById(R.id.activity_permission_tvOk).performClick();
        wait(500);
        grantNotificationAccess();
        wait(1000);
        int relaunches = 0;
        for (Intent started; (started = shadowOf(permission).getNextStartedActivity()) != null; ) {
            if (new ComponentName(app, PermissionActivity.class).equals(started.getComponent())) relaunches++;
        }
        assertEquals(1, relaunches);
    }

    @Test
    public void setUpUserGoesFromSplashStraightHome() throws Exception {
        // The helper is applied and every permission and access is granted. Splash then finishes
        // at once, and Permission, built from Splash's intent, also finishes and opens Home.
        PermissionHelper.getInstance().apply();
        shadowOf(app).grantPermissions(RUNTIME);
        ShadowSettings.setCanDrawOverlays(true);
        grantNotificationAccess();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        assertTrue(permission.isFinishing());
        assertEquals(HOME, shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
    }
}
