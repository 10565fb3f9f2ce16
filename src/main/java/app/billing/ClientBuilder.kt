package app.billing

import android.content.Context
import app.ui.BillingHelper
import app.billingclient.BillingResponse

/**
 * Hears the billing connection's state; kind 2 serves the update component with its context.
 */
class ClientBuilder(val context: Context, val kind: Int) {
    var billingHelper: BillingHelper? = null

    constructor(billingHelper: BillingHelper, context: Context) : this(context, 0) {
        this.billingHelper = billingHelper
    }

    /**
     * Once connected, owned purchases are restored through PurchaseHandler.grantPremium.
     */
    fun onBillingSetupFinished(billingResult: BillingResponse) {
        if (billingResult.responseCode == 0) {
            BillingHelper.billingReady = true
            BillingHelper.isConnected = true
            BillingHelper.billingClient!!.queryPurchases(PurchaseHandler(context)::grantPremium)
        }
    }
}
