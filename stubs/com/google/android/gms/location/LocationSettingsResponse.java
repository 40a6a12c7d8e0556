package com.google.android.gms.location;

/** Stand-in for Play services location's LocationSettingsResponse: the settings were met. */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
