package com.huyanh.base.adsnew;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the banner ad layout of the maker's ad library (not served), which a screen's
 * banner ad loads into. Loading runs only while auto-load is on; no ad network fills it, so a
 * load leaves it empty and hidden.
 */
public class BannerAdsLayout extends RelativeLayout {

    private boolean autoLoad;

    public BannerAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void loadAd(Activity activity) {
        if (autoLoad) {
            setVisibility(View.GONE);
        }
    }
}
