package app.ads;

import android.app.Activity;
import android.view.View;

import session.NativeAdCallback;

/**
 * Native ads for the theme lists and the theme detail. The ad SDK in this build has no native
 * ad loader, so a load never fills: its callback is not called, nothing is held, and a template
 * view that would show an ad is hidden.
 */
public abstract class NativeAds {

    public static void loadNativeAds(Activity activity, NativeAdCallback callback) {
    }

    public static void showNativeAd(View templateView) {
        if (templateView != null) {
            templateView.setVisibility(View.GONE);
        }
    }

    public static void destroyAds() {
    }
}
