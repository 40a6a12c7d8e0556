/*
 * Holds one category's apps and lazily builds, then caches, the app views and the overflow
 * drawable derived from them. update drops both caches, so the next call rebuilds them from the
 * current app list. The name is fetched from the database once and kept, while the position is
 * fetched again on every call. The overflow drawable tiles up to four icons in a two-by-two grid.
 */
package items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

import app.ui.item.AppItemView;

/**
 * An App Library category: its id (the database's categoryId), the apps in it, and its name and
 * position, read from the database unless given; its apps' views and the small icons of the apps
 * past the third.
 */
public class CategoryItem {
    private final int id;
    private String name;
    private final ArrayList<App> apps;
    private ArrayList<View> views;
    private Drawable overflowIcon;

    public CategoryItem(int id) {
        this(id, (String) null);
    }

    public CategoryItem(int id, String name) {
        this.id = id;
        this.name = name;
        this.apps = new ArrayList<>();
    }

    /**
     * The given list itself is kept, not a copy, and name stays null, so getName reads it from the
     * database.
     */
    public CategoryItem(int id, ArrayList<App> apps) {
        this.id = id;
        this.apps = apps;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // The looked-up name is cached; if the database returns null, the lookup runs again on the
        // next call.
        if (name == null) {
            name = Application.getInstance().getDatabase().getCategoryName(id);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return Application.getInstance().getDatabase().getCategoryPosition(id);
    }

    public ArrayList<App> getApps() {
        return apps;
    }

    /**
     * Ids 0 to 8, 100 and 101 each have their own drawable; any other id, 9 included, falls back
     * to category_ic_9.
     */
    public int getIconRes() {
        switch (id) {
            case 0:
                return R.drawable.category_ic_0;
            case 1:
                return R.drawable.category_ic_1;
            case 2:
                return R.drawable.category_ic_2;
            case 3:
                return R.drawable.category_ic_3;
            case 4:
                return R.drawable.category_ic_4;
            case 5:
                return R.drawable.category_ic_5;
            case 6:
                return R.drawable.category_ic_6;
            case 7:
                return R.drawable.category_ic_7;
            case 8:
                return R.drawable.category_ic_8;
            case 100:
                return R.drawable.category_ic_100;
            case 101:
                return R.drawable.category_ic_101;
            default:
                return R.drawable.category_ic_9;
        }
    }

    /**
     * One app view per app, in order (their cells are set where they are placed).
     */
    public ArrayList<View> getViews(Context context) {
        // Built only once: later calls return the same list even if apps changed, until update
        // clears it.
        if (views == null) {
            views = new ArrayList<>();
            for (App app : apps) {
                views.add(new AppItemView.AppItemViewBuilder(context).withApp(app, 0, 0).build());
            }
        }
        return views;
    }

    /**
     * The fourth to seventh apps' icons in a 2x2 square.
     */
    public Drawable getOverflowIcon() {
        if (overflowIcon == null) {
            // Both ends are clamped to the list size. With 5 apps this takes indices 3 and 4; with
            // 3 or fewer apps the sublist is empty and nothing is drawn.
            overflowIcon = new OverflowIcon(apps.subList(Math.min(3, apps.size()), Math.min(7, apps.size())));
        }
        return overflowIcon;
    }

    /**
     * The apps changed: views and overflow icon are built again when next asked for.
     */
    public void update(Context context) {
        // context is not used; clearing is enough because both getters rebuild whenever their
        // field is null.
        views = null;
        overflowIcon = null;
    }

    private static class OverflowIcon extends Drawable {
        private final ArrayList<Drawable> icons = new ArrayList<>();

        /**
         * Icons are read once here, so a changed icon only appears after update and a new
         * getOverflowIcon.
         */
        OverflowIcon(java.util.List<App> apps) {
            for (App app : apps) {
                icons.add(app.getIcon());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Icon i goes to column i % 2 and row i / 2, in a half-width cell inset by a sixteenth
            // of the width on each side. For example, 64 px bounds give 32 px cells and a 4 px
            // gap, so each icon is 24 px square.
            int half = bounds.width() / 2;
            int gap = bounds.width() / 16;
            for (int i = 0; i < icons.size(); i++) {
                // A missing icon leaves its cell empty; the icons after it keep their own cells.
                if (icons.get(i) == null) {
                    continue;
                }
                int left = bounds.left + (i % 2) * half, top = bounds.top + (i / 2) * half;
                icons.get(i).setBounds(left + gap, top + gap, left + half - gap, top + half - gap);
                icons.get(i).draw(canvas);
            }
        }

        /**
         * Alpha and colour filter are ignored, and the drawable reports itself as translucent.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
