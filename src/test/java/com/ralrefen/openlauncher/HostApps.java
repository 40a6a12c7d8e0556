/*
 * Installs apps into Robolectric's PackageManager and registers them with the LauncherApps shadow,
 * so that both sources the program reads list the app with its label, category and flags. The
 * two-argument form installs with an undefined category and no flags.
 */
package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part in the tests: apps installed on the device.
 */
public final class HostApps {
    private HostApps() {
    }

    /** Installs a package with one launcher activity; category and flags as its ApplicationInfo has them. */
    public static void install(String pkg, String label, int category, int flags) {
        // The label goes on both the ApplicationInfo and the ActivityInfo, so either lookup yields
        // it. The activity is always pkg + ".Main", which is the component the launch tests
        // expect.
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        app.category = category;
        app.flags = flags;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        // This fills only the package manager; LauncherApps keeps its own list, filled at the end.
        shadowOf(context.getPackageManager()).installPackage(info);
        UserHandle user = Process.myUserHandle();
        // SDK 35 builds a LauncherActivityInfo from its hidden parcelable twin.
        Class<?> internal = ReflectionHelpers.loadClass(HostApps.class.getClassLoader(),
                "android.content.pm.LauncherActivityInfoInternal");
        Class<?> states = ReflectionHelpers.loadClass(HostApps.class.getClassLoader(),
                "android.content.pm.IncrementalStatesInfo");
        // Both classes are hidden, so they are loaded by name and constructed by reflection. The
        // internal info takes the activity, a null IncrementalStatesInfo and the current user, and
        // LauncherActivityInfo is then built from the context and that internal object.
        Object internalInfo = ReflectionHelpers.callConstructor(internal,
                ClassParameter.from(ActivityInfo.class, activity), ClassParameter.from(states, null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(internal, internalInfo));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
    }

    public static void install(String pkg, String label) {
        install(pkg, label, ApplicationInfo.CATEGORY_UNDEFINED, 0);
    }
}
