/*
 * Starts a purchase once the product query answers, launching the billing flow for the first
 * product only through the shared BillingHelper.billingClient.
 */
package app.inject

import android.app.Activity
import app.billingclient.BillingResponse
import app.ui.BillingHelper
import e1.g_2

/**
 * Hears the product query and launches the purchase flow for the product found.
 */
class PurchaseCallback(val billingHelper: BillingHelper, val activity: Activity) {
    fun onProductDetailsResponse(billingResult: BillingResponse, products: List<g_2>) {
        // A non-zero code or an empty list ends quietly. The !! below throws if the shared billing
        // client was never set.
        if (billingResult.responseCode == 0 && products.isNotEmpty()) {
            BillingHelper.billingClient!!.launchBillingFlow(activity, products[0])
        }
    }
}
