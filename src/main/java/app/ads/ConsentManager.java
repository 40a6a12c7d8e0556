package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks Google's User Messaging Platform for the user's consent to ads where the law requires it,
 * before AdMob may start. The consent information is brought up to date first; the form is shown
 * only when the caller allows it and the platform says it is required.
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
     * Reports whether ads may be requested once the update (and the form, if shown) is done; a
     * failed update or form reports onConsentFailed. A null callback is told nothing.
     *
     * @param showForm whether the form may be shown when consent is required
     */
    public void requestConsent(final Activity activity, final ConsentCallback callback, final boolean showForm) {
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> {
                    if (!showForm) {
                        report(callback, consentInformation);
                        return;
                    }
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                        if (formError != null) {
                            if (callback != null) callback.onConsentFailed();
                        } else {
                            report(callback, consentInformation);
                        }
                    });
                },
                formError -> {
                    if (callback != null) callback.onConsentFailed();
                });
    }

    private static void report(ConsentCallback callback, ConsentInformation consentInformation) {
        if (callback != null) {
            callback.onConsentResult(consentInformation.canRequestAds());
        }
    }
}
