/*
 * Wraps a CompatList. The shared DEFAULT instance is built once, the first time the companion is
 * accessed.
 */
package locale

import android.os.LocaleList

/** A list of locales; [DEFAULT] is empty, meaning no locales were requested. */
class CompatLocales(val impl: CompatList) {
    companion object {
        val DEFAULT = CompatLocales(CompatList(LocaleList.getEmptyLocaleList()))
    }
}
