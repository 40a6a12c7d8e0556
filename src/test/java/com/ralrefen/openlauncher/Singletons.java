package com.ralrefen.openlauncher;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.util.ReflectionHelpers;

import com.ralrefen.openlauncher.activity.Home;

import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import app.core.DragDropHelper;
import util.BackgroundTask;
import util.FontSettings;

/**
 * The program's singletons hold the application of the test that made them: each test starts
 * without them, and with no drag left over. A background task of the last test that is still
 * running would make them again for its own application (SlideMenuNew's recent apps make the
 * AppManager, before this test installs its apps), so they are dropped once the tasks are done.
 */
public final class Singletons {
    private Singletons() {
    }

    public static void forget() {
        ThreadPoolExecutor tasks = ReflectionHelpers.getStaticField(BackgroundTask.class, "pool");
        long end = System.currentTimeMillis() + 15000;
        while (tasks.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            LockSupport.parkNanos(10_000_000);
        }
        DatabaseHelper db = ReflectionHelpers.getStaticField(DatabaseHelper.class, "instance");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        ReflectionHelpers.setStaticField(FontSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(DragDropHelper.class, "item", null);
        Home.instance = null;
    }
}
