/*
 * Handles a click on the cast screen according to the action code given at construction. Code 0
 * goes back, 1 opens About, 2 opens Help behind an interstitial, 3 opens Trouble, and any other
 * code opens Help directly.
 */
package ui.cast

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.ads.AdManager
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.cast.CastActivity
import com.example.screenmirroringapp.ui.activities.more.AboutActivity
import com.example.screenmirroringapp.ui.activities.more.TroubleActivity
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import app.util.MessageToaster

class CastClickListener(val activity: CastActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Going through the dispatcher lets any enabled OnBackPressedCallback handle the
                // press before the default finish.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }

            2 -> {
                // If the first attempt throws ActivityNotFoundException, the same call is retried
                // once. If that retry throws anything, a toast reports the failure. A
                // SecurityException from the first attempt is swallowed, and other exceptions
                // propagate.
                try {
                    AdManager.showInterstitialAd(
                        activity,
                        HelpActivity::class.java,
                        "cast",
                        true
                    )
                } catch (e: ActivityNotFoundException) {
                    try {
                        AdManager.showInterstitialAd(
                            activity,
                            HelpActivity::class.java,
                            "cast",
                            true
                        )
                    } catch (ignored: Exception) {
                        try {
                            // ActivityNotFoundException and SecurityException thrown while showing
                            // the toast are also swallowed.
                            MessageToaster.show(
                                activity,
                                activity.getString(R.string.cast_open_failed)
                            )
                        } catch (ignored: ActivityNotFoundException) {
                        } catch (ignored: SecurityException) {
                        }
                    }
                } catch (ignored: SecurityException) {
                }
            }

            3 -> {
                activity.startActivity(Intent(activity, TroubleActivity::class.java))
            }

            else -> {
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }
        }
    }


}
