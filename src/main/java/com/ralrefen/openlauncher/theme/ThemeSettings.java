package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.SharedPreferences;

import session.AppContext;

/**
 * How the chosen icon pack is applied, kept across restarts: whether its icon back is drawn behind
 * the icons it has none for, and which parts of it IconPackManager.init loaded last.
 */
public class ThemeSettings {
    private static ThemeSettings instance;
    private final SharedPreferences prefs;

    public static synchronized ThemeSettings get() {
        if (instance == null) {
            instance = new ThemeSettings(AppContext.getInstance());
        }
        return instance;
    }

    private ThemeSettings(Context context) {
        prefs = context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE);
    }

    public void usingBack(boolean using) {
        prefs.edit().putBoolean("using_back", using).apply();
    }

    public boolean isUsingBack() {
        return prefs.getBoolean("using_back", true);
    }

    void setParts(boolean icons, boolean config, boolean fonts) {
        prefs.edit().putBoolean("icons", icons).putBoolean("config", config).putBoolean("fonts", fonts).apply();
    }

    boolean getPart(String part) {
        return prefs.getBoolean(part, true);
    }
}
