package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import app.core.SettingItem;
import host.WallpaperStandIn;

@Config(shadows = WallpaperStandIn.class)
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    private PausedExecutorService executor;

    @Before
    public void setUp() {
        Singletons.forget();
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        WallpaperStandIn.reset();
    }

    /** Opens the wallpaper the grid's row shows, applies it with the chosen target and waits. */
    private WallpaperActivityPreview apply(int target) {
        WallpaperActivity grid = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView list = layOut(grid.findViewById(R.id.rcView), 1000, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("position", -1));

        WallpaperActivityPreview preview = Robolectric.buildActivity(WallpaperActivityPreview.class, intent).setup().get();
        preview.findViewById(R.id.tvApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(target).performClick();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    private boolean shuffleCopyKept() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir() + "/wallpaper/shuffle/0.jpg").exists();
    }

    /** Lock screen, home screen or both, as chosen. */
    @Test
    public void wallpaperGoesWhereChosen() {
        apply(R.id.tvLS);
        assertEquals(SettingItem.wallpapers[1], WallpaperStandIn.lockResource);
        assertEquals(0, WallpaperStandIn.systemResource);
        assertTrue(shuffleCopyKept());
    }

    @Test
    public void homeScreenOnlyKeepsNoCopy() {
        apply(R.id.tvHS);
        assertEquals(SettingItem.wallpapers[1], WallpaperStandIn.systemResource);
        assertEquals(0, WallpaperStandIn.lockResource);
        assertFalse(shuffleCopyKept());
    }

    @Test
    public void bothScreens() {
        apply(R.id.tvBoth);
        assertEquals(SettingItem.wallpapers[1], WallpaperStandIn.systemResource);
        assertEquals(SettingItem.wallpapers[1], WallpaperStandIn.lockResource);
        assertTrue(shuffleCopyKept());
    }
}
