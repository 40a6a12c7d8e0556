/*
 * Creates empty LauncherApps shortcut queries, which callers then fill in with their filters.
 */
package app.adapter;

import android.content.pm.LauncherApps;

public abstract class ShortcutQueryFactory {

    public static LauncherApps.ShortcutQuery createShortcutQuery() {
        return new LauncherApps.ShortcutQuery();

    }

}
