package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd. No ad ever loads here, so none is made. */
public interface MaxAd {
}
