// Stand-in for AppLovin MAX's load error, passed to onNativeAdLoadFailed; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxError {
}
