/*
 * Draws one launcher app shortcut straight onto the canvas, with an icon centered horizontally and
 * an optional label beneath it. onDraw first recomputes the shared offsets and then draws the
 * label and the icon. onMeasure gives the view the icon's width. A tap launches the app given
 * through setApp or the builder, and the long-press handling depends on an Item having been set.
 */
package app.ui.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DragDropHelper;

import util.Logger;
import util.TimeFormat;

public class AppItemView extends View implements Drawable.Callback {
    /**
     * Static, so all instances share these. Each view's onDraw overwrites them just before
     * drawing, which keeps drawIcon and drawLabel consistent within that draw.
     */
    public static float iconOffsetX;
    public static float iconOffsetY;

    private String label;
    private Item item;
    private Drawable icon;
    private float iconSize;
    private final TextPaint labelPaint = new TextPaint(1);

    /**
     * Read once when the view is created, so a later change to the preference affects only views
     * built afterwards.
     */
    private boolean showLabel = AppPreferences.getInstance().isDesktopShowLabel();

    public AppItemView(Context context) {
        this(context, null);
    }

    private void drawIcon(Canvas canvas) {
        if(icon==null) return;
        try {
            canvas.save();
            // Bounds start at zero because the canvas is already shifted to the icon's top-left
            // corner. Restore undoes the shift so that later drawing is unaffected.
            canvas.translate(iconOffsetX, iconOffsetY);
            icon.setBounds(0, 0, (int) iconSize, (int) iconSize);
            icon.draw(canvas);
            canvas.restore();
        } catch (Throwable e) {
            Logger.error("drawIconDefault", e);
        }
    }

    private void drawLabel(Canvas canvas) {
        if (!TextUtils.isEmpty(label) && showLabel) {
            Rect textBounds = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), textBounds);
            if (textBounds.width() > 0 && label.length() != 0) {
                // Leaves 8 px on each side. A wider label is ellipsized and drawn from x = 8;
                // otherwise it is centered, so width 100 and text width 60 start at x = 20.
                int maxWidth = getWidth() - 16;
                if (textBounds.width() > maxWidth) {
                    CharSequence text = TextUtils.ellipsize(label, labelPaint, maxWidth, TextUtils.TruncateAt.END);
                    // The baseline sits iconOffsetY above the bottom, plus a margin: height 200
                    // with iconOffsetY 40 puts it at 160 plus the margin.
                    canvas.drawText(text.toString(),
                            8f,
                            getHeight() - iconOffsetY + getResources().getDimension(R.dimen.app_item_view_label_margin_top),
                            labelPaint);
                } else {
                    canvas.drawText(label,
                            (getWidth() - textBounds.width()) / 2f,
                            getHeight() - iconOffsetY + getResources().getDimension(R.dimen.app_item_view_label_margin_top),
                            labelPaint);
                }
            }
        }
    }

    private void drawContent(Canvas canvas) {
        // The label is drawn first, so the icon paints over it where the two overlap.
        drawLabel(canvas);
        drawIcon(canvas);
    }

    public float getIconSize() {
        return iconSize;
    }

    public Item getItem() {
        return item;
    }

    public String getLabel() {
        return label;
    }

    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the icon plus the label space vertically: height 200, iconSize 100 and label top
        // 20 give (200 - 100 - 20) / 2 = 40, so the icon spans 40 to 140.
        iconOffsetY = (((float) getHeight()) - iconSize - (showLabel ? AppPreferences.getInstance().getAppItemLabelTop() : 0)) / 2f;
        iconOffsetX = (getWidth() - iconSize) / 2f;
        drawContent(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored. Width is the icon size, and height is the application-wide
        // parentHeight, or icon size, label space and 140 dp while that is still 0.
        float width = iconSize;
        float height = Application.getInstance().parentHeight;
        if (height == 0) {
            height = iconSize + (showLabel ? AppPreferences.getInstance().getAppItemLabelTop() : 0) + TimeFormat.dpToPx(getContext(), 140);
        }
        // Height is cast to int before Math.ceil, so a fractional height is truncated while the
        // width is rounded up.
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil((int) height));
    }

    /**
     * Sets the label, the icon and launch-on-tap but no Item, so a long press returns false on a
     * view set up only this way.
     */
    public void setApp(App app) {
        setLabel(app.getLabel());
        setIcon(app.getIcon());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogFactory.launchApp(getContext(), app);
            }
        });
    }

    public void setIcon(Drawable bitmap) {
        this.icon = bitmap;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public AppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(AppPreferences.getInstance().getLabelTextSize());
        labelPaint.setColor(AppPreferences.getInstance().getLabelColor());
        labelPaint.setTypeface(BaseTypeface.getMedium());
        labelPaint.setLetterSpacing(Application.getInstance().getLabelLetterSpacing());
        iconSize = AppPreferences.instance.getIconSize();

        setOnLongClickListener(this::onItemLongClick);
    }

    /**
     * Acts only once an item is set and Home is live: drags in edit mode, else opens the icon's
     * menu. Returns true when it drags or has a menu to open, so the long click is consumed.
     */
    private boolean onItemLongClick(View v) {
        if (item != null && Home.instance != null) {
            if (!Home.instance.editMode) AlertDialogFactory.showAppMenu(getContext(), AppManager.getInstance(getContext()).findApp(item), this);
            else DragDropHelper.startDrag(Home.instance, this, item, new DragDropHelper.DragListener() {
            }, true, false);
            return Home.instance.editMode || AppManager.getInstance(getContext()).findApp(item) != null;
        }
        return false;
    }

    public static class AppItemViewBuilder {
        private AppItemView view;

        public AppItemViewBuilder(Context context) {
            view = new AppItemView(context);
        }

        public AppItemView build() {
            return view;
        }

        public AppItemViewBuilder withApp(App app, int x, int y) {
            // Unlike setApp, this creates an Item that holds the given x and y, which lets the
            // long-press handling act.
            view.setItem(Item.newAppItem(app));
            view.getItem().setX(x);
            view.getItem().setY(y);

            view.setLabel(app.getLabel());
            view.setIcon(app.getIcon());

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The onClick parameter named view shadows the field, hence the qualified
                    // AppItemViewBuilder.this.view.
                    AlertDialogFactory.launchApp(AppItemViewBuilder.this.view.getContext(), app);
                }
            });

            return this;
        }
    }
}
