package app.acknowledgement

/**
 * Names the purchase to acknowledge.
 */
class AcknowledgeParams {
    var purchaseToken: String? = null
}
