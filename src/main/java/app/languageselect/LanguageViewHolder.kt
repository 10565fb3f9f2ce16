/*
 * Holds the flag, name and radio-button views of one language row, plus the LanguageItem and
 * position from its last bind. Until the first bind, boundLanguage is null and rowPosition is 0. A
 * click anywhere on the row goes to a ClickDispatcher built with this holder and code 4.
 */
package app.languageselect

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.screenmirroringapp.R
import com.google.android.material.radiobutton.MaterialRadioButton

import app.clicks.ClickDispatcher

import androidx.recyclerview.widget.RecyclerView

class LanguageViewHolder(val adapter: LanguageAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val flagImage: ImageView = view.findViewById(R.id.tvv)
    val nameText: TextView = view.findViewById(R.id.tvvtext)
    val radioButton: MaterialRadioButton = view.findViewById(R.id.languageRdbtn)

    var boundLanguage: LanguageItem? = null
    var rowPosition: Int = 0

    init {
        view.setOnClickListener(ClickDispatcher(this, 4))
    }
}
