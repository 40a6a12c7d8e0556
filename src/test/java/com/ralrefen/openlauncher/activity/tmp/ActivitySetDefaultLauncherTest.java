/*
 * Checks the default-launcher screen. It asks for the home role, stays open while the user answers
 * in the system screen, and finishes on return whatever the answer; the helper then reports
 * whether the role is held.
 */
package com.ralrefen.openlauncher.activity.tmp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.DefaultLauncherHelper;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetDefaultLauncherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Asks the system, lets the user answer in its screen, and comes back. */
    private ActivitySetDefaultLauncher request(boolean accept) {
        // After setup the screen stays open while the system request shows. Pause and resume play
        // the user leaving for that screen and coming back, and the role is added in between only
        // when the user accepts.
        ActivityController<ActivitySetDefaultLauncher> controller = Robolectric.buildActivity(ActivitySetDefaultLauncher.class).setup();
        assertFalse(controller.get().isFinishing());
        controller.pause();
        if (accept) {
            shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_HOME);
        }
        controller.resume();
        return controller.get();
    }

    @Test
    public void storesTheAnswerOfTheDefaultLauncherRequest() {
        assertTrue(request(true).isFinishing());
        assertTrue(DefaultLauncherHelper.isDefaultLauncher(app));

        // The shadow role manager keeps the role from the first request, so it is removed before
        // asking again.
        shadowOf(app.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_HOME);
        assertTrue(request(false).isFinishing());
        assertFalse(DefaultLauncherHelper.isDefaultLauncher(app));
    }
}
