/*
 * Extension that wires up a screen's toolbar. Call it once the back view and the title view exist.
 */
package utils

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity

/** The back arrow goes through the back dispatcher; a long title scrolls. */
fun ComponentActivity.setUpToolbar(back: View, title: TextView) {
    back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    title.isSelected = true
}
