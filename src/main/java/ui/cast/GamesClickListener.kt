/*
 * Click handler for the games screen. The action code fixed at construction picks its behaviour on
 * each tap.
 */
package ui.cast

import android.view.View
import com.example.screenmirroringapp.ui.activities.cast.GamesActivity
import java.util.concurrent.Executors

class GamesClickListener(val activity: GamesActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action codes: 0 back, 1 reload the games list, anything else closes the screen.
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Each tap creates a new single-thread executor for one GamesLoadTask. shutdown lets
            // that queued task finish and then ends the thread.
            1 -> Executors.newSingleThreadExecutor().apply { execute(GamesLoadTask(activity, 0)); shutdown() }
            else -> activity.finish()
        }
    }
}
