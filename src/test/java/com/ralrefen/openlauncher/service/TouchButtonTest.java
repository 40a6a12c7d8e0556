package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.activity.settings.SettingsTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import overlay.TouchButton;

@RunWith(RobolectricTestRunner.class)
public class TouchButtonTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A finger's tap (or a drag to the points after the first) on the view, given in its window. */
    private static void touch(View window, float[]... points) {
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, points[i][0], points[i][1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapSwitch(SettingsTouch settings) {
        View sw = settings.findViewById(R.id.swEnable);
        int[] at = new int[2];
        sw.getLocationInWindow(at);
        float[] centre = {at[0] + sw.getWidth() / 2f, at[1] + sw.getHeight() / 2f};
        touch(settings.getWindow().getDecorView(), centre, centre);
    }

    private static List<View> overlays(OverlayService service) {
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void switchDrawsTheButtonWhichSettlesAtTheNearerSideAndKeepsItsPlace() {
        Singletons.forget();
        ShadowSettings.setCanDrawOverlays(true);
        SettingsTouch settings = Robolectric.setupActivity(SettingsTouch.class);
        tapSwitch(settings);
        OverlayService service = Robolectric.buildService(OverlayService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        assertNull(service.touchButton);
        tapSwitch(settings);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        TouchButton button = service.touchButton;
        assertTrue(overlays(service).contains(button));

        // Dragged from the left side to right of the middle, up 100 px, and let go.
        touch(button, new float[]{20, 20}, new float[]{120, -30}, new float[]{220, -80}, new float[]{220, -80});
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width - params.width, params.x);
        assertEquals(300, params.y);

        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 3);
        assertFalse(overlays(service).contains(button));
        params = (WindowManager.LayoutParams) service.touchButton.getLayoutParams();
        assertTrue(overlays(service).contains(service.touchButton));
        assertEquals(width - params.width, params.x);
        assertEquals(300, params.y);
        service.onDestroy();
    }
}
