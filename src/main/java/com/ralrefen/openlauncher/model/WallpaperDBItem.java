/*
 * Holds one wallpaper row. The id can be changed after construction, while status and style stay
 * fixed.
 */
package com.ralrefen.openlauncher.model;

import app.core.SettingItem;

/**
 * A lock-screen wallpaper row: id, status (1 = in use) and its style as the ordinal of
 * SettingItem.WallpaperStyle.
 */
public class WallpaperDBItem {
    private long id;
    private final int status;
    private final int type;

    public WallpaperDBItem(long id, int status, int type) {
        this.id = id;
        this.status = status;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public SettingItem.WallpaperStyle getLsWallpaperStyle() {
        // The type is used as an index into the enum's values, so reordering the enum changes
        // which style a stored row maps to. A type outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        return SettingItem.WallpaperStyle.values()[type];
    }

    @Override
    public String toString() {
        return "WallpaperDBItem{id=" + id + ", status=" + status + ", type=" + type + "}";
    }
}
