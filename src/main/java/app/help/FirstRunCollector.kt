package app.help

import android.content.Intent
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gets the "ab.screen.first.run" flag after a help button (mode 0 Get started, 1 Skip, 2 All done;
 * they lead on alike). Not set yet: opens the target screen and sets it, and the new value then
 * closes the help. Set: the help just closes.
 */
class FirstRunCollector(val activity: HelpActivity, val mode: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, activity.targetActivity))
            activity.dataStoreManager.setBoolean("ab.screen.first.run", true)
        }
    }
}
