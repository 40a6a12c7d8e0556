package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A small app icon with its label, as shown in the slide menu's search results.
 */
public class AppItemViewTiny extends LinearLayout {

    public AppItemViewTiny(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
