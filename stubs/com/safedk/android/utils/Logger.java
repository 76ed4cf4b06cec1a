// Stand-in for SafeDK's Logger (build-time SDK monitor); just logs through android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
