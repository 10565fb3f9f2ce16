/*
 * Runs the review flow request and routes its completion to the result task. Failures to even
 * start the request go to the source task.
 */
package review

import app.tasks.TaskSource

/** Asks the review service for a review info; the answer or failure completes the request's task. */
class RequestReviewTask(
    private val client: ReviewClient,
    private val source: TaskSource,
    private val result: TaskSource
) : Runnable {
    override fun run() {
        try {
            // service!! throws when the store app is missing. That throw lands in the catch and
            // fails source, not result.
            client.service!!.manager.requestReviewFlow().addOnCompleteListener {
                if (it.isSuccessful) result.trySetResult(it.result) else result.trySetException(it.exception!!)
            }
        } catch (e: Exception) {
            source.trySetException(e)
        }
    }
}
