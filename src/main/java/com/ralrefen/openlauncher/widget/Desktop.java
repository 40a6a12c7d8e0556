package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import app.core.DragDropHelper;
import app.core.HiddenAppItem;
import app.ui.item.AppItemView;

/**
 * The desktop: pages of app icons, built from the stored desktop items with the grid size that
 * AppPreferences gives.
 */
public class Desktop extends ViewPager {
    private final ArrayList<PageView> pages = new ArrayList<>();
    private float downX, dragX, dragY;
    private boolean turnPending;

    public Desktop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    /**
     * A swipe of a quarter of the width past the first page opens the slide menu, past the last
     * page the App Library.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && Home.instance != null) {
            float dx = ev.getX() - downX;
            if (getCurrentItem() == 0 && dx > getWidth() / 4f) Home.instance.showSlideMenu(true);
            else if (getCurrentItem() >= pages.size() - 1 && dx < -getWidth() / 4f) Home.instance.showAppLibrary(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Follows a drag: held half a second within a tenth of the width of the left or right edge,
     * it turns the desktop to the page beside, and again each half second it stays there.
     */
    public void onDragMove(float rawX, float rawY) {
        dragX = rawX;
        dragY = rawY;
        if (turnPending || edge() == 0) return;
        turnPending = true;
        postDelayed(() -> {
            turnPending = false;
            if (DragDropHelper.getItem() == null || edge() == 0) return;
            setCurrentItem(getCurrentItem() + edge(), false);
            onDragMove(dragX, dragY);
        }, 500);
    }

    /**
     * -1 or 1 while the drag is near the left or right edge of the desktop, else 0.
     */
    private int edge() {
        int[] at = new int[2];
        getLocationOnScreen(at);
        float x = dragX - at[0], y = dragY - at[1];
        if (y < 0 || y >= getHeight()) return 0;
        return x < getWidth() / 10f ? -1 : x >= getWidth() * 0.9f ? 1 : 0;
    }

    public ArrayList<PageView> getPages() {
        return pages;
    }

    /**
     * Rebuilds every page from the database, on the chosen background colour, turning pages with
     * the chosen effect. After a grid-size change (the flag SettingsDesktop sets) the items are
     * first packed into the new grid in their reading order and stored. The App Library settings
     * have it rebuilt when they saved a change, so the App Library loads its categories again
     * when next opened.
     */
    public void refresh() {
        if (Home.instance != null) Home.instance.binding.appLibrary.onCategoriesChanged();
        DatabaseHelper db = DatabaseHelper.getInstance();
        if (AppPreferences.getInstance().isVitLoKhiInit()) {
            int i = 0;
            for (ArrayList<Item> page : db.getPageItems(false)) {
                for (Item item : page) {
                    place(item, i++);
                    db.saveItem(item);
                }
            }
            AppPreferences.getInstance().setVitLoKhiInit(false);
        }
        pages.clear();
        for (ArrayList<Item> page : db.getPageItems(false)) {
            newPage();
            for (Item item : page) addItemView(pages.get(pages.size() - 1), item);
        }
        setPageTransformer(false, HiddenAppItem.items[AppPreferences.getInstance().getEffectDesktop()].getEffect());
        setBackgroundColor(AppPreferences.getInstance().getDesktopBackgroundColor());
        getAdapter().notifyDataSetChanged();
    }

    public void addItem(Item item, int page) {
        while (pages.size() <= page) newPage();
        addItemView(pages.get(page), item);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Moves the item to the first free cell of the desktop (a new page when all are taken) and
     * stores it there.
     */
    public void addToFirstFreeCell(Item item) {
        int i = 0;
        place(item, i);
        while (item.page < pages.size() && pages.get(item.page).getCellView(item.getX(), item.getY()) != null) place(item, ++i);
        DatabaseHelper.getInstance().saveItem(item);
        addItem(item, item.page);
    }

    /**
     * Sets the item to the index-th cell of the desktop, pages filled row by row.
     */
    public static void place(Item item, int index) {
        int cols = AppPreferences.getInstance().getDesktopColumns();
        int perPage = cols * AppPreferences.getInstance().getDesktopRows();
        item.dock = false;
        item.page = index / perPage;
        item.setX(index % perPage % cols);
        item.setY(index % perPage / cols);
    }

    PageView newPage() {
        PageView page = new PageView(getContext());
        page.setGridSize(AppPreferences.getInstance().getDesktopColumns(), AppPreferences.getInstance().getDesktopRows());
        pages.add(page);
        return page;
    }

    /**
     * Adds the icon of an item to a grid: an app's icon launches it, the action item opens the
     * App Library. Items of apps no longer installed, or outside the grid, are left out.
     */
    static void addItemView(CellGrid grid, Item item) {
        if (item.getX() >= grid.columnCount || item.getY() >= grid.rowCount) return;
        AppItemView view;
        if (item.getType() == Item.Type.ACTION) {
            view = new AppItemView(grid.getContext());
            view.setLabel(grid.getContext().getString(R.string.home_app_library));
            view.setIcon(grid.getContext().getDrawable(R.drawable.home_app_library));
            view.setOnClickListener(v -> {
                if (Home.instance != null) Home.instance.showAppLibrary(true);
            });
        } else {
            App app = AppManager.getInstance(grid.getContext()).findApp(item);
            if (app == null) return;
            view = new AppItemView.AppItemViewBuilder(grid.getContext()).withApp(app, item.getX(), item.getY()).build();
        }
        view.setItem(item);
        view.setTag(item);
        grid.addViewToGrid(view, item.getX(), item.getY(), 1, 1);
    }
}
