/*
 * An ImageView with no added behaviour; it shows whatever image its layout attributes or callers
 * give it.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The status bar's screen-recording mark.
 */
public class StatusBarRecorder extends ImageView {

    public StatusBarRecorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
