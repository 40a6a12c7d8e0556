package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row of the notification list: time, date and the media player.
 */
public class NHeader extends LinearLayout {

    public NHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
