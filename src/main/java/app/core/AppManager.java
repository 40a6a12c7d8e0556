/*
 * Keeps one shared, lazily filled list of launchable apps across the user's profiles plus three
 * built-in entries, and a second list without the apps marked Gone. The first call to getApps,
 * getAllApps or findApp triggers reload. reload rebuilds both lists and then runs the optional
 * callback. All these methods synchronize on the single instance, and its reentrant lock lets
 * findApp call getApps.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

/**
 * The launchable activities of every user profile, and the built-in screens that have none (weather,
 * themes, widgets), as Apps, loaded on first use and again on reload().
 */
public class AppManager {
    /**
     * Created by getInstance with the application context, so it outlives any activity that first
     * asked for it.
     */
    private static AppManager instance;
    private final Context context;
    /**
     * Both lists are returned directly rather than copied, so callers see reload clear and refill
     * them.
     */
    private final ArrayList<App> apps = new ArrayList<>();
    private final ArrayList<App> allApps = new ArrayList<>();
    private Runnable callback;
    /**
     * False until the first reload; after that, only an explicit reload refreshes the lists.
     */
    private boolean loaded;

    public static synchronized AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppManager(context.getApplicationContext());
        }
        return instance;
    }

    private AppManager(Context context) {
        this.context = context;
    }

    /**
     * Run after each reload; null for none.
     */
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * The apps not hidden (HiddenAppItem.HiddenAppState.Gone); getAllApps() has them all.
     */
    public synchronized ArrayList<App> getApps() {
        if (!loaded) {
            reload();
        }
        return apps;
    }

    public synchronized ArrayList<App> getAllApps() {
        if (!loaded) {
            reload();
        }
        return allApps;
    }

    /**
     * Runs the callback on the calling thread while still holding the lock.
     */
    public synchronized void reload() {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        apps.clear();
        allApps.clear();
        for (UserHandle user : userManager.getUserProfiles()) {
            // A null package asks for every launcher activity of that user, so each profile adds
            // its own entries.
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                add(new App(info, user));
            }
        }
        // Built-in entries go last and pass through the same hidden check as installed apps.
        add(new App(context.getString(R.string.builtin_weather), context.getPackageName(), WeatherActivity.class.getName()));
        add(new App(context.getString(R.string.builtin_themes), context.getPackageName(), ThemeActivity.class.getName()));
        add(new App(context.getString(R.string.builtin_widgets), context.getPackageName(), WidgetsThemeActivity.class.getName()));
        loaded = true;
        if (callback != null) {
            callback.run();
        }
    }

    private void add(App app) {
        allApps.add(app);
        // Only the Gone state drops an app from apps; any other state still shows it.
        if (AppPreferences.getInstance().getHiddenAppState(Item.toIntent(app)) != HiddenAppItem.HiddenAppState.Gone.ordinal()) {
            apps.add(app);
        }
    }

    /**
     * The first app of the package, or null when none is installed.
     */
    public synchronized App findApp(String packageName) {
        // Searches visible apps only, so a Gone app gives null. When a package has several
        // activities or profiles, the one loaded earliest wins.
        for (App app : getApps()) {
            if (app.getPackageName().equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    public synchronized App findApp(Item item) {
        // Matches on component only; an app in two profiles has the same component, so the one
        // loaded first is returned.
        if (item.getIntent() == null) return null;
        for (App app : getApps()) {
            if (app.getComponentName().equals(item.getIntent().getComponent())) {
                return app;
            }
        }
        return null;
    }
}
