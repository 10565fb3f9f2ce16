/*
 * Finishes a load started by AdManager. Either outcome stores the result on the holder, closes the
 * loading dialog and cancels the pending timeout. A loaded ad is then shown, while a failure runs
 * the closing action directly, so the user still moves on.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(val holder: InterstitialHolder) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        holder.interstitialAd = null
        holder.dismissDialog()
        holder.handler.removeCallbacks(holder.timeoutRunnable)
        holder.handleAdClosed()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        holder.interstitialAd = interstitialAd
        holder.dismissDialog()
        holder.handler.removeCallbacks(holder.timeoutRunnable)
        holder.showLoadedAd()
    }
}
