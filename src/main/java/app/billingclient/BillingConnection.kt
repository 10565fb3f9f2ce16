package app.billingclient

import android.app.Activity
import android.content.Context
import app.acknowledgement.AcknowledgeParams
import app.billing.ClientBuilder
import app.billing.PurchaseHandler
import app.billing.ResultCallback
import app.inject.PurchaseCallback
import app.support.PurchaseOptions
import B0.k_2
import com.android.billingclient.api.Purchase
import com.android.vending.billing.BillingService
import e1.g_2

/**
 * The app's billing client over the store's billing service. Purchase results go to listener.
 */
open class BillingConnection(val options: PurchaseOptions, val context: Context, val listener: PurchaseHandler?) {

    constructor(options: PurchaseOptions, context: Context) : this(options, context, null)

    fun startConnection(stateListener: ClientBuilder) {
        stateListener.onBillingSetupFinished(BillingResponse(0))
    }

    fun queryProductDetails(params: k_2, detailsListener: PurchaseCallback) {
        detailsListener.onProductDetailsResponse(BillingResponse(0), params.a)
    }

    /**
     * Runs the store's purchase flow for product; the outcome reaches listener.handlePurchases.
     */
    fun launchBillingFlow(activity: Activity, product: g_2) {
        val purchase = BillingService.buy(product.productId)
        if (purchase == null) {
            listener?.handlePurchases(BillingResponse(1), null)
        } else {
            listener?.handlePurchases(BillingResponse(0), listOf(purchase))
        }
    }

    fun queryPurchases(purchasesListener: (BillingResponse, MutableList<Purchase>) -> Unit) {
        purchasesListener(BillingResponse(0), BillingService.getPurchases())
    }

    fun acknowledgePurchase(params: AcknowledgeParams, ackListener: ResultCallback) {
        ResultCallback.logAcknowledged(BillingResponse(BillingService.acknowledge(params.purchaseToken!!)))
    }
}
