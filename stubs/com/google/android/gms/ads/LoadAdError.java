package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError. Every load here fails with code 3, no fill. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
