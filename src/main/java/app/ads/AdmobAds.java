/*
 * Holds the Google Mobile Ads app-open and interstitial state in static fields and drives loading,
 * showing and clearing of both. initAds picks four ad unit ids by package name, moves slots 2 and
 * 3 to their variant A ids and starts the SDK; its completion listener starts loading for the
 * current screen. tryLoadOpenAppAd and tryLoadPopupAd gate the private loads on SDK state,
 * in-flight flags, configuration and provider. A load that fails with no fill on variant A retries
 * once on variant B, then hands off to AdConfigHelper and, under provider admob, to MaxAds. The
 * show methods store the activity and close callback that the full-screen callbacks later use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.huyanh.base.dao.BaseConfig;

import java.util.concurrent.TimeUnit;

import session.AppContext;
import base.BaseActivity;

public abstract class AdmobAds {
    /**
     * Ad unit id per slot. initAds overwrites all four for the three known package names; for any
     * other package they keep this initial value. Slot 2 feeds app-open loads and slot 3 feeds
     * interstitial loads.
     */
    public static String adUnitIdSlot0 = "AAA";
    public static String adUnitIdSlot1 = "AAA";
    public static String adUnitIdSlot2 = "AAA";
    public static String adUnitIdSlot3 = "AAA";

    /**
     * Close callbacks stored by showOpenAppAd and showPopupAd, invoked from the delayed runnables
     * after dismissal or show failure, and nulled together with their ad.
     */
    public static AdConfigHelper.AdCloseCallback openAppCallback;
    public static AdConfigHelper.AdCloseCallback popupCallback;
    /**
     * Wall-clock time in ms of the last successful load, read by checkExpiration. Zero means
     * nothing is loaded, and zero always counts as expired.
     */
    public static long openAppLoadTime = 0;
    public static long popupLoadTime = 0;

    /**
     * Set only from the SDK initialization listener. It stops initAds from running again and keeps
     * the tryLoad methods from loading before the SDK is ready.
     */
    private static boolean sdkInitialized = false;
    /**
     * True while a load request is in flight, so the tryLoad methods do not start a second one.
     * Both load callbacks reset it.
     */
    private static boolean isOpenAppLoading = false;
    private static boolean isPopupLoading = false;

    private static AppOpenAd openAppAd;
    private static InterstitialAd popupAd;
    /**
     * Activity given to the last show call. The dismissal and show-failure runnables cast it to
     * BaseActivity and invoke the stored callback only if it is still active.
     */
    private static Activity currentActivity;
    private static String logTag = "Admob Ads";

    /**
     * Writes the variant A id for the one slot given, chosen by package name. A slot outside 0..3
     * or an unknown package leaves every field unchanged. For example, slot 3 under the third
     * package sets only adUnitIdSlot3.
     */
    public static void setAdUnitIdsVariantA(Context context, int currentSlot) {
        String packageName = context.getApplicationContext().getPackageName();

        if (packageName.equals("com.launcher.ios11.iphonex")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/1100000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/1100000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/1100000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/1100000003";
        }

        if (packageName.equals("com.xos.iphonex.iphone.applelauncher")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/2100000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/2100000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/2100000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/2100000003";
        }

        if (packageName.equals("com.launcher.launcher2022")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/3100000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/3100000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/3100000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/3100000003";
        }
    }

    /**
     * Same layout as variant A but writes the variant B ids. initAds starts all four slots on
     * these B ids, and after that variant A replaces them for slots 2 and 3.
     */
    public static void setAdUnitIdsVariantB(Context context, int currentSlot) {
        String packageName = context.getApplicationContext().getPackageName();

        if (packageName.equals("com.launcher.ios11.iphonex")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/1200000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/1200000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/1200000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/1200000003";
        }

        if (packageName.equals("com.xos.iphonex.iphone.applelauncher")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/2200000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/2200000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/2200000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/2200000003";
        }

        if (packageName.equals("com.launcher.launcher2022")) {
            if (currentSlot == 0) adUnitIdSlot0 = "ca-app-pub-0000000000000000/3200000000";
            if (currentSlot == 1) adUnitIdSlot1 = "ca-app-pub-0000000000000000/3200000001";
            if (currentSlot == 2) adUnitIdSlot2 = "ca-app-pub-0000000000000000/3200000002";
            if (currentSlot == 3) adUnitIdSlot3 = "ca-app-pub-0000000000000000/3200000003";
        }
    }

    /**
     * Drops each cached ad once it is older than its lifetime: four hours for app-open, one hour
     * for interstitial. Clearing resets the load time to 0, so a slot with no ad always counts as
     * expired and its message is logged again on every call. Example: both ads loaded at T and
     * checked at T+90 min keeps the app-open ad and clears the popup.
     */
    public static void checkExpiration() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - openAppLoadTime > TimeUnit.HOURS.toMillis(4)) {
            clearOpenAppAd();
            Log.e(logTag, "OpenApp ExpirationTime Clear");
        }
        if (currentTime - popupLoadTime > TimeUnit.HOURS.toMillis(1)) {
            clearPopupAd();
            Log.e(logTag, "Popup ExpirationTime Clear");
        }
    }

    /**
     * Lets the load-failure handlers decide whether a retry on variant B is still possible: status
     * 2 means the slot still holds variant A. Each package block checks only its own ids. Any
     * other value, including the initial one, falls through to 0.
     */
    public static int getAdUnitIdStatus(Context context, int currentSlot) {
        String packageName = context.getApplicationContext().getPackageName();
        // 1: slot holds the variant B id | 2: slot holds the variant A id | 0: neither
        if (packageName.equals("com.launcher.ios11.iphonex")) {
            if (currentSlot == 0) {
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/1200000000")) {
                    return 1;
                }
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/1100000000")) {
                    return 2;
                }
            }
            if (currentSlot == 1) {
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/1200000001")) {
                    return 1;
                }
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/1100000001")) {
                    return 2;
                }
            }
            if (currentSlot == 2) {
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/1200000002")) {
                    return 1;
                }
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/1100000002")) {
                    return 2;
                }
            }
            if (currentSlot == 3) {
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/1200000003")) {
                    return 1;
                }
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/1100000003")) {
                    return 2;
                }
            }
        }

        if (packageName.equals("com.xos.iphonex.iphone.applelauncher")) {
            if (currentSlot == 0) {
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/2200000000")) {
                    return 1;
                }
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/2100000000")) {
                    return 2;
                }
            }
            if (currentSlot == 1) {
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/2200000001")) {
                    return 1;
                }
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/2100000001")) {
                    return 2;
                }
            }
            if (currentSlot == 2) {
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/2200000002")) {
                    return 1;
                }
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/2100000002")) {
                    return 2;
                }
            }
            if (currentSlot == 3) {
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/2200000003")) {
                    return 1;
                }
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/2100000003")) {
                    return 2;
                }
            }
        }

        if (packageName.equals("com.launcher.launcher2022")) {
            if (currentSlot == 0) {
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/3200000000")) {
                    return 1;
                }
                if (adUnitIdSlot0.equals("ca-app-pub-0000000000000000/3100000000")) {
                    return 2;
                }
            }
            if (currentSlot == 1) {
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/3200000001")) {
                    return 1;
                }
                if (adUnitIdSlot1.equals("ca-app-pub-0000000000000000/3100000001")) {
                    return 2;
                }
            }
            if (currentSlot == 2) {
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/3200000002")) {
                    return 1;
                }
                if (adUnitIdSlot2.equals("ca-app-pub-0000000000000000/3100000002")) {
                    return 2;
                }
            }
            if (currentSlot == 3) {
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/3200000003")) {
                    return 1;
                }
                if (adUnitIdSlot3.equals("ca-app-pub-0000000000000000/3100000003")) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * Resets all app-open state together, including the stored callback and the load time.
     */
    public static void clearOpenAppAd() {
        openAppAd = null;
        openAppCallback = null;
        openAppLoadTime = 0;
    }

    /**
     * Interstitial counterpart of clearOpenAppAd. A zero load time makes checkExpiration treat the
     * slot as expired.
     */
    public static void clearPopupAd() {
        popupAd = null;
        popupCallback = null;
        popupLoadTime = 0;
    }

    /**
     * Only the listener sets sdkInitialized, so calls made before initialization completes repeat
     * the id setup and the initialize request.
     */
    public static void initAds(final Context context) {
        if (sdkInitialized) return;

        String packageName = context.getApplicationContext().getPackageName();

        if (packageName.equals("com.launcher.ios11.iphonex")) {
            adUnitIdSlot0 = "ca-app-pub-0000000000000000/1200000000";
            adUnitIdSlot1 = "ca-app-pub-0000000000000000/1200000001";
            adUnitIdSlot2 = "ca-app-pub-0000000000000000/1200000002";
            adUnitIdSlot3 = "ca-app-pub-0000000000000000/1200000003";
        }

        if (packageName.equals("com.xos.iphonex.iphone.applelauncher")) {
            adUnitIdSlot0 = "ca-app-pub-0000000000000000/2200000000";
            adUnitIdSlot1 = "ca-app-pub-0000000000000000/2200000001";
            adUnitIdSlot2 = "ca-app-pub-0000000000000000/2200000002";
            adUnitIdSlot3 = "ca-app-pub-0000000000000000/2200000003";
        }

        if (packageName.equals("com.launcher.launcher2022")) {
            adUnitIdSlot0 = "ca-app-pub-0000000000000000/3200000000";
            adUnitIdSlot1 = "ca-app-pub-0000000000000000/3200000001";
            adUnitIdSlot2 = "ca-app-pub-0000000000000000/3200000002";
            adUnitIdSlot3 = "ca-app-pub-0000000000000000/3200000003";
        }

        // Slots 2 and 3 start on variant A so that a no-fill on the first load can switch to
        // variant B, which getAdUnitIdStatus detects as status 2.
        setAdUnitIdsVariantA(context, 2);
        setAdUnitIdsVariantA(context, 3);

        try {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // Set before refreshing, so anything started from refreshActivityAds finds the
                    // SDK marked ready.
                    sdkInitialized = true;
                    refreshActivityAds();
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Starts ad loading only when the tracked current activity is one of four screens, compared by
     * fully qualified class name; the theme screen also loads native ads. If there is no current
     * activity, the resulting exception is caught and printed.
     */
    private static void handleCurrentActivity() {
        try {
            Activity activity = AppContext.getInstance().activityTracker.getCurrentActivity();
            String activityName = activity.getClass().getName();

            if (activityName.equals("com.ralrefen.openlauncher.activity.start.SplashActivity")) {
                AdConfigHelper.loadAds();
            }

            if (activityName.equals("com.ralrefen.openlauncher.activity.start.PermissionActivity")) {
                AdConfigHelper.loadAds();
            }

            if (activityName.equals("com.ralrefen.openlauncher.activity.settings.SettingsActivity")) {
                AdConfigHelper.loadAds();
            }

            if (activityName.equals("com.ralrefen.openlauncher.activity.ThemeActivity")) {
                AdConfigHelper.loadAds();
                NativeAds.loadNativeAds(activity, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Package-private entry point used by the SDK initialization listener.
     */
    static void refreshActivityAds() {
        handleCurrentActivity();
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static boolean hasOpenAppAd() {
        return openAppAd != null;
    }

    public static boolean hasPopupAd() {
        return popupAd != null;
    }

    /**
     * Requests an app-open ad with whatever id slot 2 holds at call time. On success it stores the
     * ad, its time and the full-screen callbacks. On failure it either retries once on variant B
     * or leaves slot 2 on B and hands off.
     */
    private static void loadOpenAppAd(final Activity activity) {
        isOpenAppLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(
                activity,
                adUnitIdSlot2,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        Log.d(logTag, "Ad OpenApp was loaded.");
                        // Time stamp checked against the four-hour limit in checkExpiration.
                        openAppLoadTime = System.currentTimeMillis();
                        isOpenAppLoading = false;

                        // Puts slot 2 back on variant A even when this load succeeded on B, so the
                        // next load starts on A again.
                        setAdUnitIdsVariantA(activity, 2);
                        openAppAd = ad;
                        openAppAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(logTag, "Ad OpenApp dismissed fullscreen content.");

                                        try {
                                            // AdConfigHelper is told right away; the close
                                            // callback comes later in the runnable.
                                            AdConfigHelper.onOpenAppAdFinished(currentActivity);

                                            // The handler uses the current thread's looper. After
                                            // 500 ms, the callback fires only if currentActivity
                                            // is an active BaseActivity. clearOpenAppAd sits
                                            // inside the same try, after the check.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        BaseActivity baseActivity = (BaseActivity) currentActivity;
                                                        boolean active = baseActivity.isActive();

                                                        if (openAppCallback != null && active) {
                                                            openAppCallback.onAdClosed();
                                                        }

                                                        clearOpenAppAd();
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                }
                                            }, 500);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        // Set immediately, before the delayed runnable, so the app
                                        // stops counting a full-screen ad as soon as it is
                                        // dismissed.
                                        AppContext.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(logTag, "Ad OpenApp failed to show fullscreen content.");

                                        try {
                                            // Show failure takes the same delayed path as
                                            // dismissal but skips onOpenAppAdFinished.
                                            // clearOpenAppAd here is outside the inner try, so it
                                            // runs even if the activity check throws.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        BaseActivity baseActivity = (BaseActivity) currentActivity;
                                                        boolean active = baseActivity.isActive();

                                                        if (openAppCallback != null && active) {
                                                            openAppCallback.onAdClosed();
                                                        }
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                    clearOpenAppAd();
                                                }
                                            }, 500);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        AppContext.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(logTag, "Ad OpenApp showed fullscreen content.");
                                        // Marks AppContext as showing a full-screen ad until
                                        // dismissal or show failure sets it back to false.
                                        AppContext.getInstance().setShowingFullScreenAd(true);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(logTag, "OpenApp " + loadAdError.getMessage());
                        // The flag is reset and state cleared before the retry decision, so a
                        // retry below starts from an empty slot.
                        isOpenAppLoading = false;

                        clearOpenAppAd();

                        // On no fill with the variant A id, retry with the variant B id
                        try {
                            // Retries only for code 3 with a no-fill message while slot 2 still
                            // holds variant A (status 2). Example: A no-fill, then retry on B,
                            // then B no-fill gives status 1 and reaches the fallback below. An
                            // exception here, such as from a null message, also falls through to
                            // the fallback.
                            if (loadAdError.getCode() == 3 && (loadAdError.getMessage().toLowerCase().contains("no fill") || loadAdError.getMessage().toLowerCase().contains("no_fill")) && getAdUnitIdStatus(activity, 2) == 2) {
                                setAdUnitIdsVariantB(activity, 2);
                                loadOpenAppAd(activity);
                                return;
                            }
                        } catch (Exception ex) {
                        }

                        // After a final failure slot 2 stays on variant B, and status 1 prevents
                        // further retries until a successful load resets it to A.
                        setAdUnitIdsVariantB(activity, 2);

                        // Reports the attempt as finished. Under provider admob it then starts a
                        // MAX interstitial load as a fallback.
                        AdConfigHelper.onOpenAppAdFinished(activity);
                        if (AdConfigHelper.currentProvider.equals("admob")) {
                            MaxAds.loadMaxAd(activity);
                        }
                    }
                });

        Log.d(logTag, "Ad OpenApp start loading...");
    }

    /**
     * Same flow as loadOpenAppAd, for an interstitial on slot 3. It is public because MaxAds calls
     * it when a MAX load fails under provider max.
     */
    public static void loadPopupAd(final Activity activity) {
        isPopupLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                adUnitIdSlot3,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d(logTag, "Ad Popup was loaded.");
                        // Time stamp checked against the one-hour limit in checkExpiration.
                        popupLoadTime = System.currentTimeMillis();
                        isPopupLoading = false;

                        // Puts slot 3 back on variant A for the next load, whichever variant
                        // filled this one.
                        setAdUnitIdsVariantA(activity, 3);
                        popupAd = interstitialAd;
                        popupAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(logTag, "Ad Popup dismissed fullscreen content.");

                                        try {
                                            AdConfigHelper.onPopupAdFinished(currentActivity);

                                            // After 500 ms, popupCallback fires only for an active
                                            // BaseActivity. clearPopupAd runs after the inner try,
                                            // so it happens even when the check throws.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        BaseActivity baseActivity = (BaseActivity) currentActivity;
                                                        boolean active = baseActivity.isActive();

                                                        if (popupCallback != null && active) {
                                                            popupCallback.onAdClosed();
                                                        }
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                    clearPopupAd();
                                                }
                                            }, 500);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        // Reset immediately rather than in the runnable.
                                        AppContext.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(logTag, "Ad Popup failed to show fullscreen content.");

                                        try {
                                            // Unlike dismissal, show failure does not call
                                            // onPopupAdFinished before the delayed callback.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        BaseActivity baseActivity = (BaseActivity) currentActivity;
                                                        boolean active = baseActivity.isActive();

                                                        if (popupCallback != null && active) {
                                                            popupCallback.onAdClosed();
                                                        }
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                    clearPopupAd();
                                                }
                                            }, 500);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        AppContext.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(logTag, "Ad Popup showed fullscreen content.");
                                        // Marks AppContext as showing a full-screen ad until the
                                        // dismissal or show-failure handler resets it.
                                        AppContext.getInstance().setShowingFullScreenAd(true);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(logTag, "Popup " + loadAdError.getMessage());
                        // Reset before the retry decision so the retry starts from an empty slot.
                        isPopupLoading = false;

                        clearPopupAd();

                        // On no fill with the variant A id, retry with the variant B id
                        try {
                            // Same retry rule as the app-open path, applied to slot 3: one retry
                            // on variant B only after a no-fill on variant A.
                            if (loadAdError.getCode() == 3 && (loadAdError.getMessage().toLowerCase().contains("no fill") || loadAdError.getMessage().toLowerCase().contains("no_fill")) && getAdUnitIdStatus(activity, 3) == 2) {
                                setAdUnitIdsVariantB(activity, 3);
                                loadPopupAd(activity);
                                return;
                            }
                        } catch (Exception ex) {
                        }

                        // Slot 3 stays on variant B until the next successful load resets it.
                        setAdUnitIdsVariantB(activity, 3);

                        // Reports the attempt as finished; under provider admob a MAX interstitial
                        // load follows as a fallback.
                        AdConfigHelper.onPopupAdFinished(activity);
                        if (AdConfigHelper.currentProvider.equals("admob")) {
                            MaxAds.loadMaxAd(activity);
                        }
                    }
                });
    }

    /**
     * Loads only when all gates hold: SDK ready, no load in flight, no cached ad, AdConfigHelper
     * allows it, provider is admob, and both config flags equal 1. canShowOpenAppAd is evaluated
     * first, even when a later gate would fail.
     */
    public static void tryLoadOpenAppAd(Activity activity) {
        boolean canShowAd = AdConfigHelper.canShowOpenAppAd(activity);
        if (
                sdkInitialized &&
                        !isOpenAppLoading &&
                        openAppAd == null &&
                        canShowAd &&
                        AdConfigHelper.currentProvider.equals("admob") &&
                        BaseConfig.GetConfigAds().getAds_admob_enable() == 1 &&
                        BaseConfig.GetConfigAds().getAds_new_enable() == 1
        ) {
            loadOpenAppAd(activity);
        }
    }

    /**
     * Interstitial version of tryLoadOpenAppAd with the same gates, using canShowInterstitial and
     * the popup fields.
     */
    public static void tryLoadPopupAd(Activity activity) {
        boolean canShowAd = AdConfigHelper.canShowInterstitial(activity);
        if (
                sdkInitialized &&
                        !isPopupLoading &&
                        popupAd == null &&
                        canShowAd &&
                        AdConfigHelper.currentProvider.equals("admob") &&
                        BaseConfig.GetConfigAds().getAds_admob_enable() == 1 &&
                        BaseConfig.GetConfigAds().getAds_new_enable() == 1
        ) {
            loadPopupAd(activity);
        }
    }

    /**
     * Stores the activity and callback first so the full-screen callbacks can reach them. A null
     * callback returns before showing. With no cached ad, or an activity that is not an active
     * BaseActivity, it returns without invoking the callback.
     */
    public static void showOpenAppAd(final Activity activity, AdConfigHelper.AdCloseCallback callback) {
        currentActivity = activity;
        openAppCallback = callback;
        if (openAppCallback == null) return;

        if (openAppAd != null) {
            try {
                BaseActivity baseActivity = (BaseActivity) activity;

                if (!baseActivity.isActive()) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }

            // Show is posted to the UI thread and rechecks openAppAd, which may be cleared between
            // the post and the run.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (openAppAd != null) {
                            openAppAd.show(activity);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Like showOpenAppAd when an interstitial is cached. When none is cached, it shows a ready MAX
     * ad under provider admob, or else calls onAdClosed on the UI thread so the caller can
     * continue.
     */
    public static void showPopupAd(final Activity activity, AdConfigHelper.AdCloseCallback callback) {
        currentActivity = activity;
        popupCallback = callback;
        if (popupCallback == null) return;

        if (hasPopupAd()) {
            try {
                BaseActivity baseActivity = (BaseActivity) activity;

                if (!baseActivity.isActive()) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Rechecked on the UI thread because popupAd may be cleared after the
                        // post.
                        if (popupAd != null) {
                            popupAd.show(activity);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            if (AdConfigHelper.currentProvider.equals("admob") && MaxAds.isMaxAdReady()) {
                MaxAds.showMaxAd(activity, callback);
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
