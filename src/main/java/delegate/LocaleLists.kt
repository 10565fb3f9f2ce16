/*
 * Turns comma-separated language tags into a framework LocaleList through one shared helper.
 */
package delegate

import android.os.LocaleList

object LocaleLists {
    /** Comma-separated language tags to a LocaleList; "" gives the empty list. */
    fun forTags(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
