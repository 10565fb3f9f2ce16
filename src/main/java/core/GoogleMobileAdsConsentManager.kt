/*
 * gatherConsent asks consentInformation for an update and calls the given callback from that
 * request's completion lambda, with no argument.
 */
package core

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation

/**
 * Gathers the user's ad consent; StartActivity keeps one shared instance.
 */
class GoogleMobileAdsConsentManager(context: Context) {
    val consentInformation = ConsentInformation()

    fun gatherConsent(activity: Activity, onConsentGatheringComplete: () -> Unit) {
        consentInformation.requestConsentInfoUpdate(activity) { onConsentGatheringComplete() }
    }

    companion object {
        /**
         * A plain mutable field that stays null until someone assigns it.
         */
        var instance: GoogleMobileAdsConsentManager? = null
    }
}
