package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback. No ad is shown here, so none fires. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
