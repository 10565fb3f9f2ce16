/*
 * Supplies one RecyclerView row per LanguageItem and marks one of them as selected. The selected
 * index is read once, from the "Screen_Mirroring_Pref" shared preferences, when the adapter is
 * built. Each bind stores the item and its position in the LanguageViewHolder, which can reach
 * this adapter's activity and selectedPosition through its adapter field.
 */
package app.languageselect

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity

import androidx.recyclerview.widget.RecyclerView

class LanguageAdapter(
    val activity: LanguagesActivity,
    private val languages: List<LanguageItem>,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The -1 is never seen outside this class, because init overwrites it before any row is bound.
     */
    var selectedPosition = -1

    init {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE)
        // With no stored value the default 0 applies, so on a fresh install the first language row
        // shows as checked.
        selectedPosition =
            sharedPreferences.getInt("selectedRadioButton", 0)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever returns a LanguageViewHolder.
        val viewHolder = holder as LanguageViewHolder

        val language = languages[position]
        viewHolder.boundLanguage = language
        viewHolder.rowPosition = position
        viewHolder.flagImage.setImageResource(language.iconRes)
        viewHolder.nameText.text = viewHolder.adapter.activity.getString(language.nameRes)
        viewHolder.radioButton.tag = language.tag
        // A row is checked only when its position equals selectedPosition. Changing
        // selectedPosition affects a row only when that row is bound again.
        viewHolder.radioButton.isChecked = viewHolder.rowPosition == viewHolder.adapter.selectedPosition


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val view = LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false)



        return LanguageViewHolder(this, view)
    }


    override fun getItemCount(): Int {
        return languages.size
    }


}
