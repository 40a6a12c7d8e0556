package com.huyanh.base.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner ad holder of the maker's ad library (not served): no ad network is
 * wired in, so no ad is ever placed in it: it stays empty, and pausing, resuming and destroying
 * have no ad to act on.
 */
public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Loads a fresh ad: there is none to load.
     */
    public void update() {
    }

    /**
     * The holder behind a light screen takes the light background.
     */
    public void applyLightTheme() {
        setBackgroundColor(0xFFF2F2F7);
    }

    public void destroy() {
        removeAllViews();
    }
}
