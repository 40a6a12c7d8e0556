package com.applovin.sdk;

import java.util.List;

/** Stand-in for AppLovin's AppLovinSdkSettings. No ad is served, so test device ids change nothing. */
public class AppLovinSdkSettings {

    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
