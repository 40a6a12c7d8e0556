package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A background drawn from the current theme.
 */
public class ThemeBackground extends View {

    public ThemeBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
