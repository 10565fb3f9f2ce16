/*
 * Completion listener for a task that asks for review info. On success it casts request to
 * ReviewRequest and activity to Activity, then launches the review flow with the returned
 * ReviewInfo. On failure it only logs.
 */
package app.inject

import android.app.Activity
import android.util.Log
import app.tasks.ReviewRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * End of the in-app review request of [activity]: a review info starts the review flow, a
 * failure is logged and the user goes on without a review.
 */
class CompleteCallback(
    kind: Int,
    private val request: Any,
    private val activity: Any
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            (request as ReviewRequest).launchReviewFlow(activity as Activity, task.result as ReviewInfo)
        } else {
            // task.exception may be null; Kotlin string concatenation then writes the word null
            // into the log line.
            Log.e("Review", "Review request failed: " + task.exception?.message)
        }
    }
}
