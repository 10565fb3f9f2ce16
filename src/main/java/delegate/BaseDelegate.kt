/*
 * Every delegate adds itself to a shared set of weak references when it is constructed, so the set
 * lists the delegates without keeping them alive.
 */
package delegate

import androidx.collection.ArraySet
import locale.CompatLocales
import java.lang.ref.WeakReference

/** A screen's locale delegate; each live one is listed in [activeDelegates]. */
abstract class BaseDelegate {
    init {
        // Runs in the base constructor, before any subclass fields are initialized.
        activeDelegates.add(WeakReference(this))
    }

    companion object {
        val activeDelegates = ArraySet<WeakReference<BaseDelegate>>()
        /** The app locales requested in this process, if any. */
        var appLocales: CompatLocales? = null
        /** Set once the stored locales were handed to the framework. */
        var localesSynced = false
    }
}
