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

    /**
     * Shown only where the theme has a background for it.
     */
    public void setBg(IconPackManager.ThemeConfig.Background background) {
        setVisibility(background == null ? GONE : VISIBLE);
    }
}
