// Stand-in for AppLovin MAX's native ad loader: there is no ad network, so every load fails,
// reported at once (on the calling thread) to the listener's onNativeAdLoadFailed.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("MaxNativeAdLoader", "no ad network: load of " + adUnitId + " fails");
        if (listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
        }
    }

    public void destroy(MaxAd ad) {
    }
}
