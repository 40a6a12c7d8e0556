package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for PatternLockView (com.andrognito, not served). The code only places it in layouts
 * and calls none of its members, so it is a plain view.
 */
public class PatternLockView extends View {

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
