package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.model.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installedAppsAreListedWithLabelAndIcon() {
        HostApps.install("com.example.mail", "Mail");
        HostApps.install("com.example.maps", "Maps");
        AppManager manager = AppManager.getInstance(context);
        manager.reload();

        // The two and the three built-in screens (weather, themes, widgets).
        assertEquals(5, manager.getApps().size());
        App mail = manager.findApp("com.example.mail");
        assertEquals("Mail", mail.getLabel());
        assertEquals("com.example.mail.Main", mail.getClassName());
        assertNotNull(mail.getIcon());
        assertNull(manager.findApp("com.example.none"));
    }
}
