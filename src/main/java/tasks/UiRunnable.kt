/*
 * A Runnable carrying a kind code, a target and a payload; every kind other than 1 does nothing.
 */
package tasks

import com.example.screenmirroringapp.ui.activities.cast.GamesActivity
import model.InstalledAppInfo
import ui.cast.GamesAdapter

/** Kind 1 shows the loaded games in the games screen's list. */
class UiRunnable(val kind: Int, val target: Any, val data: Any?) : Runnable {
    override fun run() {
        if (kind == 1) {
            (target as GamesActivity).binding.gameList.adapter = GamesAdapter(data as List<InstalledAppInfo>)
        }
    }
}
