// Stand-in for AppLovin's SDK configuration, handed to the initialization listener; it carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {}
}
