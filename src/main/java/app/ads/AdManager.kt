/*
 * Shows an interstitial before opening another activity. It wraps the target intent in an
 * AdClosedAction and stores that action and the calling activity on the shared InterstitialHolder.
 * Premium users, offline devices, a false activityFlag and disabled ads all go to showLoadedAd.
 * That method shows an ad that is already held, or else runs the closing action. When ads are
 * enabled and no ad is held, it shows a blocking dialog and starts a load; InterstitialAdCallback
 * finishes the flow, and a 7-second timeout on the holder's handler is armed as a fallback.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import com.example.screenmirroringapp.R
import app.actions.AdClosedAction
import app.billing.ServiceProvider
import app.config.AdConfig
import app.network.NetworkUtils
import app.ui.BillingHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Timer

object AdManager {
    /**
     * Created on first use and shared by AdManager, both load callbacks and the holder's own
     * methods, so every call works on the same ad, dialog and closing action.
     */
    val holder = lazy { InterstitialHolder() }

    /**
     * Cleared by AdLoadCallback when a load finishes, whether it succeeds or fails.
     */
    var adLoading = false

    @JvmStatic
    fun showInterstitialAd(context: Activity, activity: Class<*>, keyName: String?, activityFlag: Boolean) {
        // The intent is not started here; handleAdClosed starts it or ignores it, depending on the
        // action type, once any ad is done.
        val intent = Intent(context, activity)
        val value = holder.value
        val adUnitId = context.getString(R.string.full_screen_ad_ID)
        val action = AdClosedAction(keyName, context, intent, 6, false)
        // Both lateinit fields are set before any branch, because showLoadedAd and handleAdClosed
        // read them on every path below.
        value.mContext = context
        value.mActionOnAdClosedListener = action
        // Premium status from ServiceProvider skips loading, but showLoadedAd will still show an
        // ad that was loaded earlier.
        if (ServiceProvider.instance.isPremium) {
            value.showLoadedAd()
            return
        }
        // A load happens only if all three hold: BillingHelper reports not premium, the device is
        // online, and activityFlag is true. Otherwise the flow falls through to showLoadedAd at
        // the end.
        if (!BillingHelper.isPremium && NetworkUtils.isOnline(context) && activityFlag) {
            if (AdConfig.adsEnabled) {
                // Starts a new Timer that runs AdTimerTask at once and then every 1000 ms.
                Timer().schedule(AdTimerTask(), 0L, 1000L)
            }
            // An ad that is already held skips the dialog and the load, and is shown directly
            // below.
            if (AdConfig.adsEnabled && value.interstitialAd == null) {
                // Show a blocking loading dialog while the ad is requested
                val dialog = Dialog(value.mContext)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.ad_loading_dialog)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // The dialog cannot be closed by the user; only dismissDialog, called from a load
                // callback, removes it.
                dialog.setCancelable(false)
                value.loadingDialog = dialog
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(value.mContext, adUnitId, adRequest, InterstitialAdCallback(value))
                // If neither load callback arrives within 7000 ms, timeoutRunnable runs on the
                // main thread. Both callbacks remove it first so it cannot also fire after a
                // result.
                value.handler.postDelayed(value.timeoutRunnable, 7000L)
                return
            }
            value.showLoadedAd()
            return
        }
        value.showLoadedAd()
    }
}
