package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The extension panel of the lock screen and the notification centre.
 */
public class LockScreenExt extends RelativeLayout {

    public LockScreenExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
