/*
 * Handles the Skip button's first-run step: it collects every value of the stored first-run flag
 * into a FirstRunCollector built with mode 1, which opens the next screen and closes help.
 */
package app.help

import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity

class SkipFirstRunCheck(private val activity: HelpActivity) {
  /**
   * Suspends until the flag flow completes, handling every emission rather than just the first.
   */
  suspend fun checkFirstRun() {
    // Every emitted first-run flag goes to the collector in mode 1.
    activity.dataStoreManager
        .getBoolean("ab.screen.first.run")
        .collect(FirstRunCollector(activity, 1))
  }
}
