package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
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
    /**
     * Holds AsyncTask work queued while applying until runAll is called.
     */
    private PausedExecutorService executor;

    @Before
    public void setUp() {
        Singletons.forget();
        executor = new PausedExecutorService();
        // Sends AsyncTask work to the paused executor, so the test decides when it runs.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Opens the wallpaper the grid's row shows, applies it with the chosen target and waits. */
    private WallpaperActivityPreview apply(int target) {
        WallpaperActivity grid = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The grid is laid out at 1000 by 4000 so row 1 has a view holder to click.
        RecyclerView list = layOut(grid.findViewById(R.id.rcView), 1000, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // The preview is told the chosen wallpaper's position through the intent.
        assertEquals(1, intent.getIntExtra("position", -1));

        WallpaperActivityPreview preview = Robolectric.buildActivity(WallpaperActivityPreview.class, intent).setup().get();
        preview.findViewById(R.id.tvApply).performClick();
        // Idling lets the work queued by Apply run before a target is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(target).performClick();
        // Runs the queued background work, then the main-thread work it posts.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /** Lock screen, home screen or both, as chosen; the shuffle keeps a copy unless home screen only. */
    @Test
    public void wallpaperGoesWhereChosen() {
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir() + "/wallpaper/shuffle/0.jpg");
        int chosen = SettingItem.wallpapers[1];
        // Target, then the lock screen's and the home screen's wallpaper and whether a copy is kept.
        int[][] cases = {{R.id.tvLS, chosen, 0, 1}, {R.id.tvHS, 0, chosen, 0}, {R.id.tvBoth, chosen, chosen, 1}};
        for (int[] c : cases) {
            WallpaperStandIn.reset();
            copy.delete();
            apply(c[0]);
            assertEquals(c[1], WallpaperStandIn.lockResource);
            assertEquals(c[2], WallpaperStandIn.systemResource);
            assertEquals(c[3] == 1, copy.exists());
        }
    }
}
