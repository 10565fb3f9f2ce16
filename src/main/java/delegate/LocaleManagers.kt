/*
 * Reads and writes the app's own locale list through the framework LocaleManager. The manager is
 * passed in untyped and cast on every call.
 */
package delegate

import android.app.LocaleManager
import android.os.LocaleList

/** The framework's per-app locales (API 33+); the manager is the "locale" system service. */
object LocaleManagers {
    /**
     * Throws ClassCastException when given anything other than a LocaleManager; the same holds for
     * setLocales.
     */
    fun getLocales(localeManager: Any): LocaleList = (localeManager as LocaleManager).applicationLocales

    fun setLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}
