package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.ralrefen.openlauncher.model.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Installs a package with one launcher activity, as the host's package manager holds it. */
    private void install(String pkg, String label) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        UserHandle user = Process.myUserHandle();
        // SDK 35 builds a LauncherActivityInfo from its hidden parcelable twin.
        Class<?> internal = ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.content.pm.LauncherActivityInfoInternal");
        Class<?> states = ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.content.pm.IncrementalStatesInfo");
        Object internalInfo = ReflectionHelpers.callConstructor(internal,
                ClassParameter.from(ActivityInfo.class, activity), ClassParameter.from(states, null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(internal, internalInfo));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
    }

    @Test
    public void installedAppsAreListedWithLabelAndIcon() {
        install("com.example.mail", "Mail");
        install("com.example.maps", "Maps");
        AppManager manager = AppManager.getInstance(context);
        manager.reload();

        assertEquals(2, manager.getApps().size());
        App mail = manager.findApp("com.example.mail");
        assertEquals("Mail", mail.getLabel());
        assertEquals("com.example.mail.Main", mail.getClassName());
        assertNotNull(mail.getIcon());
        assertNull(manager.findApp("com.example.none"));
    }
}
