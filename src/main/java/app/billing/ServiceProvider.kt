package app.billing

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings; "premium" marks a bought remove-ads purchase.
 */
class ServiceProvider private constructor(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("ScreenCastHandsomeDB", 0)

    val prefs: SharedPreferences get() = preferences

    val isPremium: Boolean get() = preferences.getBoolean("premium", false)

    companion object {
        /**
         * The store of the running app, set by getInstance.
         */
        lateinit var instance: ServiceProvider

        @JvmStatic
        fun getInstance(context: Context): ServiceProvider? {
            instance = ServiceProvider(context.applicationContext)
            return instance
        }
    }
}
