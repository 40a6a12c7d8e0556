/*
 * Tests that dragging an app out of the App Library or out of the slide menu's search results
 * places one new item on the desktop rather than the dock. dragFirstRow holds the shared steps:
 * wait for the list, lay out the window, long-press the first row, release over the desktop, and
 * return the single item that was added. Singletons are dropped both before and after each test,
 * so neither test sees the other's database.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.ralrefen.openlauncher.TestHelper.await;
import static com.ralrefen.openlauncher.TestHelper.layOut;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core.DatabaseHelper;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    private Home home;

    @Before
    @After
    public void forgetSingletons() {
        Singletons.forget();
    }

    /**
     * Flattens every desktop page's items into one list; the order does not matter to the callers.
     */
    private List<Item> desktop() {
        List<Item> items = new ArrayList<>();
        for (List<Item> page : DatabaseHelper.getInstance().getPageItems(false)) items.addAll(page);
        return items;
    }

    /** Long-presses the first row of the list, then lifts the finger over the desktop. */
    private Item dragFirstRow(RecyclerView list, int rows, int dragged) {
        // Waits until the list holds exactly rows items, then lays out the decor view at 480 by
        // 800 so that position 0 has a bound view holder.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layOut(home.getWindow().getDecorView(), 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        (dragged == 0 ? row : row.findViewById(dragged)).performLongClick();
        List<Long> before = new ArrayList<>();
        for (Item item : desktop()) before.add(item.id);
        long now = SystemClock.uptimeMillis();
        // Releases at (240, 300), the horizontal middle of the 480 px window, over the desktop.
        // Only the ids taken before the drop are kept, which identifies the new item.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 240, 300, 0));
        List<Item> after = desktop();
        // Exactly one item must be added; removing the old ids then leaves it at index 0.
        assertEquals(before.size() + 1, after.size());
        after.removeIf(item -> before.contains(item.id));
        return after.get(0);
    }

    @Test
    public void anAppDraggedFromTheAppLibraryOrTheSearchLandsOnTheDesktop() {
        HostApps.install("com.example.camera", "Camera");
        HostApps.install("com.example.mail", "Mail");
        home = Robolectric.buildActivity(Home.class).setup().get();

        // After the header is clicked, the library list is expected to show 5 rows, with the
        // Camera app in the first row's rlApp child.
        home.showAppLibrary(false);
        home.binding.appLibrary.findViewById(R.id.bvHeader).performClick();
        Item fromLibrary = dragFirstRow(home.binding.appLibrary.findViewById(R.id.rcView), 5, R.id.rlApp);
        assertEquals("com.example.camera", fromLibrary.getPackageName());
        assertFalse(fromLibrary.dock);

        home.hideAppLibrary();
        home.showSlideMenu(false);
        // Typing "mail" into the focused search input narrows the list to the single Mail row.
        home.binding.slideMenu.binding.searchInput.requestFocus();
        home.binding.slideMenu.binding.searchInput.setText("mail");
        Item fromSearch = dragFirstRow(home.binding.slideMenu.binding.applicationsList, 1, 0);
        assertEquals("com.example.mail", fromSearch.getPackageName());
        assertFalse(fromSearch.dock);
    }
}
