package app.billingclient

/**
 * Result of a billing call. 0 is OK, 1 is cancelled by the user.
 */
class BillingResponse(val responseCode: Int)
