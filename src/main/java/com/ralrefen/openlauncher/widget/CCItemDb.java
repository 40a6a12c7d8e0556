package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One tile of the control centre's grid.
 */
public class CCItemDb extends RelativeLayout {

    public CCItemDb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
