package app.concurrent

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchedRunnable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** Runs coroutines on [handler]'s thread; with [invokeImmediately] a caller already there is not redispatched. */
@OptIn(InternalCoroutinesApi::class)
class MainDispatcher(@JvmField val handler: Handler, private val invokeImmediately: Boolean) : CoroutineDispatcher(), Delay {
    override fun isDispatchNeeded(context: CoroutineContext) = !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    // A cancelled delay takes its runnable off the handler.
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = DispatchedRunnable(continuation, this)
        handler.postDelayed(block, timeMillis)
        continuation.invokeOnCancellation(FutureCompletionHandler(0, this, block))
    }
}
