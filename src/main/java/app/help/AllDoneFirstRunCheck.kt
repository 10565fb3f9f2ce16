/*
 * Handles the All done button's first-run step: it collects every value of the stored first-run
 * flag into a FirstRunCollector built with mode 2, which opens the next screen and closes help.
 */
package app.help

import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity

class AllDoneFirstRunCheck(private val activity: HelpActivity) {
  /**
   * Does not return after one value; collection lasts until the flow itself completes.
   */
  suspend fun checkFirstRun() {
    // Every emitted first-run flag goes to the collector in mode 2.
    activity.dataStoreManager
        .getBoolean("ab.screen.first.run")
        .collect(FirstRunCollector(activity, 2))
  }
}
