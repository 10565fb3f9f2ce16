package app.clicks

import android.widget.AutoCompleteTextView
import android.widget.EditText

/** The targets ClickDispatcher and DeferredAction drive for a text field's end icon. */
interface SearchFieldHolder {
    val searchInput: EditText?
    fun clearSearch()
    fun setIconVisible(visible: Boolean)
}

interface Refreshable {
    val autoCompleteView: AutoCompleteTextView
    var lastPopupShowing: Boolean
    fun refresh()
    fun setIconChecked(checked: Boolean)
}

interface PasswordToggleHolder {
    val passwordField: EditText?
    fun updateIcon()
}
