// Stand-in for SafeDK's DexBridge hook called from Application.onCreate; does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    private DexBridge() {}

    public static void appClassOnCreateBefore(Context context) {
    }
}
