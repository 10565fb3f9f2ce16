/*
 * A splash screen that gets a shared consent manager and asks it to gather consent. It initializes
 * the Mobile Ads SDK once ads may be requested, starts the injected SplashTimer with a finish
 * action, wires the privacy and terms buttons, and shows the app version. Ads initialization can
 * be reached from two places, right away and from the consent callback. The adsInitStarted flag
 * lets only the first of them run. onDestroy cancels the timer's job.
 */
package com.example.screenmirroringapp.ui.activities.splash

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import app.inject.BindingActivity
import core.GoogleMobileAdsConsentManager
import dagger.hilt.android.AndroidEntryPoint
import com.example.screenmirroringapp.databinding.SplashBinding
import javax.inject.Inject
import navigation.SplashFinishAction
import splashscreen.AdsInitListener
import splashscreen.SplashClickListener
import splashscreen.SplashTimer
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
open class StartActivity : BindingActivity<SplashBinding>(SplashBinding::inflate) {
    @Inject lateinit var splashTimer: SplashTimer
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    val adsInitStarted = AtomicBoolean(false)

    override val appBarLayout: AppBarLayout
        get() = binding.appBarHome

    override val contentView: View
        get() = binding.toolbarHome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One shared consent manager, created on first use under the companion's lock
        val consentManager = GoogleMobileAdsConsentManager.instance
            ?: synchronized(GoogleMobileAdsConsentManager) {
                // The instance is checked a second time inside the lock, so a thread that waited
                // for the lock reuses the instance another thread created instead of replacing it.
                GoogleMobileAdsConsentManager.instance
                    ?: GoogleMobileAdsConsentManager(this).also { GoogleMobileAdsConsentManager.instance = it }
            }
        googleMobileAdsConsentManager = consentManager
        // The callback runs after gathering ends, and canRequestAds is checked again because
        // consent may have changed during gathering.
        consentManager.gatherConsent(this) {
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                initializeMobileAds()
            }
        }

        // This check runs right away, so consent that already allows ads does not wait for the
        // callback. The guard in initializeMobileAds stops a second init.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            initializeMobileAds()
        }
        // The job the timer keeps is cancelled in onDestroy.
        splashTimer.start(SplashFinishAction(this, 2))
        binding.apply {
            rivPrivacy.setOnClickListener(SplashClickListener(this@StartActivity, 0))
            rivTerms.setOnClickListener(SplashClickListener(this@StartActivity, 1))

            var info: PackageInfo? = null
            try {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            tvVersion.text = "Version: " + info!!.versionName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips cancelling when the timer holds no job.
        splashTimer.job?.cancel()
    }

    /** Initializes the Mobile Ads SDK only once. */
    private fun initializeMobileAds() {
        // getAndSet reads and sets in one atomic step, so across threads only the first caller
        // sees false and continues, and every later caller returns.
        if (adsInitStarted.getAndSet(true)) return
        MobileAds.initialize(this, AdsInitListener(this))
    }
}
