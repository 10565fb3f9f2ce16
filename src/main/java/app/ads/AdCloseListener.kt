package app.ads

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Runs the close action once the shown ad is dismissed.
 */
class AdCloseListener(val holder: InterstitialHolder) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        holder.handleAdClosed()
    }
}
