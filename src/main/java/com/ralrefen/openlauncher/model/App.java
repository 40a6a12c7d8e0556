/*
 * Model for a launchable app, built either from a LauncherActivityInfo and user handle or from an
 * explicit label, package and class. The label, package, class, search label and first character
 * are resolved lazily and cached in fields. resetEdit replaces the label and clears the two
 * derived values so they are recomputed. Equality and hashing use only the package and class
 * names. Icons come from the cache through the icon pack when one is available, and otherwise from
 * the pack or built-in drawables. loadIconApp computes the icon on a background task.
 */
package com.ralrefen.openlauncher.model;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.launcher.launcher2022.R;

import app.core.AlertDialogFactory;
import app.core.DatabaseHelper;
import app.core.HiddenAppItem;

import icon.IconCallback;
import icon.IconDrawable;

import session.AppContext;

import util.BackgroundTask;
import util.Logger;
import util.TimeFormat;

public class App {
    private UserHandle _userHandle;
    private LauncherActivityInfo launcherActivityInfo;
    private String label = "";
    private String packageName = "";
    private String className = "";
    private String labelSearch;
    private String firstChar;
    /**
     * Stays -1 until setCategoryId is called.
     */
    private int categoryId = -1;

    public App(LauncherActivityInfo launcherActivityInfo, UserHandle userHandle) {
        this.launcherActivityInfo = launcherActivityInfo;
        this._userHandle = userHandle;
    }

    private Drawable getDrawable(int res) {
        return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), res, null);
    }

    /**
     * The user handle is ignored, so the same activity under two profiles compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof App) {
            App m = (App) obj;
            return getPackageName().equals(m.getPackageName()) && getClassName().equals(m.getClassName());
        }
        return false;
    }

    /**
     * An empty class name is resolved on demand. The launcher's own package maps to
     * SettingsActivity; otherwise the activity info name is used. If neither applies, the name
     * stays empty and is retried on the next call.
     */
    public String getClassName() {
        if (className.equals("")) {
            if (getPackageName().equals(AppContext.getInstance().getPackageName())) {
                className = SettingsActivity.class.getName();
            } else {
                if (launcherActivityInfo != null)
                    className = launcherActivityInfo.getName();
            }
        }
        return className;
    }

    public ComponentName getComponentName() {
        return new ComponentName(getPackageName(), getClassName());
    }

    /**
     * Uppercases the label's first character and normalizes it with both flags false. The result
     * is cached until resetEdit clears it.
     */
    public String getFirstChar() {
        if (TextUtils.isEmpty(firstChar)) {
            String firstLetter = String.valueOf(getLabel().charAt(0)).toUpperCase();
            firstChar = TimeFormat.normalize(firstLetter, false, false);
        }
        return firstChar;
    }

    /**
     * The cache key is package and class joined by an underscore. The method is synchronized on
     * this instance, as is getIconDefault.
     */
    synchronized public Drawable getIcon() {
        Drawable iconCached = AlertDialogFactory.getCachedIcon(AppContext.getInstance(), getPackageName() + "_" + getClassName());
        if (iconCached != null) {
            if (IconPackManager.get().customIconPack()) {
                // With an icon pack active, the cached icon is passed through the pack together
                // with the back drawable chosen for this app.
                return IconPackManager.get().getIcon(iconCached, IconPackManager.get().getBack(Item.newAppItem(this)));
            } else {
                return new IconDrawable(iconCached);
            }
        } else {
            return getIconDefault();
        }
    }

    synchronized public Drawable getIconDefault() {
        // A pack icon is tried first. A null result falls through to the style-specific choices
        // below.
        Drawable packIcon = IconPackManager.get().customIconPack() ? IconPackManager.get().getIcon(this) : null;
        if (packIcon != null) {
            return packIcon;
        } else if (((Application) AppContext.getInstance().getApplicationContext()).isIosStyle()) {
            // Without activity info, only the three built-in activities get an icon; any other
            // class falls through to return null.
            if (launcherActivityInfo == null) {
                if (getClassName().equals(WeatherActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_ios_weather);
                } else if (getClassName().equals(ThemeActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_ios_theme);
                } else if (getClassName().equals(WidgetsThemeActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_ios_widgets);
                }
            } else {
                // The package's index in HiddenAppItem.packageNames selects a bundled drawable at
                // positions 0, 6 and 8. Every other index, including -1, loads the activity's own
                // icon.
                switch (HiddenAppItem.packageNames.indexOf(getPackageName())) {
                    case 0: //app launcher
                        return getDrawable(R.mipmap.ic_app_launcher);
                    case 6: //calendar
                        return getDrawable(R.drawable.ic_ios_calendar);
                    case 8:
                        return getDrawable(R.drawable.ic_ios_clock_kim);
                    default:
                        // Any failure loading the activity icon is swallowed, so the method
                        // returns null.
                        try {
                            if (launcherActivityInfo != null) {
                                Drawable iconApp = launcherActivityInfo.getIcon(0);
                                return new IconDrawable(iconApp);
                            }
                        } catch (Throwable ignored) {
                        }
                        break;
                }
            }
            return null;
        } else {
            if (launcherActivityInfo == null) {
                if (getClassName().equals(WeatherActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_android_weather);
                } else if (getClassName().equals(ThemeActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_android_theme);
                } else if (getClassName().equals(WidgetsThemeActivity.class.getName())) {
                    return getDrawable(R.drawable.ic_android_widgets);
                }
            } else {
                switch (HiddenAppItem.packageNames.indexOf(getPackageName())) {
                    case 0: //app launcher
                        return getDrawable(R.mipmap.ic_app_launcher_android);
                    case 6: //calendar
                        return getDrawable(R.drawable.ic_android_calendar);
                    case 8:
                        return getDrawable(R.drawable.ic_android_clock_kim);
                    default:
                        try {
                            if (launcherActivityInfo != null) {
                                Drawable iconApp = launcherActivityInfo.getIcon(0);
                                return new IconDrawable(iconApp);
                            }
                        } catch (Throwable ignored) {
                        }
                        break;
                }
            }
            return null;
        }
    }

    /**
     * Fallback order is the label of the database item matching this app's intent, then the
     * formatted activity label, then the unknown string. Each step runs only while the label is
     * still empty, and the result is cached.
     */
    public String getLabel() {
        if (TextUtils.isEmpty(label)) {
            Item item = DatabaseHelper.getInstance().getItemByIntent(Item.toIntent(this));
            if (item != null) {
                label = item.getLabel();
            }
        }
        if (TextUtils.isEmpty(label)) {
            if (launcherActivityInfo != null) {
                label = TimeFormat.formatLabel(launcherActivityInfo.getLabel().toString());
            }
        }
        if (TextUtils.isEmpty(label)) {
            label = Application.getInstance().getString(R.string.unknown);
        }
        return label;
    }

    /**
     * Reads the package from the activity's component on first use. An exception is logged, and
     * the empty string is returned.
     */
    public String getPackageName() {
        try {
            if (TextUtils.isEmpty(packageName)) {
                if (launcherActivityInfo != null)
                    packageName = launcherActivityInfo.getComponentName().getPackageName();
            }
        } catch (Exception e) {
            Logger.error("getPackageName", e);
        }
        return packageName;
    }

    /**
     * The search form normalizes the label with both flags true and caches the result until
     * resetEdit.
     */
    public String get_labelSearch() {
        if (TextUtils.isEmpty(labelSearch)) {
            labelSearch = TimeFormat.normalize(getLabel(), true, true);
        }
        return labelSearch;
    }

    /**
     * Uses the same package and class pair as equals, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return (getPackageName() + "/" + getClassName()).hashCode();
    }

    /**
     * The callback runs on the background thread and may receive null when no icon is found.
     */
    public void loadIconApp(IconCallback iconCallback) {

        final App app = this;
        BackgroundTask.execute(() -> iconCallback.onIconLoaded(app.getIcon()));
    }

    /**
     * Clearing labelSearch and firstChar to empty makes their getters recompute from the new
     * label. Any error from the desktop refresh is ignored, including a missing Home instance.
     */
    public void resetEdit(String label) {
        this.label = label;
        this.labelSearch = "";
        this.firstChar = "";

        try {
            Home.instance.binding.desktop.refresh();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String toString() {
        return "App{" +
                "label='" + getLabel() + '\'' +
                ", packageName='" + getPackageName() + '\'' +
                ", className='" + getClassName() + '\'' +
                '}';
    }

    /**
     * Has no activity info, so its icon can only come from the cache, the icon pack or the three
     * built-in activity checks.
     */
    public App(@NonNull String label, @NonNull String packageName, @NonNull String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
    }

    public void loadIconApp(ImageView ivIcon) {
        // Posting to the view moves setImageDrawable off the background thread onto the view's
        // thread.
        IconCallback iconCallback = drawable -> ivIcon.post(() -> ivIcon.setImageDrawable(drawable));
        loadIconApp(iconCallback);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public LauncherActivityInfo getLauncherActivityInfo() {
        return launcherActivityInfo;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
