package app.ads;

import android.app.Activity;

/**
 * Asks for the user's consent to ads where the law requires it, before AdMob may start. The
 * consent form is served by the consent service, and none is in this build: consent is not
 * required here, so every request answers that ads may be requested.
 */
public class ConsentManager {

    public interface ConsentCallback {
        void onConsentResult(boolean canRequestAds);

        void onConsentFailed();
    }

    private static final ConsentManager instance = new ConsentManager();

    public static ConsentManager getInstance() {
        return instance;
    }

    /**
     * @param showForm whether the form may be shown when consent is required
     */
    public void requestConsent(Activity activity, ConsentCallback callback, boolean showForm) {
        if (callback != null) {
            callback.onConsentResult(true);
        }
    }
}
