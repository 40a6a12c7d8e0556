/*
 * Shows installed apps in one RecyclerView that switches between a grid of category tiles and an
 * alphabetical searchable list, with a folder overlay that expands a tapped tile. initView must
 * run first: it builds both adapters and calls initAll, whose loaders read the shared AppManager
 * list and the app database on a worker and post the results to the UI thread. onAppAdded,
 * onAppRemoved and onAppUpdated edit the adapter item lists in place and post notifications.
 * Horizontal drags become show/hide swipes, and a downward pull at the top of the grid switches to
 * the list.
 */
package com.ralrefen.openlauncher.al;

import items.CategoryItem;
import entry.AppItem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.AppDatabase;
import app.ui.item.ActionListener;
import app.ui.item.AppItemView;
import helper.SwipeHelper;
import app.binding.AppLibraryBinding;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.launcher.launcher2022.R;

import session.AppContext;

import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.HiddenAppItem;

import util.BackgroundTask;
import util.Logger;
import util.TimeFormat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The mode is whichever adapter the RecyclerView currently holds: categoryAdapter for the grid,
 * appAdapter for the list. applyCategoryLayout, applyAppListLayout, scrollToLetter and the touch
 * code all test that adapter or its layout manager to know which mode is active.
 */
public class AppLibrary extends FrameLayout {
    // Full reload of the categories after 12 hours
    private static final long RECENT_REFRESH_INTERVAL_MS = 43200000L;
    /**
     * Ids of the two tiles that loadCategories and refreshCategories add themselves;
     * refreshCategories finds those tiles again by comparing item ids with these values.
     */
    private static final int ALL_APPS = 100;
    private static final int RECENT = 101;
    /**
     * Fallback ids that loadCategories and onAppAdded assign when no stored or platform category
     * exists: CATEGORY_SYSTEM for apps carrying FLAG_SYSTEM, CATEGORY_UNDEFINED for everything
     * else.
     */
    private static final int CATEGORY_SYSTEM = 8;
    private static final int CATEGORY_UNDEFINED = 9;
    /**
     * Used both to ask AppPreferences whether the tutorial is still due and as the key handed to
     * the tutorial view.
     */
    private static final String LAUNCHER_APP_LIBRARY_TUTORIAL_KEY = "tutorial_id_app_library";

    private AppLibraryBinding binding;
    private CategoryAdapter categoryAdapter;
    private AppListAdapter appAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Written by loadCategories at the start of a full load; refreshCategories compares it with
     * the clock, so resetting it to zero forces the next refresh to be a full reload.
     */
    private long lastRefreshTime = 0;
    /**
     * Set while a folder open or close animation is running and cleared when that animation ends;
     * openFolder and closeFolder return early while it is set, so a second tap cannot start an
     * overlapping animation.
     */
    boolean folderOpen = false;

    public AppLibrary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Posted last by refreshCategories, so on the UI queue it runs after the tile inserts and
     * updates posted before it.
     */
    private void showTutorialStep(){
        showTutorial();
    }
    /**
     * Runs on a worker from onLibraryOpened. Within the refresh interval it only recomputes the
     * recent and all-apps tiles from the database, compares them with what the adapter holds and
     * posts changes; otherwise it delegates to a full loadCategories. Any exception ends the
     * refresh silently.
     */
    private void refreshCategories() {
        try {
            // Example: after onCategoriesChanged sets lastRefreshTime to 0, the difference is the
            // whole clock value, far above twelve hours, so a full reload runs.
            if (System.currentTimeMillis() - lastRefreshTime >= RECENT_REFRESH_INTERVAL_MS) {
                loadCategories();
                return;
            }

            CategoryItem recentCategory = null;
            CategoryItem allAppsCategory = null;

            // Either tile may be missing when the database returned no rows at the last load; a
            // missing tile is created below instead of updated.
            for (CategoryItem item : (ArrayList<CategoryItem>) categoryAdapter.getItems()) {
                if (item.getId() == RECENT) {
                    recentCategory = item;
                } else if (item.getId() == ALL_APPS) {
                    allAppsCategory = item;
                }
            }

            if (recentCategory == null) {
                ArrayList<App> recentApps = Application.getInstance().getDatabase().getTimeRecent(System.currentTimeMillis(), "0");
                if (recentApps.size() > 0) {
                    CategoryItem pc = new CategoryItem(RECENT);
                    // Caps the recent tile at its first four apps, the same cap loadCategories
                    // uses.
                    pc.getApps().addAll(recentApps.subList(0, Math.min(4, recentApps.size())));
                    if (pc.getApps().size() > 0) {
                        CategoryItem finalRecentCategory = pc;
                        // The adapter list is only touched in the posted runnable; the new tile is
                        // inserted at the index given by its own getPosition().
                        post(() -> insertRecentCategory(finalRecentCategory));
                    }
                }
            } else {
                ArrayList<App> recentApps = Application.getInstance().getDatabase().getTimeRecent(System.currentTimeMillis(), "0");
                ArrayList<App> newApps = new ArrayList<>(recentApps.subList(0, Math.min(4, recentApps.size())));
                if (newApps.size() > 0) {
                    // Counts as changed unless both lists have the same size and equal apps in the
                    // same order; for example [A, B, C] against [A, C, B] is a change, so a
                    // reorder alone also refreshes the tile.
                    boolean dataChanged = true;
                    if (newApps.size() == recentCategory.getApps().size()) {
                        dataChanged = false;
                        for (int i = 0; i < newApps.size(); i++) {
                            if (!newApps.get(i).equals(recentCategory.getApps().get(i))) {
                                dataChanged = true;
                                break;
                            }
                        }
                    }
                    if (dataChanged) {
                        CategoryItem finalRecentCategory = recentCategory;
                        // The existing tile object is refilled on the UI thread, its update() run,
                        // and then the adapter index equal to its getPosition() is redrawn.
                        post(() -> {
                            finalRecentCategory.getApps().clear();
                            finalRecentCategory.getApps().addAll(newApps.subList(0, Math.min(4, newApps.size())));
                            finalRecentCategory.update(getContext());
                            refreshRecentCategory(finalRecentCategory);
                        });
                    }
                }
            }

            if (allAppsCategory == null) {
                // Unlike the recent tile, the all-apps tile takes the whole getListRecentAdd
                // result without a cap.
                ArrayList<App> allApps = Application.getInstance().getDatabase().getListRecentAdd();
                if (allApps.size() > 0) {
                    CategoryItem pc = new CategoryItem(ALL_APPS);
                    pc.getApps().addAll(allApps);
                    if (pc.getApps().size() > 0) {
                        CategoryItem finalAllAppsCategory = pc;
                        post(() -> insertAllAppsCategory(finalAllAppsCategory));
                    }
                }
            } else {
                ArrayList<App> allApps = Application.getInstance().getDatabase().getListRecentAdd();
                if (allApps.size() > 0) {
                    boolean dataChanged = true;
                    // Same ordered element-by-element comparison as for the recent tile.
                    if (allApps.size() == allAppsCategory.getApps().size()) {
                        dataChanged = false;
                        for (int i = 0; i < allApps.size(); i++) {
                            if (!allApps.get(i).equals(allAppsCategory.getApps().get(i))) {
                                dataChanged = true;
                                break;
                            }
                        }
                    }
                    if (dataChanged) {
                        CategoryItem finalAllAppsCategory = allAppsCategory;
                        post(() -> {
                            finalAllAppsCategory.getApps().clear();
                            finalAllAppsCategory.getApps().addAll(allApps);
                            finalAllAppsCategory.update(getContext());
                            refreshAllAppsCategory(finalAllAppsCategory);
                        });
                    }
                }
            }

            post(() -> showTutorialStep());

        } catch (Exception ignored) {}
    }

    /**
     * Called for every edit of the search field; filtering runs on a BackgroundTask worker so the
     * typing thread is not blocked.
     */
    private void performSearch(String query) {
        Logger.info("search " + query);
        BackgroundTask.execute("al search", () -> {
            filterApps(query);
        });
    }

    /**
     * Lays the tile's views out row by row in a grid of desktop-column width, then animates the
     * overlay in from near the tapped tile. Returns at once without binding or while a folder
     * animation runs.
     */
    private void openFolder(View v, CategoryItem item) {
        if (binding == null) return;
        if (folderOpen) return;
        folderOpen = true;

        binding.folderTitle.setText(item.getName());
        binding.folderContainer.setAlpha(0f);
        binding.folderContainer.setVisibility(VISIBLE);

        int cols = AppPreferences.getInstance().getDesktopColumns();
        // Rows round up: 10 apps with 4 columns give ceil(2.5) = 3 rows, and the last app lands at
        // column 1 of row 2.
        int rows = (int) Math.ceil((float) item.getApps().size() / AppPreferences.getInstance().getDesktopColumns());
        binding.folderGrid.setGridSize(cols, rows);

        // tmpX starts at -1 so the first increment places the first view at (0, 0); after the last
        // column it wraps to column 0 of the next row.
        int tmpX = -1, tmpY = 0;
        for (View view : new ArrayList<View>(item.getViews(getContext()))) {
            if (tmpX < cols - 1) tmpX++;
            else {
                tmpX = 0;
                tmpY++;
            }

            // The cell coordinates are stored on the item so updateFolderItem can later rebuild
            // the view in the same cell.
            if (view instanceof AppItemView) {
                Item actionbarItem = ((AppItemView) view).getItem();
                actionbarItem.setX(tmpX);
                actionbarItem.setY(tmpY);
            }
            binding.folderGrid.addViewToGrid(view, tmpX, tmpY, 1, 1);
        }

        // The overlay starts at zero scale, with its pivot three quarters into the tapped view
        // offset by that view's window position, so it grows out of that region.
        binding.folderContainer.setScaleX(0f);
        binding.folderContainer.setScaleY(0f);

        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        binding.folderContainer.setPivotX(loc[0] + v.getWidth() * 3f / 4);
        binding.folderContainer.setPivotY(loc[1] + v.getHeight() * 3f / 4);

        // Posted so the container has been laid out with the new grid before the animation starts.
        binding.folderContainer.post(this::animateFolderIn);
    }

    /**
     * Acts only from the idle search state: shows the active search bar and cancel button, opens
     * the keyboard and puts the list adapter in place. Reached from a search bar tap and from the
     * pull-down gesture.
     */
    private void switchToAppList() {
        if (binding.searchIdle.getVisibility() == VISIBLE) {
            binding.searchIdle.setVisibility(GONE);
            binding.searchActive.setVisibility(VISIBLE);
            binding.searchCancel.setVisibility(VISIBLE);
            AlertDialogFactory.showKeyboard(getContext(), binding.searchInput);
            applyAppListLayout();
        }
    }

    /**
     * Needs Home and its binding and a pending tutorial. The first tile's drawing cache is copied
     * into a bitmap for the highlight; if that fails, the icon stays null, the size is 0 x 0 and
     * the position is this view's centre.
     */
    private void showTutorial() {
        if (Home.instance == null || Home.instance.binding == null || !AppPreferences.getInstance().shouldShowTutorial(LAUNCHER_APP_LIBRARY_TUTORIAL_KEY)) return;

        BitmapDrawable icon = null;
        View positionOf = null;
        try {
            // Any failure here, such as no view yet at adapter position 0, leaves icon null and
            // takes the fallback branch below.
            positionOf = binding.recyclerView.getLayoutManager().findViewByPosition(0);
            positionOf.setDrawingCacheEnabled(true);
            icon = new BitmapDrawable(getContext().getResources(), Bitmap.createBitmap(positionOf.getDrawingCache()));
        } catch (Exception e) {}

        int[] size = new int[2];
        if (icon != null && positionOf != null) {
            size[0] = positionOf.getWidth();
            size[1] = positionOf.getHeight();
        } else {
            size[0] = 0;
            size[1] = 0;
        }

        int[] position = new int[2];
        if (icon != null && positionOf != null) {
            positionOf.getLocationOnScreen(position);
        } else {
            // position starts at (0, 0), so this yields half the width and height truncated to
            // int; a 1080 x 2000 view gives (540, 1000).
            position[0] += getWidth() / 2f;
            position[1] += getHeight() / 2f;
        }

        // The drawing cache enabled above is turned off again when the tutorial reports its
        // action.
        View finalDrawCacheClear = positionOf;
        Home.instance.binding.tutorialView.showTutorial(icon, getContext().getString(R.string.help_tutorial_app_library),
                LAUNCHER_APP_LIBRARY_TUTORIAL_KEY, size, position, new ActionListener() {
                    @Override
                    public void onAction() {
                        if (finalDrawCacheClear != null) {
                            finalDrawCacheClear.setDrawingCacheEnabled(false);
                        }
                    }
                });
    }

    /**
     * Switches the RecyclerView to the tile grid; does nothing when the category adapter is
     * already in place. Any exception during the switch is swallowed.
     */
    private void applyCategoryLayout() {
        try {
            if (binding.recyclerView.getAdapter() instanceof CategoryAdapter) {
                return;
            }

            binding.content.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            lp.leftMargin = lp.rightMargin = AppPreferences.getInstance().getHorizontalPadding();
            binding.recyclerView.setLayoutParams(lp);

            if (getResources().getBoolean(R.bool.isTablet)) {
                LinearLayout.LayoutParams lpLc = (LinearLayout.LayoutParams) binding.topBar.getLayoutParams();
                // lp.width here is the fixed tablet width set in initView, so on tablets the top
                // bar spans half the grid.
                lpLc.width = lp.width / 2;
                binding.topBar.setLayoutParams(lpLc);
            }

            // Created once and reused: onInterceptTouchEvent reads this same instance to see
            // whether the first tile is fully visible. Tablets get 4 columns, phones 2.
            if (gridLayoutManager == null) {
                if (getResources().getBoolean(R.bool.isTablet)) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 4);
                } else {
                    gridLayoutManager = new GridLayoutManager(getContext(), 2);
                }
            }
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(categoryAdapter);

            binding.fastScrollView.setVisibility(GONE);
        } catch (Exception ignored) {}
    }

    /**
     * Switches the RecyclerView to the alphabetical list, narrowed by margins, and shows the
     * letter fast-scroller; does nothing when the list adapter is already in place.
     */
    private void applyAppListLayout() {
        if (binding.recyclerView.getAdapter() instanceof AppListAdapter) {
            return;
        }

        binding.content.setGravity(Gravity.CENTER_HORIZONTAL);

        // Example with content and screen width 1080 and padding 40: restWidth = 540 - 120 = 420,
        // and mgRs = 40 + (540 - 40 - 420) / 2 = 80 on each side.
        int restWidth = AppContext.getInstance().getContentWidth() / 2 - AppPreferences.getInstance().getHorizontalPadding() * 3;
        int mgRs = AppPreferences.getInstance().getHorizontalPadding() + (Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getHorizontalPadding() - restWidth) / 2;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        lp.leftMargin = lp.rightMargin = mgRs;
        binding.recyclerView.setLayoutParams(lp);

        if (getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout.LayoutParams lpLc = (LinearLayout.LayoutParams) binding.topBar.getLayoutParams();
            lpLc.width = lp.width;
            binding.topBar.setLayoutParams(lpLc);
        }

        // A plain LinearLayoutManager, not a GridLayoutManager, which is how onInterceptTouchEvent
        // tells list mode from grid mode.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(appAdapter);

        binding.fastScrollView.setVisibility(VISIBLE);
    }

    /**
     * Returns the list to the rest state after the pull gesture faded and moved it; clearing the
     * listener keeps an end listener from an earlier animation on this view from firing again.
     */
    private void animateListReveal() {
        binding.recyclerView.animate()
                .alpha(1f)
                .translationY(0f)
                .setListener(null)
                .start();
    }

    /**
     * Same reset as animateListReveal, used when a fast downward fling switches to the list.
     */
    private void animateListRestore() {
        binding.recyclerView.animate()
                .alpha(1f)
                .translationY(0f)
                .setListener(null)
                .start();
    }

    private static void onBackgroundClick(View v) {
    }

    private void onSearchCloseClick(View v) {
        closeSearch();
    }

    /**
     * Clearing the text fires afterTextChanged, whose empty query makes filterApps load the full
     * list again.
     */
    private void onClearSearchClick(View v) {
        if (!TextUtils.isEmpty(binding.searchInput.getText())) {
            binding.searchInput.setText("");
        }
    }

    private void onAppListClick(View v) {
        switchToAppList();
    }

    private void onFolderBackClick(View v) {
        closeFolder();
    }

    private void onFolderCloseClick(View v) {
        closeFolder();
    }

    private void hideKeyboard() {
        AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
    }

    /**
     * Linear scan for the first listed app whose first character equals the letter; nothing moves
     * when no app matches or the grid is showing.
     */
    private void scrollToLetter(String thisLetter) {
        if (binding.recyclerView.getAdapter() instanceof AppListAdapter) {
            for (int i = 0; i < appAdapter.getItems().size(); i++) {
                AppItem listedApp = (AppItem) appAdapter.getItems().get(i);
                String firstChar = listedApp.getApp().getFirstChar();
                if (firstChar.equals(thisLetter)) {
                    binding.recyclerView.getLayoutManager().scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Locale-aware comparison with the default-locale Collator, so accented and mixed-case labels
     * sort as users expect.
     */
    private static int compareAppsByLabel(App app, App another) {
        return Collator.getInstance().compare(app.getLabel(), another.getLabel());
    }

    private static int compareAppsByLabelForSort(App a1, App a2) {
        return Collator.getInstance().compare(a1.getLabel(), a2.getLabel());
    }

    /**
     * Worker body of initAll when it is called from the main thread; the optional sort runs before
     * the two loaders so both see label order.
     */
    private void sortAndReload(boolean shouldSort) {
        if (shouldSort) {
            try {
                // The shared list is sorted under its lock: the desktop looks apps up in it meanwhile.
                synchronized (AppManager.getInstance(getContext())) {
                    Collections.sort(AppManager.getInstance(getContext()).getApps(), (a, b) -> compareAppsByLabelForSort(a, b));
                }
            } catch (Exception e) {
                Logger.error("sort app", e);
            }
        }
        // Categories load first, then the list; each loader posts its own result to the UI thread.
        loadCategories();
        loadAllApps();
    }

    /**
     * Ascending by getPosition(), equal positions comparing as 0; loadCategories uses it so the
     * grid order follows the tiles' positions rather than HashMap key order.
     */
    private static int compareCategories(CategoryItem one, CategoryItem another) {
        int sort1 = one.getPosition();
        int sort2 = another.getPosition();
        if (sort1 == sort2) return 0;
        return sort1 < sort2 ? -1 : 1;
    }

    /**
     * Runs on the UI thread via post; replaces every tile and redraws the whole grid.
     */
    private void setCategoryItems(ArrayList<CategoryItem> items) {
        if (categoryAdapter == null) return;
        categoryAdapter.getItems().clear();
        categoryAdapter.getItems().addAll(items);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents and then asks the fast-scroller to rebuild its letters from the
     * new list.
     */
    private void setAppItems(ArrayList<App> items) {
        if (appAdapter == null) return;
        appAdapter.getItems().clear();
        appAdapter.setApps(items);
        appAdapter.notifyDataSetChanged();
        binding.fastScrollView.loadLettersAsync();
    }

    private void notifyCategoryChanged(int idx) {
        if (categoryAdapter != null) {
            categoryAdapter.notifyItemChanged(idx);
        }
    }

    /**
     * Inserts at the tile's own getPosition(); if that index is past the end of the list, add
     * throws, the exception is swallowed and the tile is not shown.
     */
    private void insertCategory(CategoryItem item) {
        try {
            categoryAdapter.getItems().add(item.getPosition(), item);
            categoryAdapter.notifyItemInserted(item.getPosition());
        } catch (Exception ignored) {}
    }

    private void notifyAppInserted(int idx) {
        if (appAdapter != null) {
            appAdapter.notifyItemInserted(idx);
        }
    }

    private void notifyCategoriesChanged() {
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    private void notifyAppsChanged() {
        if (appAdapter != null) {
            appAdapter.notifyDataSetChanged();
        }
    }

    private void notifyCategoryItemsChanged(ArrayList<Integer> indices) {
        if (categoryAdapter != null) {
            for (int idx : indices) {
                categoryAdapter.notifyItemChanged(idx);
            }
        }
    }

    private void notifyAppItemChanged(int idx) {
        if (appAdapter != null) {
            appAdapter.notifyItemChanged(idx);
        }
    }

    /**
     * Replaces the list items with already-built AppItems, as produced by the narrowing branch of
     * filterApps.
     */
    private void setAppSearchResults(ArrayList<AppItem> items) {
        appAdapter.getItems().clear();
        appAdapter.getItems().addAll(items);
        appAdapter.notifyDataSetChanged();
    }

    /**
     * Hands raw App objects to the adapter's setApps, as produced by the full-list branch of
     * filterApps.
     */
    private void setAppListResults(ArrayList<App> items) {
        appAdapter.setApps(items);
        appAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the search worker. An empty normalized query reloads the full list. Otherwise a
     * query that contains the previous one narrows the list already shown, and any other query
     * refilters the whole AppManager list. Example: "ca" then "cam" narrows the shown results,
     * while going back from "cam" to "ca" filters the full list again.
     */
    private void filterApps(String q) {
        // Matching compares this normalized query with each app's get_labelSearch() value by
        // substring.
        String query = TimeFormat.normalize(q, true, true);
        if (TextUtils.isEmpty(query)) {
            loadAllApps();
        } else {
            // searchQuery starts empty and every string contains "", so the first search narrows
            // the full list that loadAllApps had put in the adapter.
            if (query.contains(searchQuery)) {
                // The adapter's items are narrowed on the UI thread, which alone changes them; the
                // full list below is filtered on the worker into a local copy that the UI thread
                // swaps in.
                post(() -> {
                    ArrayList<AppItem> all = new ArrayList<>();
                    all.addAll(appAdapter.getItems());
                    ArrayList<AppItem> filtered = new ArrayList<>();
                    for (AppItem app : all) {
                        if (app.getApp().get_labelSearch().contains(query)) {
                            filtered.add(app);
                        }
                    }
                    setAppSearchResults(filtered);
                });
            } else {
                ArrayList<App> all = new ArrayList<>();
                all.addAll(AppManager.getInstance(getContext()).getApps());
                ArrayList<App> filtered = new ArrayList<>();
                for (App app : all) {
                    if (app.get_labelSearch().contains(query)) {
                        filtered.add(app);
                    }
                }
                post(() -> setAppListResults(filtered));
            }
            // Recorded only for non-empty queries, as the base for the next containment test.
            searchQuery = query;
        }
    }

    /**
     * Copies the shared list on the calling thread, so the posted runnable works on a snapshot
     * taken at this moment.
     */
    private void loadAllApps() {
        ArrayList<App> all = new ArrayList<>();
        all.addAll(AppManager.getInstance(getContext()).getApps());
        post(() -> setAppItems(all));
    }

    private String searchQuery = "";

    /**
     * Fades the tile grid and shrinks it to 92% while the folder scales up to full size; the end
     * listener clears folderOpen so the folder can be closed.
     */
    private void animateFolderIn() {
        binding.content.animate()
                .alpha(0f)
                .scaleX(0.92f)
                .scaleY(0.92f)
                .start();

        binding.folderContainer.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        folderOpen = false;
                    }
                })
                .start();
    }

    /**
     * Same insertion as insertCategory: at index getPosition(), with an out-of-range index
     * swallowed.
     */
    private void insertRecentCategory(CategoryItem item) {
        try {
            categoryAdapter.getItems().add(item.getPosition(), item);
            categoryAdapter.notifyItemInserted(item.getPosition());
        } catch (Exception ignored) {}
    }

    /**
     * Redraws the adapter row whose index equals the tile's getPosition().
     */
    private void refreshRecentCategory(CategoryItem item) {
        categoryAdapter.notifyItemChanged(item.getPosition());
    }

    private void insertAllAppsCategory(CategoryItem item) {
        try {
            categoryAdapter.getItems().add(item.getPosition(), item);
            categoryAdapter.notifyItemInserted(item.getPosition());
        } catch (Exception ignored) {}
    }

    private void refreshAllAppsCategory(CategoryItem item) {
        categoryAdapter.notifyItemChanged(item.getPosition());
    }

    /**
     * Touch state shared by onInterceptTouchEvent and onTouchEvent. scrollDirection is 0 before
     * the slop is passed, 1 for a horizontal drag, 2 for a vertical pull and -1 once the pull has
     * switched to the list, which ignores the rest of the gesture.
     */
    private float touchStartX, touchStartY;
    /**
     * Raw pixel distance a finger must travel before either handler treats the gesture as a drag.
     */
    private static final float SWIPE_SLOP = 36f;
    private int scrollDirection = 0;
    private long touchDownTime = 0;

    /**
     * When the folder is visible, finds the first cell whose item has the same package and class
     * name as clickedItem and replaces its view with one built from AppManager's current App,
     * placed at the same grid cell. Nothing changes when findApp returns null.
     */
    public void updateFolderItem(Item clickedItem) {
        if (binding == null) return;
        if (binding.folderContainer.getVisibility() != VISIBLE) return;

        for (View item : binding.folderGrid.getAllCells()) {
            if (!(item instanceof AppItemView)) continue;

            App updatedApp = AppManager.getInstance(getContext()).findApp(clickedItem);

            Item actionBarItem = ((AppItemView) item).getItem();
            if (updatedApp == null
                    || !clickedItem.getPackageName().equals(actionBarItem.getPackageName())
                    || !clickedItem.getClassName().equals(actionBarItem.getClassName())) continue;

            AppItemView.AppItemViewBuilder builder = new AppItemView.AppItemViewBuilder(getContext());
            builder.withApp(updatedApp, actionBarItem.getX(), actionBarItem.getY());

            binding.folderGrid.removeView(item);
            binding.folderGrid.addViewToGrid(builder.build(), actionBarItem.getX(), actionBarItem.getY(), 1, 1);
            break;
        }
    }

    /**
     * Gives an app without a category one from the platform category (API 26 and later), the
     * system flag or CATEGORY_UNDEFINED, skipping the database and fixed lookups that
     * loadCategories uses. The app joins every tile with that id, or a new tile, and is inserted
     * into the alphabetical list.
     */
    public void onAppAdded(App app) {
        if (categoryAdapter != null) {
            if (app.getCategoryId() == -1) {
                try {
                    ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo(app.getPackageName(), 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && applicationInfo.category >= 0) {
                        app.setCategoryId(applicationInfo.category);
                    }
                    if (app.getCategoryId() == -1
                            && ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                        app.setCategoryId(CATEGORY_SYSTEM);
                    }
                } catch (Exception e) {
                    Logger.error("get category step " + e.getMessage());
                }
                if (app.getCategoryId() == -1) {
                    app.setCategoryId(CATEGORY_UNDEFINED);
                }
            }

            boolean categoryFound = false;
            int foundCategory = -1;
            // If several tiles share the id, all of them receive the app, but only the last
            // matching index is notified.
            for (int j = 0; j < categoryAdapter.getItems().size(); j++) {
                CategoryItem item = (CategoryItem) categoryAdapter.getItems().get(j);
                if (item.getId() == app.getCategoryId()) {
                    categoryFound = true;
                    item.getApps().add(app);
                    item.update(getContext());
                    foundCategory = j;
                }
            }
            if (categoryFound) {
                int idx = foundCategory;
                post(() -> notifyCategoryChanged(idx));
            } else {
                CategoryItem newCategory = new CategoryItem(app.getCategoryId());
                newCategory.getApps().add(app);
                post(() -> insertCategory(newCategory));
            }
        }

        if (appAdapter != null) {
            int insertedIndex = -1;
            // Inserts before the first label that compares at or after the new one; with [Alpha,
            // Camera, Maps] and new "Clock", Maps is the first such label, so Clock goes to index
            // 2.
            for (int j = 0; j < appAdapter.getItems().size(); j++) {
                AppItem item = (AppItem) appAdapter.getItems().get(j);
                int compared = Collator.getInstance().compare(item.getApp().getLabel(), app.getLabel());
                if (compared >= 0) {
                    appAdapter.getItems().add(j, new AppItem(app));
                    insertedIndex = j;
                    break;
                }
            }
            // Label sorts after every listed app: append at the end
            if (insertedIndex == -1) {
                appAdapter.getItems().add(new AppItem(app));
                insertedIndex = appAdapter.getItems().size() - 1;
            }
            int idx = insertedIndex;
            // The item lists are changed on the calling thread; only the adapter notification is
            // posted to the UI thread.
            post(() -> notifyAppInserted(idx));
        }
    }

    /**
     * Removes every app with this package from each tile, drops tiles that become empty,
     * recalculates the rest, and removes matching rows from the list; both views get a full
     * redraw. Each half catches its own exceptions, so a failure in the grid still lets the list
     * update.
     */
    public void onAppRemoved(String packageName) {
        try {
            if (categoryAdapter != null) {
                // Explicit iterators allow removing tiles and apps while walking the lists without
                // a ConcurrentModificationException.
                for (Iterator<CategoryItem> iterator = categoryAdapter.getItems().iterator(); iterator.hasNext(); ) {
                    CategoryItem item = iterator.next();
                    boolean changed = false;
                    for (Iterator<App> iterator2 = item.getApps().iterator(); iterator2.hasNext(); ) {
                        App child = iterator2.next();
                        if (child.getPackageName().equals(packageName)) {
                            iterator2.remove();
                            changed = true;
                        }
                    }
                    if (changed) {
                        if (item.getApps().size() == 0) {
                            iterator.remove();
                        } else {
                            item.update(getContext());
                        }
                    }
                }
                post(() -> notifyCategoriesChanged());
            }
        } catch (Exception e) {
            Logger.error("onAppRemoved 0", e);
        }

        try {
            if (appAdapter != null) {
                for (Iterator<AppItem> iterator = appAdapter.getItems().iterator(); iterator.hasNext(); ) {
                    AppItem item = iterator.next();
                    if (item.getApp().getPackageName().equals(packageName)) {
                        iterator.remove();
                    }
                }
                post(() -> notifyAppsChanged());
            }
        } catch (Exception e) {
            Logger.error("onAppRemoved 1", e);
        }
    }

    /**
     * Replaces every app equal to the given one in the tiles and the list, then posts redraws of
     * the affected tile indices and of the last matching list row.
     */
    public void onAppUpdated(App app) {
        if (categoryAdapter != null) {
            boolean changed = false;
            ArrayList<Integer> changedCategories = new ArrayList<>();
            for (CategoryItem item : (ArrayList<CategoryItem>) categoryAdapter.getItems()) {
                for (App child : item.getApps()) {
                    if (app.equals(child)) {
                        // set is not a structural change, so the enhanced for loop over the same
                        // list keeps iterating safely after the replacement.
                        item.getApps().set(item.getApps().indexOf(child), app);
                        item.update(getContext());
                        changed = true;
                        changedCategories.add(categoryAdapter.getItems().indexOf(item));
                    }
                }
            }
            if (changed) {
                post(() -> notifyCategoryItemsChanged(changedCategories));
            }
        }

        if (appAdapter != null) {
            int changedIdx = -1;
            for (int i = 0; i < appAdapter.getItems().size(); i++) {
                if (app.equals(((AppItem) appAdapter.getItems().get(i)).getApp())) {
                    appAdapter.getItems().set(i, new AppItem(app));
                    changedIdx = i;
                }
            }
            if (changedIdx != -1) {
                int idx = changedIdx;
                post(() -> notifyAppItemChanged(idx));
            }
        }
    }

    /**
     * Does nothing before initView has built the adapters; the refresh itself runs on a worker.
     */
    public void onLibraryOpened() {
        if (categoryAdapter == null) return;
        BackgroundTask.execute("al updateOpen", () -> {
            refreshCategories();
        });
    }

    /**
     * The App Library settings changed the categories (names, order, apps): the next opening
     * loads them all again.
     */
    public void onCategoriesChanged() {
        // A zero timestamp makes the elapsed-time test in refreshCategories pass, so the next
        // opening runs loadCategories.
        lastRefreshTime = 0;
    }

    /**
     * Repaints the search bar with the current white-30 colour and redraws every tile.
     */
    public void refreshAppearance() {
        if (binding == null) return;
        binding.searchBar.color = AppPreferences.getInstance().getWhite30Color();
        binding.searchBar.invalidate();
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when it starts the close animation; returns false without binding, while
     * an animation is already running, or when no folder is visible. The content scales back to
     * full size while the folder shrinks away and is hidden at the end.
     */
    public boolean closeFolder() {
        if (binding == null) return false;
        if (folderOpen) return false;
        folderOpen = true;

        if (binding.folderContainer.getVisibility() == VISIBLE) {
            binding.folderContainer.animate()
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    binding.folderContainer.setVisibility(GONE);
                                    folderOpen = false;
                                }
                            })
                    .start();

            binding.content.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start();

            return true;
        } else {
            // No animation will run to clear the flag, so it is reset here.
            folderOpen = false;
            return false;
        }
    }

    /**
     * Returns true only when the search was active: restores the idle bar, clears the text, hides
     * the keyboard and puts the tile grid back.
     */
    public boolean closeSearch() {
        if (binding == null) return false;

        if (binding.searchActive.getVisibility() == VISIBLE) {
            binding.searchIdle.setVisibility(VISIBLE);
            binding.searchActive.setVisibility(GONE);
            binding.searchCancel.setVisibility(GONE);
            if (!TextUtils.isEmpty(binding.searchInput.getText())) {
                binding.searchInput.setText("");
            }
            AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
            applyCategoryLayout();
            return true;
        }
        return false;
    }

    /**
     * Must run before the other public methods; those that check binding or the adapters for null
     * do nothing until it has.
     */
    public void initView() {
        binding = AppLibraryBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        addView(binding.getRoot(), new FrameLayout.LayoutParams(-1, -1));

        if (getResources().getBoolean(R.bool.isTablet)) {
            // Tablets get a fixed grid width. Example: icon 100 in portrait becomes 80, and with a
            // 36 px margin the width is (160 + 108 + 36) * 4 = 1216 px; the top bar takes half of
            // it.
            int itemWidth = AppPreferences.getInstance().getIconSize();
            int margin;
            if (AppPreferences.getInstance().isPortraitOrientation()) {
                // The compound assignment casts back to int, so fractions are dropped: 101 * 0.8 =
                // 80.8 becomes 80.
                itemWidth *= 0.8f;
                margin = TimeFormat.dpToPx(getContext(), 12);
            } else {
                margin = TimeFormat.dpToPx(getContext(), 20);
            }

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            lp.width = (itemWidth * 2 + margin * 3 + margin) * 4;
            binding.recyclerView.setLayoutParams(lp);

            LinearLayout.LayoutParams lpLc = (LinearLayout.LayoutParams) binding.topBar.getLayoutParams();
            lpLc.width = lp.width / 2;
            binding.topBar.setLayoutParams(lpLc);
        } else {
            // Same margin formula as applyAppListLayout, applied here to the top bar on phones.
            int restWidth = AppContext.getInstance().getContentWidth() / 2 - AppPreferences.getInstance().getHorizontalPadding() * 3;
            int mgRs = AppPreferences.getInstance().getHorizontalPadding() + (Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getHorizontalPadding() - restWidth) / 2;

            LinearLayout.LayoutParams lpLc = (LinearLayout.LayoutParams) binding.topBar.getLayoutParams();
            lpLc.leftMargin = lpLc.rightMargin = mgRs;
            binding.topBar.setLayoutParams(lpLc);
        }

        // Setting a click listener makes this view clickable, so super.onTouchEvent returns true
        // on ACTION_DOWN and the later move and up events reach onTouchEvent.
        setOnClickListener(v -> onBackgroundClick(v));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag of the list or grid hides the search keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                }
            }
        });

        categoryAdapter = new CategoryAdapter(getContext());
        categoryAdapter.setCategoryFolderListener((v, item) -> openFolder(v, item));

        appAdapter = new AppListAdapter(getContext());
        appAdapter.setAppClickListener(() -> hideKeyboard());

        // The library starts in grid mode.
        applyCategoryLayout();

        binding.fastScrollView.setFastScrollViewListener(letter -> scrollToLetter(letter));

        binding.folderContainer.setOnClickListener(v -> onFolderCloseClick(v));
        binding.folderBackground.setOnClickListener(v -> onFolderBackClick(v));

        binding.searchBar.setOnClickListener(v -> onAppListClick(v));
        binding.searchClear.setOnClickListener(v -> onClearSearchClick(v));
        binding.searchCancel.setOnClickListener(v -> onSearchCloseClick(v));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                // Each text change starts a new search, including the empty text left after
                // clearing.
                performSearch(query);
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done launches the first listed app; with an empty list the get(0) throws and the
                // exception is swallowed, so nothing opens.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                    try {
                        AlertDialogFactory.launchApp(getContext(), ((AppItem) appAdapter.getItems().get(0)).getApp());
                    } catch (Exception ignored) {}

                    return true;
                }
                return false;
            }
        });

        binding.folderTitle.setPadding(AppPreferences.getInstance().getCellPadding() * 2, 0, AppPreferences.getInstance().getCellPadding() * 2, 0);

        initAll(true);
    }

    /**
     * On the main thread the sort and both loads move to a worker; on any other thread they run
     * inline. The sort holds the AppManager lock, as in sortAndReload.
     */
    public void initAll(boolean shouldSort) {
        Logger.log("Al initAll --- " + Looper.myLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundTask.execute("al initAll", () -> sortAndReload(shouldSort));
        } else {
            if (shouldSort) {
                try {
                    synchronized (AppManager.getInstance(getContext())) {
                        Collections.sort(AppManager.getInstance(getContext()).getApps(), (a, b) -> compareAppsByLabel(a, b));
                    }
                } catch (Exception e) {
                    Logger.error("sort app", e);
                }
            }

            loadCategories();
            loadAllApps();
        }
    }

    /**
     * Called off the UI thread. Apps without a category get one from the database, three fixed
     * entries of HiddenAppItem.packageNames, the platform category, the system flag or
     * CATEGORY_UNDEFINED, in that order. Apps are then grouped into tiles, the all-apps and recent
     * tiles are added when non-empty, and the sorted list is posted.
     */
    public void loadCategories() {
        // Stamped at the start, so the later log line reports the duration of this load.
        lastRefreshTime = System.currentTimeMillis();
        ArrayList<App> allApps = new ArrayList<>();
        try {
            allApps.addAll(AppManager.getInstance(getContext()).getApps());
        } catch (Exception e) {}
        Logger.log("b\u1eaft \u0111\u1ea7u get category all app ------------- " + allApps.size());

        AppDatabase db = new AppDatabase(getContext());
        try {
            db.create();
            db.open();
        } catch (Exception e) {
            Logger.error("creat, open db", e);
        }

        for (App app : allApps) {
            // The category id is stored on the shared App objects, so an app resolved once keeps
            // its id in every later load.
            if (app == null || app.getCategoryId() != -1) continue;


            int categoryP = db.getCategory(app.getPackageName());

            if (categoryP != -1) {
                app.setCategoryId(categoryP);
                continue;
            }

            try {
                // Any exception in this block, such as a list shorter than the index read, falls
                // through to the platform lookup below.
                if (app.getPackageName().equals(HiddenAppItem.packageNames.get(9))) {
                    app.setCategoryId(6);
                    continue;
                }

                if (app.getPackageName().equals(HiddenAppItem.packageNames.get(7))) {
                    app.setCategoryId(3);
                    continue;
                }

                if (app.getPackageName().equals(HiddenAppItem.packageNames.get(12))) {
                    app.setCategoryId(3);
                    continue;
                }
            } catch (Exception e) {}

            try {
                ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo(app.getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && applicationInfo.category >= 0) {
                    app.setCategoryId(applicationInfo.category);
                    continue;
                }

                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    app.setCategoryId(CATEGORY_SYSTEM);
                    continue;
                }
            } catch (Exception e) {
                Logger.error("get category step " + e.getMessage());
            }

            app.setCategoryId(CATEGORY_UNDEFINED);
        }

        HashMap<Integer, ArrayList<App>> map = new HashMap<>();
        for (App app : allApps) {
            if (app == null) continue;
            if (map.containsKey(app.getCategoryId())) {
                map.get(app.getCategoryId()).add(app);
            } else {
                ArrayList<App> newList = new ArrayList<>();
                newList.add(app);
                map.put(app.getCategoryId(), newList);
            }
        }
        // The undefined tile is built even when empty, so the grid has it in every full load.
        if (map.get(CATEGORY_UNDEFINED) == null) {
            map.put(CATEGORY_UNDEFINED, new ArrayList<>());
        }

        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
        for (int key : map.keySet()) {
            categories.add(new CategoryItem(key, map.get(key)));
        }

        // Apps inside each tile are ordered by their index in this database list.
        final ArrayList<String> order = Application.getInstance().getDatabase().getListTimeRecent();
        for (CategoryItem catItem : categories) {
            Collections.sort(catItem.getApps(), new Comparator<App>() {
                // Unlisted apps go last: with order [b, a], apps a, b and c sort as b (0), a (1),
                // c (-1).
                public int compareByOrder(App app1, App app2) {
                    long pos1 = order.indexOf(app1.getPackageName());
                    long pos2 = order.indexOf(app2.getPackageName());
                    if (pos1 == pos2) return 0;
                    if (pos1 == -1) return 1;
                    if (pos2 == -1) return -1;
                    return pos1 < pos2 ? -1 : 1;
                }

                @Override
                public int compare(App one, App another) {
                    return compareByOrder(one, another);
                }
            });
        }

        // The all-apps tile is added only when the database list has at least one app.
        CategoryItem items = new CategoryItem(ALL_APPS, Application.getInstance().getDatabase().getListRecentAdd());
        if (items.getApps().size() > 0) {
            categories.add(items);
        }

        ArrayList<App> recentApps = Application.getInstance().getDatabase().getTimeRecent(System.currentTimeMillis(), "0");
        if (recentApps.size() > 0) {
            CategoryItem pc = new CategoryItem(RECENT);
            pc.getApps().addAll(recentApps.subList(0, Math.min(4, recentApps.size())));
            categories.add(pc);
        }

        // HashMap iteration order is arbitrary, so this sort by getPosition() fixes the tile order
        // shown.
        Collections.sort(categories, (b, a) -> compareCategories(b, a));
        Logger.log("k\u1ebft th\u00fac get category all app ------------- " + (System.currentTimeMillis() - lastRefreshTime));
        // The finished list is handed to the UI thread, which alone replaces the adapter contents.
        post(() -> setCategoryItems(categories));
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Pads the list and the folder grid by the bottom system inset so the last rows stay above
        // the navigation bar; the insets are returned unchanged.
        if (binding != null) {
            binding.recyclerView.setPadding(0, TimeFormat.dpToPx(getContext(), 20), 0, insets.getSystemWindowInsetBottom());
        }
        if (binding != null) {
            binding.folderGrid.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom() + TimeFormat.dpToPx(getContext(), 16));
        }
        return insets;
    }

    /**
     * Takes the gesture from children after 36px of horizontal movement in either direction. A
     * downward pull of 36px is taken only in grid mode, when gridLayoutManager.findFirstCompletelyVisibleItemPosition() returns 0 and
     * no folder is shown.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (binding == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                scrollDirection = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchStartX;
                float dy = event.getRawY() - touchStartY;
                // After this returns true, the rest of the gesture goes to onTouchEvent, which
                // keeps the start point recorded here on ACTION_DOWN.
                if (Math.abs(dx) >= SWIPE_SLOP) {
                    return true;
                } else if (dy >= SWIPE_SLOP && binding.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    if (gridLayoutManager != null && gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            && binding.folderContainer.getVisibility() != VISIBLE) {

                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                scrollDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollDirection = 0;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Locks the gesture to one axis once the slop is passed. Horizontal drags move the view
     * through SwipeHelper and settle on release; a downward pull slides and fades the grid and
     * switches to the list when fully faded or flung. A release faster than 1 px/ms counts as a
     * fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (binding == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                scrollDirection = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // After the pull has switched to the list, the remaining moves of this gesture are
                // ignored.
                if (scrollDirection == -1) break;

                float dx = event.getRawX() - touchStartX;
                float dy = event.getRawY() - touchStartY;

                if (scrollDirection == 0) {
                    if (Math.abs(dx) >= SWIPE_SLOP) {
                        scrollDirection = 1;
                    } else if (Math.abs(dy) >= SWIPE_SLOP) {
                        scrollDirection = 2;
                    }
                }

                if (scrollDirection == 1) {
                    float deltaX = dx;
                    SwipeHelper.moveHorizontally(this, deltaX);
                } else if (scrollDirection == 2) {
                    // Upward or short drags keep the list at its rest position.
                    if (dy < SWIPE_SLOP) {
                        binding.recyclerView.setTranslationY(0f);
                        binding.recyclerView.setAlpha(1f);
                    } else {
                        // Example: dy = 136 gives rd = 100, a 40 px move and alpha 1 - 40 / 180,
                        // about 0.78; alpha reaches 0 at dy = 36 + 450 = 486 px.
                        float rd = (dy - SWIPE_SLOP);
                        float translateY = rd * 0.4f;
                        float alpha = 1f - (translateY / 180f);

                        binding.recyclerView.setTranslationY(translateY);
                        binding.recyclerView.setAlpha(alpha);

                        if (binding.recyclerView.getAlpha() <= 0f) {
                            scrollDirection = -1;
                            switchToAppList();
                            binding.recyclerView.post(() -> animateListReveal());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long swipeTime = System.currentTimeMillis() - touchDownTime;
                touchDownTime = swipeTime;

                float velocity = 0f;
                if (scrollDirection == 1) {
                    float rd = event.getRawX() - touchStartX;
                    // Velocity is in pixels per millisecond: 300 px in 200 ms gives 1.5, which
                    // counts as a fling.
                    velocity = rd / swipeTime;
                } else if (scrollDirection == 2) {
                    float rd = event.getRawY() - touchStartY;
                    velocity = rd / swipeTime;
                }

                boolean isVelocity = velocity > 1f;

                if (scrollDirection == 1) {
                    if (Home.instance != null) {
                        // At or left of its rest position the library is shown again; moved right,
                        // it hides when past 30% of its width or flung. Example: 400 of 1080 px is
                        // 0.37, so it hides.
                        if (getTranslationX() <= 0f) {
                            Home.instance.showAppLibrary(false);
                        } else {
                            if (Math.abs(getTranslationX()) / getWidth() >= 0.3f || isVelocity) {
                                Home.instance.hideAppLibrary();
                            } else {
                                Home.instance.showAppLibrary(false);
                            }
                        }
                    }
                } else if (scrollDirection == 2) {
                    // A fast pull switches to the list; a slow one springs the grid back to rest.
                    if (isVelocity) {
                        switchToAppList();
                        binding.recyclerView.post(() -> animateListRestore());
                    } else {
                        binding.recyclerView.animate()
                                .translationY(0f)
                                .alpha(1f)
                                .setListener(null)
                                .start();
                    }
                }

                // Reset so the next gesture starts undecided.
                scrollDirection = 0;
                break;
        }
        return super.onTouchEvent(event);
    }
}
