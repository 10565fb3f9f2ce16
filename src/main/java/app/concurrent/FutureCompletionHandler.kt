package app.concurrent

import androidx.concurrent.futures.j_2
import app.coroutines.CoroutineLauncher
import app.coroutines.FailedState
import app.coroutines.IncompleteState
import app.coroutines.StatefulJob
import app.dispatch.DispatchedRunnable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class FutureCompletionHandler(val kind: Int, val type: Any?, val value: Any?): Lambda<Unit>(1),
    (Throwable?) -> Unit {
    override fun invoke(obj: Throwable?) {
        val cause = obj
        when (this.kind) {
            0-> {
                (this.type as MainDispatcher).handler.removeCallbacks(
                    this.value as DispatchedRunnable
                )
             }
            else -> {
                // Completes the future from the finished job's outcome
                val completer = this.type as j_2
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.x.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.x.setException(cause)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                }
                else {
                    val result = (this.value as StatefulJob).state()
                    if (result is IncompleteState)
                        throw IllegalStateException("This job has not completed yet")
                    if (result is FailedState)
                        throw result.cause
                    val result2 = CoroutineLauncher.unwrapState(result)
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.x.set(result2)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }

            }
        }

    }
}
