package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.ralrefen.openlauncher.activity.tmp.ActivitySetDefaultLauncher;

/**
 * Asks the system to make this app the default home screen, and keeps the user's answer.
 */
public abstract class DefaultLauncherHelper {
    private static final String KEY_DEFAULT = "default_launcher";

    /**
     * The answer to a request: 1 this app is now the default launcher, 2 it is not.
     */
    public interface DefaultLauncherCallback {
        void onResult(int result);
    }

    /**
     * The stored answer of the last request (setDefaultLauncher).
     */
    public static boolean isDefaultLauncher(Context context) {
        return PermissionHelper.prefs().getBoolean(KEY_DEFAULT, false);
    }

    public static void setDefaultLauncher(Context context, boolean isDefault) {
        PermissionHelper.prefs().edit().putBoolean(KEY_DEFAULT, isDefault).apply();
    }

    /**
     * Answers 1 at once when this app already is the default. Otherwise opens the system's
     * request (or its home settings) and answers when the user comes back from it. From a context
     * that is no activity (an overlay), ActivitySetDefaultLauncher asks and stores the answer.
     */
    public static void requestDefaultLauncher(Context context, DefaultLauncherCallback callback) {
        if (!(context instanceof Activity)) {
            context.startActivity(new Intent(context, ActivitySetDefaultLauncher.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        Activity activity = (Activity) context;
        if (isDefaultNow(activity)) {
            callback.onResult(1);
            return;
        }
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override public void onActivityPaused(Activity a) {
                left |= a == activity;
            }

            @Override public void onActivityResumed(Activity a) {
                if (left && a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    callback.onResult(isDefaultNow(activity) ? 1 : 2);
                }
            }

            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (a == activity) application.unregisterActivityLifecycleCallbacks(this);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            activity.startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME), 0);
        } else {
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        }
    }

    /**
     * Asks to become the default launcher and stores the answer. What the flag tells is not known
     * from its callers (the settings give false and true); it changes nothing.
     */
    public static void requestDefault(Activity activity, boolean fromList) {
        requestDefaultLauncher(activity, result -> setDefaultLauncher(activity, result == 1));
    }

    /**
     * Answers 0 when this app is the default launcher, 1 when another home screen is.
     */
    public static void check(Activity activity, DefaultLauncherCallback callback) {
        callback.onResult(isDefaultNow(activity) ? 0 : 1);
    }

    /**
     * 0 when the notification centre shows the notification; 1 for one the user cannot clear
     * (ongoing, foreground services), 2 for a group's summary, whose notifications show instead.
     */
    public static int checkNotification(Context context, StatusBarNotification sbn) {
        if (!sbn.isClearable()) return 1;
        return (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0 ? 2 : 0;
    }

    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private static boolean isDefaultNow(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getSystemService(RoleManager.class).isRoleHeld(RoleManager.ROLE_HOME);
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && context.getPackageName().equals(info.activityInfo.packageName);
    }
}
