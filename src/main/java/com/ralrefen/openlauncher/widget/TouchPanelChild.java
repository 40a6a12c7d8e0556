package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One action cell of the assistive-touch panel.
 */
public class TouchPanelChild extends LinearLayout {

    public TouchPanelChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
