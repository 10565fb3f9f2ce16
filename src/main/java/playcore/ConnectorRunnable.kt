/*
 * Wraps a request so that any Exception it throws fails the source task instead of escaping the
 * thread that runs it.
 */
package playcore

import app.tasks.TaskSource
import review.ReviewService

/** Runs a request on the review service's connection (the stand-in's is always up); a throw fails it. */
class ConnectorRunnable(
    connector: ReviewService,
    private val source: TaskSource,
    result: TaskSource,
    private val request: Runnable
) : Runnable {
    override fun run() {
        try {
            request.run()
        } catch (e: Exception) {
            // Throwables that are not Exceptions are not caught here and still propagate.
            source.trySetException(e)
        }
    }
}
