package app.billingclient

import android.content.Context
import app.billing.PurchaseHandler
import app.support.PurchaseOptions

/**
 * Billing client for alternative billing; it behaves as BillingConnection.
 */
class ExtendedBillingConnection(options: PurchaseOptions, context: Context, listener: PurchaseHandler?) :
    BillingConnection(options, context, listener) {

    constructor(options: PurchaseOptions, context: Context) : this(options, context, null)
}
