/*
 * Handles clicks on the purchase screen, with the behaviour chosen by the action code given at
 * construction. Codes 0 and 1 each show an interstitial ad through AdManager, with HomeActivity as
 * the destination. Any other code works with the static billing state in BillingHelper. When
 * connected, it builds a product-details query for "remove_ad" and sends it with a
 * PurchaseCallback. Otherwise it logs and calls startConnection with a ClientBuilder. Both of
 * those callbacks receive a fresh BillingHelper and the activity.
 */
package app.purchaseflow

import android.util.Log
import android.view.View

import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.purchase.PurchaseActivity

import app.ads.AdManager
import app.billing.ClientBuilder
import app.inject.PurchaseCallback
import app.ui.BillingHelper

import B0.k_2

import Z0.d_2

import com.google.android.gms.internal.play_billing.B_2

import e1.g_2

class PurchaseClickListener(
    private val activity: PurchaseActivity,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val INITIAL_VALUE = 0
        const val MONTHLY_VALUE = 1
    }

    override fun onClick(v: View) {
        // The action is fixed for this listener's lifetime, so every click on the same view takes
        // the same branch.
        when (action) {
            INITIAL_VALUE -> {
                AdManager.showInterstitialAd(
                    activity, HomeActivity::class.java, "activity", false
                )
            }

            MONTHLY_VALUE -> {
                AdManager.showInterstitialAd(
                    activity, HomeActivity::class.java, "activity", false
                )
            }

            else -> {
                val context = activity
                val billingHelper = BillingHelper(context)
                // The product query runs only while connected. Otherwise the click only logs and
                // passes a ClientBuilder to the client's startConnection.
                if (BillingHelper.isConnected) {
                    val products = listOf(g_2("remove_ad", "inapp"))
                    val builder = d_2(13)
                    // The list is a literal holding one product, so this check passes here.
                    if (products.isEmpty()) {
                        throw IllegalArgumentException("Product list cannot be empty.")
                    }
                    // Each product adds the same "inapp" string, so the set ends with one entry
                    // and the same-type check passes.
                    val productTypeSet: MutableSet<String> = HashSet<String>()
                    for (product in products) {
                        productTypeSet.add("inapp")
                    }
                    if (productTypeSet.size > 1) {
                        throw IllegalArgumentException("All products should be of the same product type.")
                    }
                    builder.x = B_2.l(products)
                    if (builder.x == null) {
                        throw IllegalArgumentException("Product list must be set to a non empty list.")
                    }
                    val queryParams = k_2(builder)

                    // billingClient must not be null here, or the !! throws NullPointerException.
                    // Results arrive asynchronously in PurchaseCallback, not in this method.
                    BillingHelper.billingClient!!.queryProductDetails(
                        queryParams,
                        PurchaseCallback(billingHelper, activity)
                    )
                } else {
                    Log.i("TAG", "purchase: Please try Again Later2")
                    // billingClient must not be null here either, or the !! throws. Once the
                    // connection succeeds, the user must click again to send the product query.
                    BillingHelper.billingClient!!.startConnection(
                        ClientBuilder(billingHelper, activity)
                    )
                }
            }
        }
    }

}
