/*
 * ReviewClient decides once, when it is constructed, whether a review service exists.
 * ReviewService wraps the review library's FakeReviewManager together with a Handler on the main
 * looper, which callers reach through handler().
 */
package review

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.updateservice.HandlerProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import playcore.PlayCoreLogger

/** Client of the Play Store's in-app review service; [service] is null without the store app. */
class ReviewClient(context: Context) {
    val packageName: String = context.packageName
    /**
     * Checked only at construction, so installing the store app later leaves this client's service
     * null.
     */
    val service: ReviewService? = if (HandlerProvider.storeInstalled(context)) ReviewService(context) else null

    companion object {
        /**
         * One logger shared by every client, tagged ReviewService.
         */
        @JvmField val logger = PlayCoreLogger("ReviewService")
    }
}

/**
 * Stand-in for the store's review service, which these machines lack: the review library's
 * FakeReviewManager answers, with a review info whose flow completes without showing anything.
 */
class ReviewService(context: Context) {
    val manager = FakeReviewManager(context)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Always returns the same main-looper Handler created with this service.
     */
    fun handler() = handler
}
