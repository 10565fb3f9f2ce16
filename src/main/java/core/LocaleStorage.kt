/*
 * Reads the saved language tag from the Screen_Mirroring_Pref preferences; the elvis operator
 * turns a null result into an empty string.
 */
package core

import android.content.Context

/** The language the user chose on the language screen, as a language tag ("" when none). */
object LocaleStorage {
    fun readLocales(context: Context): String =
        context.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE).getString("language", "") ?: ""
}
