package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppPreferences;
import server.StandInServers;

/**
 * What the tests do again and again: the user's taps and the screen laid out, the host's
 * stand-in servers and apps, and waiting for the program's work to reach the main thread.
 */
public final class TestHelper {
    private TestHelper() {
    }

    public static AppPreferences prefs() {
        return AppPreferences.getInstance();
    }

    /** Measures the view to exactly the size given and lays it out there. */
    public static <T extends View> T layOut(T view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** Taps the view and runs what the tap posts. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down at the view's centre and up again, on the root of the view's window. */
    public static void tap(View target) {
        swipe(target, 0, 0);
    }

    /** A finger down at the view's centre, moved by dx and dy, and up, on the root of its window. */
    public static void swipe(View target, int dx, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        touch(target.getRootView(), at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, dx, dy);
    }

    /** A finger down at (x, y) of the window's root, moved by dx and dy, and up. */
    public static void touch(View root, float x, float y, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last and runs what the tap posts. */
    public static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /** The first view of the type under root, root included. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread's posted work until the condition holds (background jobs post there). */
    public static void await(BooleanSupplier condition) {
        await(Duration.ZERO, condition);
    }

    /** The same, moving the main thread's clock on by step each round, for its delayed work. */
    public static void await(Duration step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The activity the given one starts, letting its delayed and background work run (up to 2 s
     * of its clock); null if it starts none.
     */
    public static Intent nextStarted(Activity activity) {
        long end = SystemClock.uptimeMillis() + 2000;
        Intent[] next = new Intent[1];
        await(Duration.ofMillis(20), () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || SystemClock.uptimeMillis() >= end);
        return next[0];
    }

    /** Starts the stand-in servers of stubs/ and points the program at them. */
    public static StandInServers startServers() throws IOException {
        StandInServers servers = StandInServers.start(0);
        System.setProperty("launcher.server", servers.baseUrl());
        return servers;
    }

    public static void stopServers(StandInServers servers) {
        System.clearProperty("launcher.server");
        servers.stop();
    }

    /** Installs an app whose activity pkg.Main takes the intent filter; gives that activity. */
    public static ComponentName installActivity(String pkg, IntentFilter filter) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(component);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
        return component;
    }
}
