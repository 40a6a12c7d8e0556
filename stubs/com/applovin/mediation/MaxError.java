package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError: the message of a failed load. */
public interface MaxError {

    String getMessage();
}
