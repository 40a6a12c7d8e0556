package app.core;

import com.launcher.launcher2022.R;

/**
 * The settings entries (what each row of the settings screen opens) and the lock-screen wallpaper
 * styles, stored in the database by ordinal; and the wallpapers the app ships.
 */
public class SettingItem {

    public static final int[] wallpapers = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3,
        R.drawable.wallpaper_4};

    public enum Type {DARKMODE, THEME, WALLPAPER, FONT_STYLE, DESKTOP, DOCK, AL, SCROLL, CC, NC, LS, SYSTEM_LS,
        XHOMEBAR, ASS_TOUCH, APP_LOCK, HIDE_APP, DEFAULT_APP, WEATHER, OTHER}

    public enum WallpaperStyle {DEVICE, SINGLE, SHUFFLE}
}
