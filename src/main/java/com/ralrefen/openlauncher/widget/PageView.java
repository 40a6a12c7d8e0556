package com.ralrefen.openlauncher.widget;

import android.content.Context;

/**
 * One page of the desktop: a grid of app icons.
 */
public class PageView extends CellGrid {
    public PageView(Context context) {
        super(context, null);
    }
}
