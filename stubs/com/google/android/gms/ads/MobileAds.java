// Stand-in for Google AdMob's MobileAds (com.google.android.gms.ads); there is no ad service here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        // Nothing to initialize without the ad service.
    }
}
