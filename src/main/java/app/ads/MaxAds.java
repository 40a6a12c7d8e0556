/*
 * Manages one AppLovin MAX interstitial as static state, alongside AdmobAds. initMaxSdk registers
 * test devices, sets the mediation provider and starts the SDK; tryLoadMaxAd gates loadMaxAd on
 * SDK state, config and provider; showMaxAd shows the ad or falls back. The two classes hand off
 * to each other: a failed MAX load under provider max starts an AdMob interstitial load and sets
 * the MAX enable flag to 0, and showMaxAd uses a cached AdMob interstitial when MAX has none. The
 * listener's hide and display-failure events invoke the stored callback and clear state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.huyanh.base.dao.BaseConfig;

import java.util.Arrays;

import session.AppContext;

public abstract class MaxAds {

    /**
     * Set only by the init listener and checked by tryLoadMaxAd.
     */
    private static boolean sdkInitialized = false;
    private static boolean isMaxLoading = false;
    private static com.applovin.mediation.ads.MaxInterstitialAd maxInterstitialAd;
    /**
     * Callback from the last showMaxAd call, invoked on hide or display failure and cleared with
     * the ad.
     */
    private static AdConfigHelper.AdCloseCallback maxCallback;
    private static String maxLogTag = "Applovin Max Ads";

    /**
     * Registers a fixed list of advertising ids as MAX test devices. It runs on every initMaxSdk
     * call, before the initialization guard.
     */
    private static void setTestDeviceIds(Context context) {
        AppLovinSdk
                .getInstance(context)
                .getSettings()
                .setTestDeviceAdvertisingIds(
                        Arrays.asList(
                                "00000000-0000-4000-8000-000000000001",
                                "00000000-0000-4000-8000-000000000002",
                                "00000000-0000-4000-8000-000000000003",
                                "00000000-0000-4000-8000-000000000004",
                                "00000000-0000-4000-8000-000000000005",
                                "00000000-0000-4000-8000-000000000006",
                                "00000000-0000-4000-8000-000000000007",
                                "00000000-0000-4000-8000-000000000008",
                                "00000000-0000-4000-8000-000000000009",
                                "00000000-0000-4000-8000-000000000010",
                                "00000000-0000-4000-8000-000000000011",
                                "00000000-0000-4000-8000-000000000012",
                                "00000000-0000-4000-8000-000000000013",
                                "00000000-0000-4000-8000-000000000014",
                                "00000000-0000-4000-8000-000000000015",
                                "00000000-0000-4000-8000-000000000016",
                                "00000000-0000-4000-8000-000000000017",
                                "00000000-0000-4000-8000-000000000018",
                                "00000000-0000-4000-8000-000000000019",
                                "00000000-0000-4000-8000-000000000020",
                                "00000000-0000-4000-8000-000000000021",
                                "00000000-0000-4000-8000-000000000022",
                                "00000000-0000-4000-8000-000000000023",
                                "00000000-0000-4000-8000-000000000024",
                                "00000000-0000-4000-8000-000000000025"
                        )
                );
    }

    /**
     * Drops the ad and its callback but leaves isMaxLoading unchanged.
     */
    public static void clearMaxAd() {
        maxInterstitialAd = null;
        maxCallback = null;
    }

    /**
     * Test devices and the mediation provider are set on every call; only initializeSdk is skipped
     * once sdkInitialized is true.
     */
    public static void initMaxSdk(Context context) {
        setTestDeviceIds(context);

        AppLovinSdk.getInstance(context).setMediationProvider("max");

        if (sdkInitialized) return;

        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                sdkInitialized = true;
            }
        });
    }

    public static boolean isMaxSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * A non-null ad is not enough: isReady must also hold, so an ad that is still loading reads as
     * not ready.
     */
    public static boolean isMaxAdReady() {
        return (maxInterstitialAd != null && maxInterstitialAd.isReady());
    }

    /**
     * Creates a new MaxInterstitialAd on each call, replacing any previous one, and attaches the
     * listener that drives the rest of its lifecycle.
     */
    public static void loadMaxAd(final Activity activity) {
        isMaxLoading = true;

        maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(maxLogTag, "Ad was loaded.");
                isMaxLoading = false;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(maxLogTag, "Ad showed fullscreen content.");
                AppContext.getInstance().setShowingFullScreenAd(true);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d(maxLogTag, "Ad dismissed fullscreen content.");

                try {
                    // A dismissal counts as the end of a popup for AdConfigHelper, the same as an
                    // AdMob interstitial.
                    AdConfigHelper.onPopupAdFinished(activity);

                    if (maxCallback != null) {
                        maxCallback.onAdClosed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                AppContext.getInstance().setShowingFullScreenAd(false);
                clearMaxAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(maxLogTag, error.getMessage());
                isMaxLoading = false;
                clearMaxAd();

                // Under provider max, a failed MAX load falls back to loading an AdMob
                // interstitial.
                if (AdConfigHelper.currentProvider.equals("max")) {
                    AdmobAds.loadPopupAd(activity);
                }

                try {
                    // Sets the MAX enable flag to 0, which makes tryLoadMaxAd's config gate fail
                    // on later calls. Errors are ignored.
                    BaseConfig.GetConfigAds().setAds_max_enable(0);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Display failure invokes the callback without calling onPopupAdFinished.
                try {
                    if (maxCallback != null) {
                        maxCallback.onAdClosed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                AppContext.getInstance().setShowingFullScreenAd(false);
                clearMaxAd();
            }
        });

        maxInterstitialAd.loadAd();
    }

    /**
     * Loads only when the SDK is ready, nothing is loading or cached, AdConfigHelper allows it,
     * the provider is max, and both config flags equal 1.
     */
    public static void tryLoadMaxAd(Activity activity) {
        boolean canShowAd = AdConfigHelper.canShowInterstitial(activity);
        if (
                sdkInitialized &&
                        !isMaxLoading &&
                        maxInterstitialAd == null &&
                        canShowAd &&
                        AdConfigHelper.currentProvider.equals("max") &&
                        BaseConfig.GetConfigAds().getAds_max_enable() == 1 &&
                        BaseConfig.GetConfigAds().getAds_new_enable() == 1
        ) {
            loadMaxAd(activity);
        }
    }

    /**
     * A null callback returns before anything is shown. The callback is stored so the listener can
     * invoke it on hide or display failure.
     */
    public static void showMaxAd(final Activity activity, final AdConfigHelper.AdCloseCallback callback) {
        maxCallback = callback;
        if (maxCallback == null) return;

        if (isMaxAdReady()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isMaxAdReady()) {
                            maxInterstitialAd.showAd();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Runs whether or not showAd was called, so isMaxAdReady reads false right
                    // away, while maxCallback stays set for the listener.
                    maxInterstitialAd = null;
                }
            });
        } else {
            // Falls back to AdMob only under provider max. Otherwise onAdClosed runs on the UI
            // thread so the caller can continue.
            if (AdConfigHelper.currentProvider.equals("max") && AdmobAds.hasPopupAd()) {
                AdmobAds.showPopupAd(activity, callback);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onAdClosed();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
