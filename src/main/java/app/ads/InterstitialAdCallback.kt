package app.ads

import com.google.android.gms.internal.ads.xa
import j2.j_2

class InterstitialAdCallback(val holder: InterstitialHolder) : v2.b_2<v2.a_2>() {
    /**
     * On failure the close action still runs, so the pending navigation goes ahead without an ad.
     */
    override fun b(error: j_2) {
        holder.interstitialAd = null
        holder.dismissDialog()
        holder.handler.removeCallbacks(holder.timeoutRunnable)
        holder.handleAdClosed()
    }

    override fun d(interstitialAd: v2.a_2) {
        holder.interstitialAd = interstitialAd as xa
        holder.dismissDialog()
        // Cancels the pending timeout so it cannot run after a successful load.
        holder.handler.removeCallbacks(holder.timeoutRunnable)
        holder.showLoadedAd()
    }
}
