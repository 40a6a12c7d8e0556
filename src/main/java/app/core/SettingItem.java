package app.core;

/**
 * The settings entries (what each row of the settings screen opens) and the lock-screen wallpaper
 * styles, stored in the database by ordinal.
 */
public class SettingItem {

    public enum Type {DARKMODE, THEME, WALLPAPER, FONT_STYLE, DESKTOP, DOCK, AL, SCROLL, CC, NC, LS, SYSTEM_LS,
        XHOMEBAR, ASS_TOUCH, APP_LOCK, HIDE_APP, DEFAULT_APP, WEATHER, OTHER}

    public enum WallpaperStyle {DEVICE, SINGLE, SHUFFLE}
}
