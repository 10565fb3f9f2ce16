/*
 * Routes taps from several screens through one View.OnClickListener: the kind fixed at
 * construction picks a branch, and that branch casts target to the type it needs. A kind outside 0
 * to 6 matches no branch, so the tap does nothing, while a target of the wrong type throws
 * ClassCastException on the click. The language branches share the "Screen_Mirroring_Pref"
 * preferences file: branch 4 writes the chosen row and language tag there, and branch 5 applies
 * the locales that LocaleStorage reads back.
 */
package app.clicks

import android.app.Dialog
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import app.languageselect.LanguageViewHolder
import com.example.screenmirroringapp.ui.activities.more.SupportedDevicesActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity
import core.LocaleStorage
import kotlinx.coroutines.launch

/** Several click listeners behind one View.OnClickListener.
 *  `kind` picks the action, `target` carries the captured instance. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // clear the input, then update the holder
            0 -> {
                val holder = target as SearchFieldHolder
                // When searchInput is null, the text is left alone and clearSearch is skipped.
                holder.searchInput?.let { input ->
                    input.text?.clear()
                    holder.clearSearch()
                }
            }
            1 -> (target as Refreshable).refresh()
            // toggle password masking, keeping the cursor position
            2 -> {
                val holder = target as PasswordToggleHolder
                holder.passwordField?.let { field ->
                    val selectionStart = field.selectionEnd
                    // A masked field is switched to plain text by removing the transformation, and
                    // any other state is masked.
                    if (holder.passwordField?.transformationMethod is PasswordTransformationMethod) {
                        holder.passwordField?.transformationMethod = null
                    } else {
                        holder.passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd was read before the transformation changed, and it is put back
                    // here; a negative value means there was no selection, so nothing is restored.
                    if (selectionStart >= 0) {
                        holder.passwordField?.setSelection(selectionStart)
                    }
                    holder.updateIcon()
                }
            }
            // close the screen
            3 -> (target as SupportedDevicesActivity).finish()
            // row tap: store the selection and its language, then notify the old and the new row
            4 -> {
                val holder = target as LanguageViewHolder
                // A holder with no bound language ignores the tap.
                holder.boundLanguage?.let {
                    val clickPosition = holder.rowPosition
                    val adapter = holder.adapter
                    val previous = adapter.selectedPosition
                    val context = adapter.activity
                    // Tapping the row that is already selected writes nothing and redraws nothing.
                    if (clickPosition != previous) {
                        adapter.selectedPosition = clickPosition
                        val sp = context.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE)
                        sp.edit().putInt("selectedRadioButton", clickPosition).apply()
                        val tagValue = holder.radioButton.tag.toString()
                        // An empty tag skips the language write, so the previously stored language
                        // stays.
                        if (tagValue.isNotEmpty()) {
                            val sharedPref = context.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE)
                            sharedPref.edit().putString("language", tagValue).apply()
                        }
                        // Both rows are redrawn so the old radio button clears and the new one
                        // checks; for example, if row 2 was selected and row 5 is tapped, rows 2
                        // and 5 are notified.
                        adapter.notifyItemChanged(previous)
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    }
                }
            }
            // hand the stored language to the app's locales, launch the stored action, then close
            5 -> {
                val activity = target as LanguagesActivity
                // The stored locale string is parsed as language tags and applied app-wide.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(LocaleStorage.readLocales(activity)))
                // The coroutine is started before finish and runs in the activity's lifecycle
                // scope.
                activity.lifecycleScope.launch { activity.setIsFirstTime(true) }
                activity.finish()
            }
            6 -> (target as Dialog).dismiss()
        }
    }
}
