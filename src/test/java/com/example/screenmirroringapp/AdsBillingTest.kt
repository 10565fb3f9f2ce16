/*
 * Robolectric tests of purchases and interstitial ads. Each test drives PurchaseActivity or
 * AdManager, then checks the premium flag both in BillingHelper and in shared preferences, the
 * dialog shown, and which activity started next. BillingService.purchases is the test's list of
 * owned purchases, so tests fill it before opening the screen or rebuilding BillingHelper. Billing
 * state lives in statics that survive between tests, which is why reset clears it after each one.
 */
package com.example.screenmirroringapp

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.ads.AdManager
import app.ui.BillingHelper
import com.android.billingclient.api.Purchase
import com.android.vending.billing.BillingService
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.purchase.PurchaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsBillingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the current main looper.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    /**
     * Re-read on every access from the app's preferences file, so asserts see what the code under
     * test wrote; false when the key is absent.
     */
    private val premium get() = app.getSharedPreferences("ScreenCastHandsomeDB", 0).getBoolean("premium", false)

    /** The app's start (ScreenCastApp -> AppStartupAction -> BillingHelper) runs on the main looper. */
    @Before
    fun start() = mainLooper.idle()

    @After
    fun reset() {
        BillingService.purchases.clear()
        BillingHelper.billingClient = null
        BillingHelper.isConnected = false
        BillingHelper.isPremium = false
    }

    /**
     * setup() runs the activity through create, start and resume, so its binding is ready for
     * clicks.
     */
    private fun purchaseScreen() = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()

    /**
     * The destination is always HomeActivity. The flag defaults to true, and
     * eachCloseTypeRunsItsAction passes false.
     */
    private fun showAd(activity: Activity, type: String, flag: Boolean = true) =
        AdManager.showInterstitialAd(activity, HomeActivity::class.java, type, flag)

    /**
     * nextStartedActivity removes the intent it returns, so a second call sees the activity
     * started after it.
     */
    private fun assertWentHome(activity: Activity) =
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    @Test
    fun cancelledPurchaseLeavesUserUnpaid() {
        // The connection was made during the app's start, which the @Before method drained from
        // the looper.
        assertTrue(BillingHelper.isConnected)
        // With no purchase queued, the third row's purchase ends without one, so premium stays
        // false in memory and in preferences.
        purchaseScreen().binding.llPurchaseThree.performClick()
        assertFalse(BillingHelper.isPremium)
        assertFalse(premium)
    }

    @Test
    fun purchaseSetByTestGrantsRemoveAdAndHidesAds() {
        // purchaseState 1 is the purchased state. The purchase is unacknowledged, so the purchase
        // path has to acknowledge token t1, which the later assert checks.
        BillingService.purchases.add(Purchase("""{"productId":"remove_ad","purchaseToken":"t1","purchaseState":1,"acknowledged":false}"""))
        val activity = purchaseScreen()
        activity.binding.llPurchaseThree.performClick()
        assertTrue(BillingHelper.isPremium)
        assertTrue(premium)
        assertTrue(BillingService.isAcknowledged("t1"))
        // With premium set, showing an ad shows no dialog and goes straight home, finishing this
        // screen.
        showAd(activity, "activity")
        assertNull(ShadowDialog.getLatestDialog())
        assertWentHome(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownedPurchaseIsRestoredWhenBillingConnects() {
        BillingService.purchases.add(Purchase("""{"productId":"remove_ad","purchaseToken":"t2","purchaseState":1,"acknowledged":true}"""))
        // Clearing the client makes the new BillingHelper build and connect a fresh one, and that
        // connection restores the already acknowledged purchase.
        BillingHelper.billingClient = null
        BillingHelper(app)
        assertTrue(BillingHelper.isPremium)
        assertTrue(premium)
    }

    @Test
    fun purchaseRowsZeroAndOneGoHome() {
        val activity = purchaseScreen()
        activity.binding.llPurchaseOne.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertWentHome(activity)
        assertTrue(activity.isFinishing)
        // A second screen is built because the first one is already finishing.
        val second = purchaseScreen()
        second.binding.llPurchaseTwo.performClick()
        assertWentHome(second)
    }

    @Test
    fun failedLoadDismissesDialogAndNavigatesOnce() {
        val activity = purchaseScreen()
        // The dialog shows while the ad loads. The load fails on the next idle, which closes the
        // dialog and goes home.
        showAd(activity, "activity")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        mainLooper.idle()
        assertFalse(dialog.isShowing)
        assertWentHome(activity)
        // Idling 8 more seconds of looper time checks that no later timeout navigates a second
        // time.
        mainLooper.idleFor(Duration.ofSeconds(8))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun timeoutDismissesDialogAndNavigates() {
        val activity = purchaseScreen()
        showAd(activity, "activity")
        val dialog = ShadowDialog.getLatestDialog()
        // Runs the stored timeout runnable at once, before the load has a chance to finish.
        AdManager.holder.value.timeoutRunnable.run()
        assertFalse(dialog.isShowing)
        assertWentHome(activity)
    }

    @Test
    fun premiumAdsRemovedAndOfflineSkipTheAd() {
        // Three causes for skipping the ad. Each step undoes the previous one's setting, so every
        // pass tests one cause alone: premium saved only in preferences, premium only in
        // BillingHelper, and no active network.
        val skips = listOf<() -> Unit>(
            { app.getSharedPreferences("ScreenCastHandsomeDB", 0).edit().putBoolean("premium", true).commit() },
            { app.getSharedPreferences("ScreenCastHandsomeDB", 0).edit().putBoolean("premium", false).commit(); BillingHelper.isPremium = true },
            {
                BillingHelper.isPremium = false
                // A null active network makes the device look offline.
                shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            },
        )
        for (skip in skips) {
            skip()
            val activity = purchaseScreen()
            showAd(activity, "activity1")
            assertNull(ShadowDialog.getLatestDialog())
            assertWentHome(activity)
        }
    }

    @Test
    fun eachCloseTypeRunsItsAction() {
        // With the flag false, type activity1 starts home without finishing, backPress finishes
        // without starting anything, and fragment does neither.
        val activity1 = purchaseScreen()
        showAd(activity1, "activity1", false)
        assertWentHome(activity1)
        assertFalse(activity1.isFinishing)

        val back = purchaseScreen()
        showAd(back, "backPress", false)
        assertNull(shadowOf(back).nextStartedActivity)
        assertTrue(back.isFinishing)

        val fragment = purchaseScreen()
        showAd(fragment, "fragment", false)
        assertNull(shadowOf(fragment).nextStartedActivity)
        assertFalse(fragment.isFinishing)
    }
}
