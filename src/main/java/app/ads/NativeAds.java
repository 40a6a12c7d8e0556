package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import session.NativeAdCallback;

/**
 * Native ads for the theme lists and the theme detail, loaded one per call with the AdMob id in
 * slot 1 and held until destroyAds. Ad slots take the held ads in turn.
 */
public abstract class NativeAds {

    private static final List<NativeAd> ads = new ArrayList<>();
    private static boolean isLoading = false;
    private static int nextAd = 0;

    /**
     * Starts one load once the SDK is initialized and no load is in flight. The callback, which
     * may be null, is told when the ad has loaded.
     */
    public static void loadNativeAds(Activity activity, final NativeAdCallback callback) {
        if (isLoading || !AdmobAds.isSdkInitialized()) return;
        isLoading = true;

        AdLoader adLoader = new AdLoader.Builder(activity, AdmobAds.adUnitIdSlot1)
                .forNativeAd(nativeAd -> {
                    isLoading = false;
                    ads.add(nativeAd);
                    if (callback != null) {
                        callback.onNativeAdsLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Gives the template view the next held ad, or hides it when none is held.
     */
    public static void showNativeAd(View templateView) {
        if (templateView == null) return;
        if (ads.isEmpty() || !(templateView instanceof TemplateView)) {
            templateView.setVisibility(View.GONE);
            return;
        }
        templateView.setVisibility(View.VISIBLE);
        ((TemplateView) templateView).setNativeAd(ads.get(nextAd++ % ads.size()));
    }

    public static void destroyAds() {
        for (NativeAd ad : ads) {
            ad.destroy();
        }
        ads.clear();
        nextAd = 0;
    }
}
