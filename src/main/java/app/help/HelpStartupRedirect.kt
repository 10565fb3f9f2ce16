/*
 * Reads a stored flag once, then either shows an interstitial ad leading to HelpActivity or starts
 * the activity's target screen.
 */
package app.help

import android.content.Intent
import app.ads.AdManager
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import kotlinx.coroutines.flow.first

class HelpStartupRedirect(private val activity: HelpActivity) {
  suspend fun redirect() {
    // first() suspends until the flow emits and takes only that current value.
    val isFirstRun =
        activity.dataStoreManager.getBoolean("ab.screen.first.run").first()
    if (isFirstRun) {
      val targetActivity = HelpActivity::class.java
      AdManager.showInterstitialAd(
        activity,
        targetActivity,
        "cast",
        true,
      )
    } else {
      activity.startActivity(Intent(activity, activity.targetActivity))
      activity.dataStoreManager.setBoolean("ab.screen.first.run", true)
    }
  }
}
