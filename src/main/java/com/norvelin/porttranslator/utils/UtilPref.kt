/*
 * Persists the chosen source and target languages, the text-to-speech speed, a speed-set flag and
 * the premium state with its expiry in the private "UTIL_PREF" preferences. Getters read the
 * stored value or fall back to a default, and every setter writes and commits at once.
 */
package com.norvelin.porttranslator.utils

import android.content.Context
import android.content.SharedPreferences

class UtilPref(val context: Context) {

private val preference: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

/**
 * One editor is reused by every setter, and each setter calls commit, which writes to disk
 * synchronously before returning.
 */
private val editor: SharedPreferences.Editor = preference.edit()

/**
 * Retrieve and save model data
 */
val langFrom : String?
    get() = preference.getString(LANGUAGE_FROM, "en")

/**
 * Passing null removes the key, so langFrom returns "en" again.
 */
fun saveLangFrom(model: String?) {
    editor.putString(LANGUAGE_FROM, model)
    editor.commit()
}

val langTo : String?
    get() = preference.getString(LANGUAGE_TO, "pt")

fun saveLangTO(model: String?) {
    editor.putString(LANGUAGE_TO, model)
    editor.commit()
}

/**
 * Returns 0.7 until a speed has been stored.
 */
var ttsSpeed : Float
    get() = preference.getFloat(DIALOG_SPEED, 0.7f)

    set(value) {
        editor.putFloat(DIALOG_SPEED, value)
        editor.commit()
    }


var ttsAdded : Boolean
    get() = preference.getBoolean(SPEED_ADDED, false)

    set(value) {
        editor.putBoolean(SPEED_ADDED, value)
        editor.commit()
    }

    var isPremium: Boolean
        get() = preference.getBoolean(PREMIUM, false)
        set(value) {
            editor.putBoolean(PREMIUM, value)
            editor.commit()
        }

    /**
     * Returns 0 when no expiry has been stored.
     */
    fun premiumUntil(): Long = preference.getLong(PREMIUM_UNTIL, 0L)

    fun setPremiumUntil(timeMillis: Long) {
        editor.putLong(PREMIUM_UNTIL, timeMillis)
        editor.commit()
    }

/**
 * These strings are the stored keys, so renaming one makes earlier saved values unreadable.
 */
companion object {
    private const val LANGUAGE_FROM = "LANGUAGE_FROM"
    private const val LANGUAGE_TO = "LANGUAGE_TO"
    private const val DIALOG_SPEED = "DIALOG_SPEED"
    private const val SPEED_ADDED = "SPEED_ADDED"
    private const val PREF_NAME = "UTIL_PREF"
    private const val PREMIUM = "PREMIUM"
    private const val PREMIUM_UNTIL = "PREMIUM_UNTIL"
}
}
