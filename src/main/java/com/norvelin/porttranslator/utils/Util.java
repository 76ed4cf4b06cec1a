/*
 * Small static helpers for UI code. sendEvent wraps a key, a status flag and a message in a
 * MessageEvent and posts it on the default EventBus, for subscribers elsewhere in the app. The
 * typeface setters each load a font file from assets and apply it to one TextView or Button. The
 * toggleKeyboard overloads show or hide the soft keyboard for the window of a view or an activity.
 */
package com.norvelin.porttranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

public class Util {

    /**
     * Only subscribers registered on EventBus.getDefault() receive the event; posting carries no
     * return value or error back to the caller.
     */
    public static void sendEvent(String key, boolean statusChaned, String message) {
        MessageEvent event = new MessageEvent();
        event.setKey(key);
        event.setStatusChanged(statusChaned);
        event.setMesssage(message);
        EventBus.getDefault().post(event);
    }

    public static void setArialTypeFace(AssetManager assets,TextView c)
    {
        // Each call loads a fresh Typeface from assets, and createFromAsset throws
        // RuntimeException if the font path is absent.
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/Arial-Regular.ttf"));
    }

    public static void setArialBoldTypeFace(AssetManager assets,TextView c)
    {
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/ArialBold.ttf"));
    }

    public static void setTimesNewRomanTypeFace(AssetManager assets,TextView c)
    {
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/TimesNewRoman.ttf"));
    }

    public static void setTimesNewRomanButton(AssetManager assets,Button c)
    {
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/TimesNewRoman.ttf"));
    }

    public static void setArialButton(AssetManager assets,Button c)
    {
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/Arial-Regular.ttf"));
    }

    public static void setArialBoldButton(AssetManager assets,Button c)
    {
        c.setTypeface(Typeface.createFromAsset(assets, "fonts/ArialBold.ttf"));
    }

/**
 * toggleSoftInputFromWindow hides the keyboard when it is shown and shows it otherwise.
 * SHOW_FORCED keeps a shown keyboard up until it is hidden explicitly. A null InputMethodManager
 * makes the method return with no effect.
 */
public static final void toggleKeyboard(View view)
{
    InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager == null)
        return;
    inputMethodManager.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
}

public static final void toggleKeyboard(Activity activity)
{
    InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager == null)
        return;
    // Uses the decor view's window token, so the activity needs a window with an attached decor
    // view.
    inputMethodManager.toggleSoftInputFromWindow(activity.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
}



}
