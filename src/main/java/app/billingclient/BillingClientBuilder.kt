package app.billingclient

import android.content.Context
import app.billing.PurchaseHandler
import app.support.PurchaseOptions

/**
 * Collects what a billing client needs before BillingHelper builds one.
 */
class BillingClientBuilder(val context: Context) {
    @JvmField var listener: PurchaseHandler? = null
    @JvmField var pendingPurchases: PurchaseOptions? = null

    /**
     * The extended client serves alternative billing, which this app does not set up.
     */
    fun usesExtendedClient(): Boolean = false
}
