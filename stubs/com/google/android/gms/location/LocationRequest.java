package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationRequest: how often and how precisely to locate.
 * The stand-in client answers with the last known location, so the values are not kept.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
