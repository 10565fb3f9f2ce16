/*
 * Acts as a job completion handler with two modes chosen by kind. Kind 0 removes a pending
 * DispatchedRunnable from a MainDispatcher's handler so it never runs after the job ends. Any
 * other kind forwards a Deferred's outcome into a CallbackToFutureAdapter completer.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.dispatch.DispatchedRunnable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Lambda

class FutureCompletionHandler(val kind: Int, val type: Any?, val value: Any?): Lambda<Unit>(1),
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (this.kind) {
            0-> {
                (this.type as MainDispatcher).handler.removeCallbacks(
                    this.value as DispatchedRunnable
                )
             }
            else -> {
                // Completes the future from the finished job's outcome
                @Suppress("UNCHECKED_CAST")
                val completer = this.type as CallbackToFutureAdapter.Completer<Any?>
                // A cancellation marks the future cancelled rather than failed. Any other
                // throwable becomes its exception, and only a null cause reads the result.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                }
                else {
                    // Throws when the job has not completed yet or failed.
                    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
                    val result = (this.value as Deferred<*>).getCompleted()
                    completer.set(result)
                }

            }
        }

    }
}
