package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the native-ads TemplateView (never published): an empty frame, since no native ad
 * is ever served, so it shows nothing.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would draw the ad into the template; no native ad is ever served here, so none comes. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
