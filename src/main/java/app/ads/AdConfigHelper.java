package app.ads;

import android.app.Activity;

import com.huyanh.base.dao.BaseConfig;

import session.AppContext;
import util.FontSettings;

/**
 * The ad policy the screens go through: which network serves ads (the other one is the
 * fallback), whether an ad may be shown now, and showing one before the caller goes on.
 */
public abstract class AdConfigHelper {

    /**
     * Called once the ad closes, or at once when no ad is shown, so the caller always goes on.
     */
    public interface AdCloseCallback {
        void onAdClosed();
    }

    /**
     * "admob" or "max", read from the remote ad config by init.
     */
    public static String currentProvider = "admob";

    /**
     * At least this long between two full-screen ads of one kind.
     */
    static final long MIN_INTERVAL = 30_000L;
    private static long openAppAdFinishedTime = 0;
    private static long popupAdFinishedTime = 0;

    /**
     * AdMob serves ads while the config enables it, otherwise MAX.
     */
    public static void init() {
        currentProvider = BaseConfig.GetConfigAds().getAds_admob_enable() == 1 || BaseConfig.GetConfigAds().getAds_max_enable() != 1 ? "admob" : "max";
    }

    /**
     * Reads the config and starts the MAX SDK. AdMob starts only once consent allows it.
     */
    public static void initAds(Activity activity) {
        init();
        MaxAds.initMaxSdk(activity);
    }

    /**
     * Loads the ads of the current provider for the screen in front. Each load checks its own SDK,
     * provider and config switches.
     */
    public static void loadAds() {
        Activity activity = AppContext.getInstance().activityTracker.getCurrentActivity();
        if (activity == null) return;
        AdmobAds.tryLoadOpenAppAd(activity);
        AdmobAds.tryLoadPopupAd(activity);
        MaxAds.tryLoadMaxAd(activity);
    }

    public static boolean isAdmobEnabled() {
        return currentProvider.equals("admob") && BaseConfig.GetConfigAds().getAds_admob_enable() == 1 && BaseConfig.GetConfigAds().getAds_new_enable() == 1;
    }

    public static boolean isMaxEnabled() {
        return currentProvider.equals("max") && BaseConfig.GetConfigAds().getAds_max_enable() == 1 && BaseConfig.GetConfigAds().getAds_new_enable() == 1;
    }

    /**
     * Never for premium users, and not within MIN_INTERVAL of the last open-app ad.
     */
    public static boolean canShowOpenAppAd(Activity activity) {
        return !FontSettings.getInstance().isPremium() && System.currentTimeMillis() - openAppAdFinishedTime >= MIN_INTERVAL;
    }

    public static boolean canShowInterstitial(Activity activity) {
        return !FontSettings.getInstance().isPremium() && System.currentTimeMillis() - popupAdFinishedTime >= MIN_INTERVAL;
    }

    public static void onOpenAppAdFinished(Activity activity) {
        openAppAdFinishedTime = System.currentTimeMillis();
    }

    public static void onPopupAdFinished(Activity activity) {
        popupAdFinishedTime = System.currentTimeMillis();
    }

    /**
     * Shows a held open-app ad if allowed, else an interstitial of the current provider (each
     * falls back to the other network), then calls the callback; with nothing to show, the
     * callback runs at once.
     */
    public static void showAd(Activity activity, AdCloseCallback callback) {
        if (AdmobAds.hasOpenAppAd() && canShowOpenAppAd(activity)) {
            AdmobAds.showOpenAppAd(activity, callback);
        } else if (!canShowInterstitial(activity)) {
            callback.onAdClosed();
        } else if (currentProvider.equals("max")) {
            MaxAds.showMaxAd(activity, callback);
        } else {
            AdmobAds.showPopupAd(activity, callback);
        }
    }

    /**
     * The open-app ad a screen shows as it opens: shown only when one is held and allowed, and
     * nothing waits for it to close.
     */
    public static void showSplashAd(Activity activity) {
        if (AdmobAds.hasOpenAppAd() && canShowOpenAppAd(activity)) {
            AdmobAds.showOpenAppAd(activity, () -> { });
        }
    }
}
