package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The keypad a PIN is typed on.
 */
public class KeyBoardPIN extends LinearLayout {

    public KeyBoardPIN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
