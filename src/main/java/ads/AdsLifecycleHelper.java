package ads;

import android.app.Activity;

import app.ads.AdConfigHelper;
import app.ads.NativeAds;

/**
 * Drives the ads of a screen that shows them through its lifecycle.
 */
public abstract class AdsLifecycleHelper {

    public static void onCreate(Activity activity) {
        AdConfigHelper.init();
    }

    public static void onPostCreate(Activity activity) {
        AdConfigHelper.loadAds();
    }

    public static void onDestroy(Activity activity) {
        NativeAds.destroyAds();
    }
}
