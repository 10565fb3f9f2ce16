/*
 * Wraps a framework LocaleList so that CompatLocales can hold it.
 */
package locale

import android.os.LocaleList

class CompatList(val localeList: LocaleList)
