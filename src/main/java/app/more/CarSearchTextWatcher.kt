package app.more

import android.text.Editable
import android.text.TextWatcher
import com.example.screenmirroringapp.ui.activities.more.SupportedDevicesActivity

/**
 * Filters the supported cars list by the trimmed search text, ignoring case.
 */
class CarSearchTextWatcher(val activity: SupportedDevicesActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming makes whitespace-only input show the whole list. For example, " ab " matches
        // "Cab" and "ABC".
        val query = charSequence.toString().trim()
        
        val adapter = activity.adapterCars
        val allCars = adapter.cars
        
        val filteredList = if (query.isEmpty()) {
            // Assigns the same list instance, not a copy, when the query is empty.
            allCars
        } else {
            // Runs on every keystroke over the full list, not over the previous result, so
            // deleting characters widens the results again.
            allCars.filter { car ->
                car.name.contains(query, ignoreCase = true)
            }
        }
        
        adapter.filteredCars = filteredList
        // A full refresh, since the filtered list can change arbitrarily between keystrokes.
        adapter.notifyDataSetChanged()
    }

    override fun afterTextChanged(editable: Editable) {
        // No-op
    }
}
