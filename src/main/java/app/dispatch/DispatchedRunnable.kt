package app.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Resumes [continuation] in place on [dispatcher]. */
class DispatchedRunnable(val continuation: CancellableContinuation<Unit>, val dispatcher: CoroutineDispatcher) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() = with(continuation) { dispatcher.resumeUndispatched(Unit) }
}
