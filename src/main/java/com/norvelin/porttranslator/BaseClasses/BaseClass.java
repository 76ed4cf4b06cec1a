/*
 * Application subclass that enables multidex before anything else runs. On startup it subscribes
 * the device to a Firebase messaging topic and initialises the Google Mobile Ads and AppLovin
 * SDKs, with MAX set as AppLovin's mediation provider.
 */
package com.norvelin.porttranslator.BaseClasses;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

public class BaseClass extends Application {
    /**
     * Set to true when the application object is created; nothing in this class changes it.
     */
    public boolean isFirstTime = true;

    /**
     * MultiDex.install runs here, right after the base context is attached and before onCreate, so
     * classes in secondary dex files can be loaded from the start.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("com_norvelin_porttranslator");
        MobileAds.initialize(this);
        // The mediation provider is set before initializeSdk is called; the completion callback is
        // empty, so nothing waits on the result.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {}
        } );
    }
}
