package com.norvelin.porttranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.utils.Constants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import nlptranslation.TranslationServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of a start: the translation stand-in, then the manifest's launcher activity. */
public final class AppStart {
    /**
     * One server per test JVM, started on first use and shared by every test class.
     */
    private static TranslationServer server;

    private AppStart() {
    }

    public static synchronized TranslationServer server() throws Exception {
        if (server == null) {
            server = TranslationServer.start();
        }
        // This is set on every call, not only the first, so each launch points Constants.URL at
        // the server again, even if a test changed it.
        Constants.URL = server.getUrl();
        return server;
    }

    public static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Names the networks as a phone reports them ("WIFI", "MOBILE"); Robolectric leaves the names empty. */
    public static void namedNetworks() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // mTypeName is a hidden NetworkInfo field. Every type other than WIFI is named MOBILE.
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Starts the launcher activity as Android would, with the manifest's Application already created. */
    public static NewCustomTranslation launch() throws Exception {
        server();
        namedNetworks();
        return Robolectric.buildActivity(NewCustomTranslation.class, launchIntent()).setup().get();
    }

    /** Runs what is due on the main looper, with the clock moved on by one frame so layouts run too. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (background work such as AsyncTask), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time because AsyncTask work runs on real threads. At
        // timeout the method returns silently, so callers assert after waiting.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            settle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
