package app.clicks

/**
 * Hears an exception.
 */
interface ExceptionCallback {
    fun onError(e: Exception)
}
