package session;

/**
 * Told when native ads have loaded, so a list can show them.
 */
public interface NativeAdCallback {
    void onNativeAdsLoaded();
}
