package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The page dots under the lock screen's and the notification centre's pager.
 */
public class PagerIndicatorNormal extends LinearLayout {

    public PagerIndicatorNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
