package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.TestHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start command: runs the app under Robolectric, its host here. It starts the manifest's
 * launcher activity, or the activity named, takes it through its lifecycle, follows each activity
 * of the app that it starts, prints each screen's class and saves a screenshot of each under
 * target/screens/. The stand-in servers of stubs/ are started first and the app pointed at them.
 *
 * Arguments (one string): [--grant] [ActivityClass [--extra key=value ...]] [--click idName ...]
 * --extra puts an extra on the named activity's intent, as the screen that opens it does (a
 * whole number as an int, true/false as a boolean, else a string). --grant lets the host grant what a user grants in a system screen (runtime permissions, drawing
 * over apps, notification access); without it nothing is granted. Each --click taps the view with
 * that id on the screen shown at that point, as a user would.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        System.setProperty("start.args", String.join(" ", args).trim());
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = WallpaperStandIn.class)
    public static class Run {

        @Test
        public void run() throws Exception {
            Deque<String> args = new ArrayDeque<>(Arrays.asList(System.getProperty("start.args").split("\\s+")));
            args.remove("");
            boolean grant = args.remove("--grant");
            System.out.println("stand-in servers at " + TestHelper.startServers().baseUrl());
            // The host's part: a device with some apps installed for the launcher to show.
            for (String label : new String[] {"Phone", "Messages", "Camera", "Photos", "Calendar", "Clock", "Maps", "Mail", "Music", "Notes", "Browser", "Store"}) {
                HostApps.install("com.example." + label.toLowerCase(), label);
            }
            Application app = RuntimeEnvironment.getApplication();
            String pkg = app.getPackageName();
            // The system creates the content providers that the manifest declares, at the app's start.
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider.authority);
            }
            if (grant) {
                grantAll(app);
            }
            Intent intent;
            if (!args.isEmpty() && !args.peek().equals("--click")) {
                String name = args.pop();
                intent = new Intent().setClassName(pkg, name.contains(".") ? name : find(app, name));
                while (args.size() >= 2 && args.peek().equals("--extra")) {
                    args.pop();
                    String[] extra = args.pop().split("=", 2);
                    if (extra[1].matches("-?\\d+")) {
                        intent.putExtra(extra[0], Integer.parseInt(extra[1]));
                    } else if (extra[1].matches("true|false")) {
                        intent.putExtra(extra[0], Boolean.parseBoolean(extra[1]));
                    } else {
                        intent.putExtra(extra[0], extra[1]);
                    }
                }
            } else {
                intent = app.getPackageManager().getLaunchIntentForPackage(pkg);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int screen = 1; intent != null && screen <= 20; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                Activity activity = controller.get();
                Intent next = TestHelper.nextStarted(activity);
                System.out.println("screen " + screen + ": " + type.getName());
                save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
                while (next == null && args.size() >= 2 && args.peek().equals("--click")) {
                    args.pop();
                    String id = args.pop();
                    View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", pkg));
                    System.out.println("  click " + id + (view == null ? ": not on this screen" : ""));
                    if (view != null) {
                        view.performClick();
                        next = TestHelper.nextStarted(activity);
                        save(activity, new File(dir, screen + "-" + type.getSimpleName() + "-" + id + ".png"));
                    }
                }
                intent = null;
                if (next != null) {
                    ComponentName target = next.getComponent();
                    if (target != null && target.getPackageName().equals(pkg)) {
                        intent = next;
                    } else {
                        System.out.println("  asks the system: " + next);
                    }
                }
                controller.pause().stop();
            }
        }

        private static String find(Application app, String simpleName) throws Exception {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            return Arrays.stream(info.activities).map(a -> a.name)
                    .filter(n -> n.endsWith("." + simpleName)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no activity " + simpleName));
        }

        private static void grantAll(Application app) throws Exception {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
            ShadowSettings.setCanDrawOverlays(true);
            Intent listener = new Intent("android.service.notification.NotificationListenerService").setPackage(app.getPackageName());
            StringBuilder listeners = new StringBuilder();
            for (ResolveInfo service : app.getPackageManager().queryIntentServices(listener, 0)) {
                listeners.append(listeners.length() == 0 ? "" : ":")
                        .append(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name).flattenToString());
            }
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listeners.toString());
        }

        private static void save(Activity activity, File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
