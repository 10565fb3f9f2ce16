/*
 * Records the result of an interstitial load on the shared AdManager holder. A loaded ad is stored
 * and a failure clears it; in both cases the adLoading flag is reset and the outcome is logged.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdManager.holder.value.interstitialAd = null
        AdManager.adLoading = false
        Log.d("AdManager", "Ad failed to load: ${adError.message}")
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        AdManager.holder.value.interstitialAd = ad
        AdManager.adLoading = false
        Log.d("AdManager", "Ad loaded successfully")
    }
}
