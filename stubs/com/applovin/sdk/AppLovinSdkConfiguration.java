package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinSdkConfiguration: handed to the listener, read by nobody. */
public class AppLovinSdkConfiguration {
}
