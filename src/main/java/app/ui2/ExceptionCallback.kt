package app.ui2

/**
 * Hears an exception.
 */
interface ExceptionCallback {
    fun onError(e: Exception)
}
