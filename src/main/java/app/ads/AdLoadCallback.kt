package app.ads

import android.util.Log
import com.google.android.gms.internal.ads.xa
import j2.j_2

class AdLoadCallback : v2.b_2<v2.a_2>() {

    /**
     * Both outcomes clear adLoading so another load can start. A failure also drops any cached ad.
     */
    override fun b(adError: j_2) {
        AdManager.holder.value.interstitialAd = null
        AdManager.adLoading = false
        Log.d("AdManager", "Ad failed to load: ${adError.c}")
    }

    override fun d(ad: v2.a_2) {
        AdManager.holder.value.interstitialAd = ad as xa
        AdManager.adLoading = false
        Log.d("AdManager", "Ad loaded successfully")
    }
}
