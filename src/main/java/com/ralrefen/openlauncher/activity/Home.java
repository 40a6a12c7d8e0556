package com.ralrefen.openlauncher.activity;

import android.appwidget.AppWidgetHost;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.CellGrid;
import com.ralrefen.openlauncher.widget.Desktop;
import com.ralrefen.openlauncher.widget.PageView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.binding.HomeBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import app.core.DefaultLauncherHelper;
import app.core.DragDropHelper;
import app.weather.WeatherLoader;

/**
 * The home screen: desktop pages of app icons over the dock, with the slide menu on the left and
 * the App Library on the right.
 */
public class Home extends AppCompatActivity {
    public static Home instance;
    public static AppWidgetHost appWidgetHost;

    public HomeBinding binding;
    /**
     * The screen orientation; 2 (landscape) swaps the desktop's rows and columns.
     */
    public int mode;
    public boolean editMode;
    public PopupWindow popup;
    private boolean defaultAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mode = getResources().getConfiguration().orientation;
        appWidgetHost = new AppWidgetHost(this, 1024);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.slideMenu.initViews();
        binding.appLibrary.initView();
        refresh();
        // Registered on the main thread, so the platform calls it there.
        getSystemService(LauncherApps.class).registerCallback(packageCallback);
    }

    /**
     * Rebuilds the desktop pages and the dock from the stored items. When both are empty (the
     * first start, or after the settings' reset) the apps in label order fill them first: the
     * first ones the dock, the others the desktop pages.
     */
    private void refresh() {
        DatabaseHelper db = DatabaseHelper.getInstance();
        if (db.getPageItems(false).isEmpty() && db.getPageItems(true).isEmpty()) {
            List<App> apps = new ArrayList<>(AppManager.getInstance(this).getApps());
            apps.sort(Comparator.comparing(App::getLabel, Collator.getInstance()));
            int dockSize = AppPreferences.getInstance().getDockSize();
            for (int i = 0; i < apps.size(); i++) {
                Item item = Item.newAppItem(apps.get(i));
                if (i < dockSize) {
                    item.dock = true;
                    item.setX(i);
                } else {
                    Desktop.place(item, i - dockSize);
                }
                db.saveItem(item);
            }
        }
        binding.desktop.refresh();
        binding.dock.refresh();
    }

    /**
     * Apps installed, removed or updated while Home runs: the app list is loaded again and the
     * App Library told; a new app is recorded as recently added, a removed one leaves the desktop
     * and the dock.
     */
    private final LauncherApps.Callback packageCallback = new LauncherApps.Callback() {
        @Override
        public void onPackageAdded(String packageName, UserHandle user) {
            AppManager.getInstance(Home.this).reload();
            App app = AppManager.getInstance(Home.this).findApp(packageName);
            if (app == null) return;
            Application.getInstance().getDatabase().insertRecent(packageName, "1");
            binding.appLibrary.onAppAdded(app);
        }

        @Override
        public void onPackageRemoved(String packageName, UserHandle user) {
            AppManager.getInstance(Home.this).reload();
            binding.appLibrary.onAppRemoved(packageName);
            DatabaseHelper db = DatabaseHelper.getInstance();
            for (boolean dock : new boolean[]{false, true}) {
                for (List<Item> page : db.getPageItems(dock)) {
                    for (Item item : page) if (packageName.equals(item.getPackageName())) db.deleteItem(item, dock);
                }
            }
            refresh();
        }

        @Override
        public void onPackageChanged(String packageName, UserHandle user) {
            AppManager.getInstance(Home.this).reload();
            App app = AppManager.getInstance(Home.this).findApp(packageName);
            if (app != null) binding.appLibrary.onAppUpdated(app);
        }

        @Override
        public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        }

        @Override
        public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        }
    };

    /**
     * Settings that change the desktop or the dock ask for a restart: it is done here. The slide
     * menu's search bar shows as set. The weather is refreshed when its interval has passed. The
     * overlay service is started, as the settings start it; it draws the control centre's edge
     * handle as its settings want it over Home, and, once while this Home runs, its prompt when
     * this app is not the default home screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppPreferences.getInstance().isQueueRestart()) {
            AppPreferences.getInstance().setQueueRestart(false);
            refresh();
        }
        binding.slideMenu.binding.actionbarLayout.setVisibility(AppPreferences.getInstance().isEnableSearchBar() ? View.VISIBLE : View.GONE);
        WeatherLoader.updateWeather(this);
        OverlayService.startServiceExt(this, "ACION_REMOVE_ALL_EXT");
        OverlayService.startServiceExt(this, "ACTION_DRAW_CC_EXT", 1, new String[0][]);
        if (!defaultAsked) DefaultLauncherHelper.check(this, result -> {
            if (result == 1) OverlayService.startServiceExt(this, "ACTION_DRAW_REQUEST_DEFAULT");
        });
        defaultAsked = true;
    }

    /**
     * Other screens are in front: the edge handle shows over them while it is turned on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        OverlayService.startServiceExt(this, "ACTION_DRAW_CC_EXT");
    }

    /**
     * WeatherActivity asks for the location through Home (request 1257): once granted, the
     * weather is fetched for it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1257 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppPreferences.getInstance().setWeatherForceUpdate(true);
            WeatherLoader.updateWeather(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSystemService(LauncherApps.class).unregisterCallback(packageCallback);
        if (instance == this) instance = null;
    }

    @Override
    public void onBackPressed() {
        if (editMode) toggleEditMode();
        hideSlideMenu(true);
        hideAppLibrary();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return DragDropHelper.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) fullScreen(getWindow().getDecorView());
    }

    /**
     * Hides the system bars over the view when the desktop is set to fullscreen, else the status
     * bar alone when the desktop is set to show none.
     */
    public static void fullScreen(View view) {
        if (AppPreferences.getInstance().isDesktopFullscreen()) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            view.setSystemUiVisibility(AppPreferences.getInstance().isDesktopStatusBar() ? 0 : View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns the new state: true once in edit mode, where a long press drags an icon.
     */
    public boolean toggleEditMode() {
        editMode = !editMode;
        dismissPopups();
        return editMode;
    }

    public void dismissPopups() {
        if (popup != null) popup.dismiss();
        popup = null;
    }

    /**
     * Lands the item of the drag that just ended where it was released: on a free dock cell, or
     * on the shown desktop page (the first free cell there when the one under the finger is
     * taken, else a new page), and stores it.
     */
    public void onItemDropped(boolean save) {
        Item item = DragDropHelper.getItem();
        if (!save || item == null) return;
        int[] cell = freeCell(binding.dock, item);
        if (cell != null) {
            item.dock = true;
            item.page = 0;
        } else {
            List<PageView> pages = binding.desktop.getPages();
            int page = Math.min(binding.desktop.getCurrentItem(), Math.max(0, pages.size() - 1));
            cell = pages.isEmpty() ? null : freeCell(pages.get(page), item);
            if (cell != null) {
                item.dock = false;
                item.page = page;
            } else {
                Desktop.place(item, pages.size() * AppPreferences.getInstance().getDesktopColumns() * AppPreferences.getInstance().getDesktopRows());
                cell = new int[]{item.getX(), item.getY()};
            }
        }
        item.setX(cell[0]);
        item.setY(cell[1]);
        DatabaseHelper.getInstance().saveItem(item);
        binding.desktop.refresh();
        binding.dock.refresh();
    }

    /**
     * The cell of the grid under the drop point when it is free (or holds the dragged item
     * itself), else the grid's first free cell; null when the drop is outside the grid or it is
     * full.
     */
    private int[] freeCell(CellGrid grid, Item item) {
        int[] at = new int[2];
        grid.getLocationOnScreen(at);
        float x = DragDropHelper.dropX - at[0], y = DragDropHelper.dropY - at[1];
        if (x < 0 || y < 0 || x >= grid.getWidth() || y >= grid.getHeight()) return null;
        int[] cell = grid.cellAt(x, y);
        for (int i = -1; i < grid.getColumnCount() * grid.getRowCount(); i++) {
            if (i >= 0) cell = new int[]{i % grid.getColumnCount(), i / grid.getColumnCount()};
            View v = grid.getCellView(cell[0], cell[1]);
            if (v == null || (item.id != 0 && v.getTag() instanceof Item && ((Item) v.getTag()).id == item.id)) return cell;
        }
        return null;
    }

    public void showSlideMenu(boolean animate) {
        binding.slideMenu.refreshRecent();
        showPage(binding.slideMenu, -1, animate);
    }

    public void hideSlideMenu(boolean animate) {
        hidePage(binding.slideMenu, -1, animate);
    }

    public void showAppLibrary(boolean animate) {
        binding.appLibrary.onLibraryOpened();
        showPage(binding.appLibrary, 1, animate);
    }

    public void hideAppLibrary() {
        hidePage(binding.appLibrary, 1, true);
    }

    /**
     * A drag out of the search results needs the desktop in view.
     */
    public void hideSearch() {
        hideSlideMenu(false);
    }

    private void showPage(View page, int side, boolean animate) {
        if (page.getVisibility() != View.VISIBLE) page.setTranslationX(side * binding.getRoot().getWidth());
        page.setVisibility(View.VISIBLE);
        if (animate) {
            page.animate().translationX(0).withEndAction(this::updateSlideMenuState).start();
        } else {
            page.setTranslationX(0);
            updateSlideMenuState();
        }
    }

    private void hidePage(View page, int side, boolean animate) {
        if (page.getVisibility() != View.VISIBLE) return;
        Runnable gone = () -> {
            page.setVisibility(View.GONE);
            updateSlideMenuState();
        };
        if (animate) {
            page.animate().translationX(side * page.getWidth()).withEndAction(gone).start();
        } else {
            page.setTranslationX(side * page.getWidth());
            gone.run();
        }
    }

    /**
     * The desktop and dock stay out of drawing while a side page covers them.
     */
    public void updateSlideMenuState() {
        boolean covered = (binding.slideMenu.getVisibility() == View.VISIBLE && binding.slideMenu.getTranslationX() == 0)
                || (binding.appLibrary.getVisibility() == View.VISIBLE && binding.appLibrary.getTranslationX() == 0);
        binding.desktop.setVisibility(covered ? View.INVISIBLE : View.VISIBLE);
        binding.dock.setVisibility(covered ? View.INVISIBLE : View.VISIBLE);
    }

    public void onSlideMenuLongPress() {
        binding.getRoot().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    /**
     * Shows the tutorial of the key, in the middle of the screen, until it is once tapped closed.
     */
    public void showTutorial(String key) {
        if (!AppPreferences.getInstance().shouldShowTutorial(key)) return;
        binding.tutorialView.showTutorial(null, getString(R.string.help_tutorial_sm_add), key, new int[2],
                new int[]{binding.getRoot().getWidth() / 2, binding.getRoot().getHeight() / 2}, null);
    }
}
