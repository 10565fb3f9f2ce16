/*
 * Lookup tables keyed by review error code. One map holds the message text and the other holds the
 * constant name.
 */
package reviewmodel

/** Messages and ReviewErrorCode reference anchors of the review error codes. */
object ReviewErrors {
    @JvmField val messages = mapOf(
        -1 to "The Play Store app is either not installed or not the official version.",
        -2 to "Call requestReviewFlow first to get a ReviewInfo.",
        -100 to "Retry with an exponential backoff."
    )
    /**
     * Both maps share the same three keys, so an unknown code yields null from either.
     */
    @JvmField val anchors = mapOf(-1 to "PLAY_STORE_NOT_FOUND", -2 to "INVALID_REQUEST", -100 to "INTERNAL_ERROR")
}
