package com.ralrefen.openlauncher.activity.settings;

import org.robolectric.util.ReflectionHelpers;

import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import util.FontSettings;

/**
 * Each test runs in a new application: the singletons that hold the last one's context go.
 */
final class Fresh {
    static void start() {
        AppPreferences.instance = null;
        ReflectionHelpers.setStaticField(FontSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
    }
}
