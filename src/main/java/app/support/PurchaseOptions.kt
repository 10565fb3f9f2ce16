package app.support

/**
 * Pending-purchase options handed to the billing client.
 */
class PurchaseOptions(val kind: Int)
