package app.tasks

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import review.ReviewClient

/** An in-app review request through [client]; DeferredAction 7 asks for the review info. */
class ReviewRequest(@JvmField val client: ReviewClient) {

    /** Shows the review for a review info the service gave (only then is a service there). */
    fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
        client.service!!.manager.launchReviewFlow(activity, info)
}
