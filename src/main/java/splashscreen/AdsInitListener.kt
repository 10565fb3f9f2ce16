/*
 * Callback for the end of Mobile Ads SDK initialisation. It only writes one debug log line, tagged
 * AdManager.
 */
package splashscreen

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Hears that the Mobile Ads SDK finished initialising.
 */
class AdsInitListener(val activity: Activity) : OnInitializationCompleteListener {
    override fun onInitializationComplete() {
        Log.d("AdManager", "Mobile Ads initialized")
    }
}
