/*
 * Tests of the Home screen on a 2 by 2 desktop with a dock of two: placing installed apps,
 * launching by tap, opening the long-press menu, dragging in edit mode, resolving drops onto taken
 * cells, refreshing after settings change, toggling labels, and following apps as they are
 * installed and removed. setUp sets the grid sizes and installs four apps before any Home starts;
 * start builds Home and idles the looper, and restart destroys it and drops the singletons so that
 * everything reloads from the database. releaseOver completes a drag begun by a long press or by
 * DragDropHelper.startDrag, aiming at the centre of a chosen cell.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralrefen.openlauncher.TestHelper.await;

import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Multimap;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.al.CategoryAdapter;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.CellGrid;
import com.ralrefen.openlauncher.widget.PageView;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.TestHelper;
import com.ralrefen.openlauncher.activity.settings.SettingsDesktop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.core.AppManager;
import app.core.DatabaseHelper;
import app.core.AppPreferences;
import app.core.DragDropHelper;
import app.ui.item.AppItemView;
import items.CategoryItem;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by start and destroyed in tearDown; it stays null if a test never starts Home.
     */
    private ActivityController<Home> controller;

    @Before
    public void setUp() {
        Singletons.forget();
        // The sizes are set before Home exists, so the first layout already uses two columns, two
        // rows and a dock of two.
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setDesktopColumns(2);
        prefs.setDesktopRows(2);
        prefs.setDockSize(2);
        // With the built-in Themes, Weather and Widgets, seven icons in label order.
        for (String name : new String[]{"Alpha", "Bravo", "Charlie", "Delta"}) {
            HostApps.install("com.example." + name.toLowerCase(), name);
        }
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        Singletons.forget();
    }


    private Home start() {
        controller = Robolectric.buildActivity(Home.class).setup();
        // Runs the work posted during setup, so pages and cells exist before the test reads them.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Closes Home and the singletons, as a new process would start. */
    private Home restart() {
        controller.pause().stop().destroy();
        Singletons.forget();
        return start();
    }

    private static String labelAt(CellGrid grid, int x, int y) {
        // Returns null for an empty cell; a non-empty cell must hold an AppItemView.
        View v = grid.getCellView(x, y);
        return v == null ? null : ((AppItemView) v).getLabel();
    }

    /** Releases a drag over the middle of a grid's cell. */
    private static void releaseOver(Home home, CellGrid grid, int x, int y) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        grid.getLocationOnScreen(at);
        // Aims at the cell's centre in screen coordinates. For example, with 100 px cells and x =
        // 1, the point is 150 px past the grid's left padding.
        float px = at[0] + grid.getPaddingLeft() + grid.getCellWidth() * (x + 0.5f);
        float py = at[1] + grid.getPaddingTop() + grid.getCellHeight() * (y + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A move and then an up at the same point, so the drop target under the finger is updated
        // before the release.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, px, py, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
    }

    @Test
    public void opensWithTheInstalledAppsInTheDockAndOnPagesOfTheGridSize() {
        Home home = start();

        assertEquals(2, home.binding.dock.getColumnCount());
        // The first two apps in label order fill the dock; the rest go onto pages of four, so the
        // seventh, Widgets, starts a second page.
        assertEquals("Alpha", labelAt(home.binding.dock, 0, 0));
        assertEquals("Bravo", labelAt(home.binding.dock, 1, 0));
        assertEquals(2, home.binding.desktop.getPages().size());
        PageView first = home.binding.desktop.getPages().get(0);
        assertEquals(2, first.getColumnCount());
        assertEquals(2, first.getRowCount());
        assertEquals("Charlie", labelAt(first, 0, 0));
        assertEquals("Delta", labelAt(first, 1, 0));
        assertEquals("Themes", labelAt(first, 0, 1));
        assertEquals("Weather", labelAt(first, 1, 1));
        assertEquals("Widgets", labelAt(home.binding.desktop.getPages().get(1), 0, 0));
        // A positive width shows the cells have been laid out, not just added.
        assertTrue(first.getCellView(1, 1).getWidth() > 0);
    }

    @Test
    public void tappingAnIconLaunchesItsApp() {
        Home home = start();
        // Cell (1, 0) of the first page is Delta, whose activity HostApps named
        // com.example.delta.Main.
        home.binding.desktop.getPages().get(0).getCellView(1, 0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.delta/com.example.delta.Main", started.getComponent().flattenToString());
    }

    @Test
    public void releasingAHeldIconLeavesItsMenuOpenAndLaunchesNothing() {
        Home home = start();
        View icon = home.binding.desktop.getPages().get(0).getCellView(1, 0);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f, y = at[1] + icon.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time lets the long press fire before the up event, which reuses the
        // same down time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(home.popup.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void longPressOpensTheMenuOrDragsInEditModeAndADropStaysAfterRestart() {
        Home home = start();
        PageView first = home.binding.desktop.getPages().get(0);
        // Outside edit mode, a long press opens the menu and starts no drag.
        first.getCellView(0, 0).performLongClick();
        assertTrue(home.popup.isShowing());
        assertNull(DragDropHelper.getItem());

        // The menu's first row enters edit mode; a long press now drags the icon.
        ((LinearLayout) home.popup.getContentView()).getChildAt(0).performClick();
        assertTrue(home.editMode);
        assertNull(home.popup);
        PageView second = home.binding.desktop.getPages().get(1);
        // In edit mode, the same long press starts dragging Widgets, the only icon on page two.
        second.getCellView(0, 0).performLongClick();
        assertEquals("Widgets", DragDropHelper.getItem().getLabel());
        // The second page is shown before the release, so the drop lands on that page.
        home.binding.desktop.setCurrentItem(1, false);
        releaseOver(home, home.binding.desktop.getPages().get(1), 1, 1);
        assertNull(DragDropHelper.getItem());
        assertEquals("Widgets", labelAt(home.binding.desktop.getPages().get(1), 1, 1));

        // restart reloads from the database, so Widgets staying at (1, 1) with (0, 0) empty proves
        // the drop was saved, and edit mode is off again.
        home = restart();
        assertFalse(home.editMode);
        PageView page = home.binding.desktop.getPages().get(1);
        assertNull(labelAt(page, 0, 0));
        assertEquals("Widgets", labelAt(page, 1, 1));
    }

    @Test
    public void aDropOnATakenCellTakesTheFirstFreeOneOrANewPageAndTheDockTakesItsFreeCells() {
        Home home = start();
        AppPreferences.getInstance().setDockSize(3);
        // Refreshing applies the new dock size, which adds a free third cell at (2, 0).
        home.binding.dock.refresh();
        App alpha = AppManager.getInstance(home).findApp("com.example.alpha");

        DragDropHelper.startDrag(home, home.binding.dock, Item.newAppItem(alpha), new DragDropHelper.DragListener(), true, false);
        releaseOver(home, home.binding.dock, 2, 0);
        assertEquals("Alpha", labelAt(home.binding.dock, 2, 0));

        home.binding.desktop.setCurrentItem(1, false);
        DragDropHelper.startDrag(home, home.binding.dock, Item.newAppItem(alpha), new DragDropHelper.DragListener(), true, false);
        // Cell (0, 0) of page two holds Widgets, so the drop takes the first free cell, (1, 0).
        releaseOver(home, home.binding.desktop.getPages().get(1), 0, 0);
        assertEquals("Alpha", labelAt(home.binding.desktop.getPages().get(1), 1, 0));

        home.binding.desktop.setCurrentItem(0, false);
        DragDropHelper.startDrag(home, home.binding.dock, Item.newAppItem(alpha), new DragDropHelper.DragListener(), true, false);
        // Page one's four cells are all taken, so the drop creates a third page, with Alpha at its
        // first cell.
        releaseOver(home, home.binding.desktop.getPages().get(0), 0, 0);
        assertEquals(3, home.binding.desktop.getPages().size());
        assertEquals("Alpha", labelAt(home.binding.desktop.getPages().get(2), 0, 0));
    }

    @Test
    public void longPressOnTheAppLibraryShortcutOpensNoMenu() {
        start();
        Item item = Item.newActionItem(0); // what SettingsDock stores, here on the second page's free cell
        item.page = 1;
        item.setX(1);
        // Saved straight to the database, so the shortcut appears only after the restart that
        // follows.
        DatabaseHelper.getInstance().saveItem(item);
        Home home = restart();
        AppItemView shortcut = (AppItemView) home.binding.desktop.getPages().get(1).getCellView(1, 0);
        assertEquals(home.getString(R.string.home_app_library), shortcut.getLabel());
        shortcut.performLongClick();
        // The popup field stays null because the long press opened no menu.
        assertNull(home.popup);
    }

    @Test
    public void aGridOrDockChangeRefreshesTheDesktop() {
        Home home = start();
        // What SettingsDesktop and SettingsDock store.
        AppPreferences.getInstance().setDesktopColumns(3);
        // setVitLoKhiInit and setQueueRestart are stored as the settings screens store them. pause
        // and resume then make Home apply the changes and clear the queued restart.
        AppPreferences.getInstance().setVitLoKhiInit(true);
        AppPreferences.getInstance().setDockSize(3);
        AppPreferences.getInstance().setQueueRestart(true);
        controller.pause().resume();

        assertEquals(3, home.binding.dock.getColumnCount());
        // Three in the dock leaves four icons for a 3 by 2 page, so one page holds them all:
        // Delta, Themes at (2, 0), Weather at (0, 1) and Widgets at (1, 1).
        assertEquals(1, home.binding.desktop.getPages().size());
        PageView first = home.binding.desktop.getPages().get(0);
        assertEquals(3, first.getColumnCount());
        assertEquals("Themes", labelAt(first, 2, 0));
        assertEquals("Weather", labelAt(first, 0, 1));
        assertEquals("Widgets", labelAt(first, 1, 1));
        assertFalse(AppPreferences.getInstance().isQueueRestart());
    }

    /** Whether the first desktop icon, drawn, shows its label: pixels in the label colour, red here. */
    private static boolean showsLabel(Home home) {
        View icon = home.binding.desktop.getPages().get(0).getCellView(0, 0);
        // Draws the icon into an ARGB bitmap and scans every pixel for a non-transparent, strongly
        // red one (red above 200, green and blue below 50), which is the label colour the test
        // set.
        Bitmap drawn = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(drawn));
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int p = drawn.getPixel(x, y);
                if (Color.alpha(p) > 0 && Color.red(p) > 200 && Color.green(p) < 50 && Color.blue(p) < 50) return true;
            }
        }
        return false;
    }

    /** The user leaves Home for the desktop settings, taps the label row there and comes back. */
    private void tapLabelsInTheDesktopSettings() {
        // Home is stopped while the settings screen runs, then restarted and resumed, as happens
        // when the user comes back to it.
        controller.pause().stop();
        ActivityController<SettingsDesktop> settings = Robolectric.buildActivity(SettingsDesktop.class).setup();
        ShadowLooper.idleMainLooper();
        // Each tap on the label row flips the setting, so two calls bring the labels back.
        TestHelper.tap(settings.get().findViewById(R.id.rlLabel));
        settings.pause().stop().destroy();
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDesktopSettingsLabelSwitchTakesTheIconsLabelsOffAndBack() {
        AppPreferences.getInstance().setLabelColor(Color.RED);
        Home home = start();
        assertTrue(showsLabel(home));

        tapLabelsInTheDesktopSettings();
        assertFalse(showsLabel(home));

        tapLabelsInTheDesktopSettings();
        assertTrue(showsLabel(home));
    }

    /** The App Library's categories, as the packages of their apps. */
    private static List<String> libraryPackages(Home home) {
        List<String> packages = new ArrayList<>();
        RecyclerView grid = home.binding.appLibrary.findViewById(R.id.rcView);
        // Flattens each category's apps, in category order, into one list of package names.
        for (Object category : ((CategoryAdapter) grid.getAdapter()).getItems()) {
            for (App app : ((CategoryItem) category).getApps()) packages.add(app.getPackageName());
        }
        return packages;
    }

    @Test
    public void anAppInstalledWhileHomeRunsIsInTheLibraryAndRecentlyAddedAndARemovedOneLeavesTheDock() {
        Home home = start();
        // Waits for the first load of the library before changing the installed apps.
        await(() -> libraryPackages(home).contains("com.example.alpha"));
        LauncherApps launcherApps = home.getSystemService(LauncherApps.class);

        HostApps.install("com.example.echo", "Echo");
        // The app is installed first, then LauncherApps tells listeners about it; the new app must
        // head the recently added list.
        shadowOf(launcherApps).notifyPackageAdded("com.example.echo");
        await(() -> libraryPackages(home).contains("com.example.echo"));
        assertEquals("Echo", Application.getInstance().getDatabase().getListRecentAdd().get(0).getLabel());

        // The platform forgets the app, then tells the launchers.
        Multimap<UserHandle, LauncherActivityInfo> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
        // The entry is removed from the shadow's static activityList by reflection, matched by
        // package name, so LauncherApps stops listing the app.
        activities.values().removeIf(info -> info.getComponentName().getPackageName().equals("com.example.alpha"));
        shadowOf(home.getPackageManager()).deletePackage("com.example.alpha");
        shadowOf(launcherApps).notifyPackageRemoved("com.example.alpha");
        await(() -> !libraryPackages(home).contains("com.example.alpha"));
        // Alpha's dock cell becomes empty while Bravo stays at (1, 0); the dock does not shift to
        // fill the gap.
        assertNull(labelAt(home.binding.dock, 0, 0));
        assertEquals("Bravo", labelAt(home.binding.dock, 1, 0));
    }
}
