/*
 * Handles the Get started button's first-run step: it collects every value of the stored first-run
 * flag into a FirstRunCollector built with mode 0, which opens the next screen and closes help.
 */
package app.help

import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity

class GetStartedFirstRunCheck(private val activity: HelpActivity) {
  /**
   * Suspends for as long as the flow keeps emitting; returns only once the flow completes.
   */
  suspend fun checkFirstRun() {
    // Every emitted first-run flag goes to the collector in mode 0.
    activity.dataStoreManager
        .getBoolean("ab.screen.first.run")
        .collect(FirstRunCollector(activity, 0))
  }
}
