/*
 * Acts on each value of the first-run flag that the help checks collect. While help is still open,
 * it starts the activity's targetActivity. It marks the flag as set if it was false, and then
 * finishes help.
 */
package app.help

import android.content.Intent
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gets the "ab.screen.first.run" flag after a help button (mode 0 Get started, 1 Skip, 2 All done;
 * they lead on alike). Opens the target screen, sets the flag if it is not set yet, and closes the
 * help; the flag's new value then finds the help finishing and starts nothing again.
 */
class FirstRunCollector(val activity: HelpActivity, val mode: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // This guard stops later emissions, including the one caused by the write below. Once
        // finish() has run, isFinishing is true, so nothing is started twice.
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, activity.targetActivity))
        // Only a false flag is written, so later help visits leave the stored value as it is.
        if (!value) {
            activity.dataStoreManager.setBoolean("ab.screen.first.run", true)
        }
        activity.finish()
    }
}
