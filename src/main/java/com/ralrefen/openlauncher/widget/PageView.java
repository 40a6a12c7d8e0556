package com.ralrefen.openlauncher.widget;

import android.content.Context;

import com.ralrefen.openlauncher.Application;

/**
 * One page of the desktop: a grid of app icons.
 */
public class PageView extends CellGrid {
    public PageView(Context context) {
        super(context, null);
    }

    /**
     * The desktop's cell height is also the height of a cell in the App Library's folders.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Application.getInstance().cellHeight = getCellHeight();
    }
}
