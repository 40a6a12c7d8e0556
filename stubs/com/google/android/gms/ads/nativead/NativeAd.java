package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: no load fills, so none exists. */
public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
