package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationSettingsRequest: the requests to be met. The
 * stand-in settings check asks only whether location is on, so the requests are not kept.
 */
public class LocationSettingsRequest {

    public static class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
