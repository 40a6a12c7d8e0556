package com.ralrefen.openlauncher;

import org.robolectric.util.ReflectionHelpers;

import com.ralrefen.openlauncher.activity.Home;

import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import app.core.DragDropHelper;
import util.FontSettings;

/**
 * The program's singletons hold the application of the test that made them: each test starts
 * without them, and with no drag left over.
 */
public final class Singletons {
    private Singletons() {
    }

    public static void forget() {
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
