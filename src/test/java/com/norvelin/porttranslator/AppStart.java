package com.norvelin.porttranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.utils.Constants;

import java.util.function.BooleanSupplier;

import nlptranslation.TranslationServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part of a start: the translation stand-in, then the manifest's launcher activity. */
public final class AppStart {
    private static TranslationServer server;

    private AppStart() {
    }

    public static synchronized TranslationServer server() throws Exception {
        if (server == null) {
            server = TranslationServer.start();
        }
        Constants.URL = server.getUrl();
        return server;
    }

    public static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the launcher activity as Android would, with the manifest's Application already created. */
    public static NewCustomTranslation launch() throws Exception {
        server();
        return Robolectric.buildActivity(NewCustomTranslation.class, launchIntent()).setup().get();
    }

    /** Runs the main looper until the condition holds (background work such as AsyncTask), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
