/*
 * Fixed list of selectable languages. Each entry pairs a flag drawable and a display-name string
 * resource with its language tag.
 */
package languageselect

import app.languageselect.LanguageItem
import com.example.screenmirroringapp.R

object LanguageData {
    /**
     * The tags are bare language codes with no region part, one entry per language.
     */
    val languages = listOf(
        LanguageItem(R.drawable.flag_en, R.string.lang_english, "en"),
        LanguageItem(R.drawable.flag_hi, R.string.lang_hindi, "hi"),
        LanguageItem(R.drawable.flag_es, R.string.lang_spanish, "es"),
        LanguageItem(R.drawable.flag_fr, R.string.lang_french, "fr"),
        LanguageItem(R.drawable.flag_de, R.string.lang_german, "de"),
        LanguageItem(R.drawable.flag_ar, R.string.lang_arabic, "ar"),
    )
}
