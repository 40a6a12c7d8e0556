package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrefen.openlauncher.Application;

/**
 * Settings kept apart from the main preferences: the chosen font, favourite fonts, the install
 * time and the premium flag ("pre_version"), plus the screen's top inset.
 */
public class FontSettings {
    private static FontSettings instance;
    private final Context context;
    private final SharedPreferences prefs;

    public static synchronized FontSettings getInstance() {
        if (instance == null) {
            instance = new FontSettings(Application.getInstance());
        }
        return instance;
    }

    private FontSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("font_settings", Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isPremium() {
        return prefs.getBoolean("pre_version", false);
    }

    public void setInstallTime(long time) {
        prefs.edit().putLong("install_time", time).apply();
    }

    public String getFontName() {
        return prefs.getString("font_name", "Roboto");
    }

    public void setFontName(String name) {
        prefs.edit().putString("font_name", name).apply();
    }

    public boolean isFavorite(String name) {
        return prefs.getBoolean("favorite_" + name, false);
    }

    public void setFavorite(String name, boolean favorite) {
        prefs.edit().putBoolean("favorite_" + name, favorite).apply();
    }

    /**
     * The status bar's height, which is the top inset of a full-screen window.
     */
    public int getTopInset() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
