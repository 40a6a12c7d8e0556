/*
 * Square folder tile that shows up to four apps of a category as a 2x2 icon grid over a blurred
 * background. init creates the four icons and wires each to launch its app on click and start a
 * drag on long click. onLayout places the icons in the grid, and onMeasure sizes the tile
 * differently on tablets and phones. setCategoryItem fills the icons. With more than four apps the
 * fourth slot shows an overflow icon, and tapping it or the tile notifies the
 * CategoryFolderListener. The icons exist only after init has run, so setCategoryItem and onLayout
 * depend on it.
 */
package com.ralrefen.openlauncher.al;

import items.CategoryItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.launcher.launcher2022.R;

import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.DragDropHelper;

import util.TimeFormat;

public class CategoryFolder extends BlurViewColor {
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    private ImageView icon4;
    /**
     * Pixel sizes chosen in init, used by onLayout and by the tablet branch of onMeasure.
     */
    private int iconSize;
    private int iconPadding;
    /**
     * Set by setCategoryItem; the click and drag handlers read its app list by index.
     */
    private CategoryItem categoryItem;
    private CategoryFolderListener folderListener;

    public CategoryFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each launch handler checks the list size first, so a null category or a short list is
     * ignored.
     */
    private void launchFirstApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 0) {
            AlertDialogFactory.launchApp(getContext(), categoryItem.getApps().get(0));
        }
    }

    /**
     * Hides the app library and drags the first app from icon1; it returns false in every case, so
     * the long click is reported as not consumed.
     */
    private boolean dragFirstApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 0) {
            Item item = Item.newAppItem(categoryItem.getApps().get(0));
            if (Home.instance != null) {
                Home.instance.hideAppLibrary();
                DragDropHelper.startDrag(Home.instance, icon1, item, new FirstAppDragListener(this), true, false);
            }
        }
        return false;
    }

    private void launchSecondApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 1) {
            AlertDialogFactory.launchApp(getContext(), categoryItem.getApps().get(1));
        }
    }

    private boolean dragSecondApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 1) {
            Item item = Item.newAppItem(categoryItem.getApps().get(1));
            if (Home.instance != null) {
                Home.instance.hideAppLibrary();
                DragDropHelper.startDrag(Home.instance, icon2, item, new SecondAppDragListener(this), true, false);
            }
        }
        return false;
    }

    private void launchThirdApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 2) {
            AlertDialogFactory.launchApp(getContext(), categoryItem.getApps().get(2));
        }
    }

    private boolean dragThirdApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 2) {
            Item item = Item.newAppItem(categoryItem.getApps().get(2));
            if (Home.instance != null) {
                Home.instance.hideAppLibrary();
                DragDropHelper.startDrag(Home.instance, icon3, item, new ThirdAppDragListener(this), true, false);
            }
        }
        return false;
    }

    /**
     * With exactly four apps the fourth is launched; with five or more this slot holds the
     * overflow icon, so a tap opens the full category through the listener. For example, 6 apps
     * leads to onFolderOverflow.
     */
    private void launchFourthApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() > 3) {
            if (categoryItem.getApps().size() == 4) {
                AlertDialogFactory.launchApp(getContext(), categoryItem.getApps().get(3));
            } else {
                //open group
                if (folderListener != null) {
                    folderListener.onFolderOverflow(this, categoryItem);
                }
            }
        }
    }

    /**
     * Dragging from the fourth slot works only when it shows a real app, which means exactly four
     * apps.
     */
    private boolean dragFourthApp(View view) {
        if (categoryItem != null && categoryItem.getApps().size() == 4) {
            Item item = Item.newAppItem(categoryItem.getApps().get(3));
            if (Home.instance != null) {
                Home.instance.hideAppLibrary();
                DragDropHelper.startDrag(Home.instance, icon4, item, new FourthAppDragListener(this), true, false);
            }
        }
        return false;
    }

    /**
     * A tap on the tile outside the icons forwards only when there are more than four apps;
     * otherwise it does nothing.
     */
    private void openCategory(View view) {
        if (categoryItem.getApps().size() > 4) {
            if (folderListener != null) {
                folderListener.onFolderOverflow(this, categoryItem);
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // Phones use the computed icon size and the dock slot width as the gap. Tablets use the
        // stored icon size; in portrait it is scaled by 0.8 with a 12dp gap, so 100 becomes 80,
        // and in landscape the gap is 20dp.
        iconSize = AppPreferences.getInstance().computeIconSize();
        iconPadding = AppPreferences.getInstance().getDockSlotWidth();
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            iconSize = AppPreferences.getInstance().getIconSize();
            if (AppPreferences.getInstance().isPortraitOrientation()) {
                iconSize = (int) (iconSize * 0.8f);
                iconPadding = TimeFormat.dpToPx(getContext(), 12);
            } else {
                iconPadding = TimeFormat.dpToPx(getContext(), 20);
            }
        }

        // The four icons are fixed square children, each iconSize on a side.
        icon1 = new ImageView(getContext());
        addView(icon1, new FrameLayout.LayoutParams(iconSize, iconSize));

        icon2 = new ImageView(getContext());
        addView(icon2, new FrameLayout.LayoutParams(iconSize, iconSize));

        icon3 = new ImageView(getContext());
        addView(icon3, new FrameLayout.LayoutParams(iconSize, iconSize));

        icon4 = new ImageView(getContext());
        addView(icon4, new FrameLayout.LayoutParams(iconSize, iconSize));

        icon1.setOnClickListener(view -> launchFirstApp(view));
        icon1.setOnLongClickListener(view -> dragFirstApp(view));

        icon2.setOnClickListener(view -> launchSecondApp(view));
        icon2.setOnLongClickListener(view -> dragSecondApp(view));

        icon3.setOnClickListener(view -> launchThirdApp(view));
        icon3.setOnLongClickListener(view -> dragThirdApp(view));

        icon4.setOnClickListener(view -> launchFourthApp(view));
        icon4.setOnLongClickListener(view -> dragFourthApp(view));

        setOnClickListener(view -> openCategory(view));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each grid step is padding plus size. With padding 10 and size 50, icon1 spans 10 to 60,
        // icon2 starts at 70 on x, icon3 starts at 70 on y, and icon4 spans 70 to 120 on both
        // axes.
        icon1.layout(iconPadding, iconPadding, iconPadding + iconSize, iconPadding + iconSize);
        icon2.layout(iconPadding + iconSize + iconPadding, iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize);
        icon3.layout(iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
        icon4.layout(iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Tablet width is the exact grid extent: with padding 10 and size 50, 30 + 100 = 130,
            // which matches the layout above.
            int finalWidth = iconPadding * 3 + iconSize * 2;
            setMeasuredDimension(finalWidth, finalWidth);
        } else {
            // Phone width ignores the icon size: half the screen minus three dock slot widths, for
            // example 1080/2 − 3×40 = 420.
            int finalWidth = Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getDockSlotWidth() * 3;
            setMeasuredDimension(finalWidth, finalWidth);
        }
    }

    /**
     * Icon bounds always use computeIconSize, even on tablets. When an app's icon is null, that
     * ImageView keeps the drawable it had before.
     */
    public void setCategoryItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;
        if (categoryItem.getApps().size() > 0) {
            Drawable icon = categoryItem.getApps().get(0).getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, AppPreferences.getInstance().computeIconSize(), AppPreferences.getInstance().computeIconSize());
                icon1.setImageDrawable(icon);
            }
        } else {
            icon1.setImageDrawable(null);
        }
        if (categoryItem.getApps().size() > 1) {
            Drawable icon = categoryItem.getApps().get(1).getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, AppPreferences.getInstance().computeIconSize(), AppPreferences.getInstance().computeIconSize());
                icon2.setImageDrawable(icon);
            }
        } else {
            icon2.setImageDrawable(null);
        }
        if (categoryItem.getApps().size() > 2) {
            Drawable icon = categoryItem.getApps().get(2).getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, AppPreferences.getInstance().computeIconSize(), AppPreferences.getInstance().computeIconSize());
                icon3.setImageDrawable(icon);
            }
        } else {
            icon3.setImageDrawable(null);
        }
        // The fourth slot shows the app icon only for exactly four apps; with more it shows the
        // category's overflow icon.
        if (categoryItem.getApps().size() > 3) {
            if (categoryItem.getApps().size() == 4) {
                Drawable icon = categoryItem.getApps().get(3).getIcon();
                if (icon != null) {
                    icon.setBounds(0, 0, AppPreferences.getInstance().computeIconSize(), AppPreferences.getInstance().computeIconSize());
                    icon4.setImageDrawable(icon);
                }
            } else {
                icon4.setImageDrawable(categoryItem.getOverflowIcon());
            }
        } else {
            icon4.setImageDrawable(null);
        }

    }

    public void setCategoryFolderListener(CategoryFolderListener folderListener) {
        this.folderListener = folderListener;
    }

    /**
     * Called when the user asks for a category with more than four apps, from the fourth icon or
     * from the tile.
     */
    public interface CategoryFolderListener {
        void onFolderOverflow(View view, CategoryItem categoryItem);
    }
}
