/*
 * Wraps the app's private SharedPreferences file and stores the id of the last cast screen.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings; "intentName" is the cast screen that opened last.
 */
class PreferenceHelper private constructor(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("ScreenCastHandsomeDB", Context.MODE_PRIVATE)

    fun setIntentName(value: Int) {
        // apply() writes in the background and reports no failure.
        preferences.edit().putInt("intentName", value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = PreferenceHelper(context.applicationContext)
    }
}
