package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Emits to [collector] only from the coroutine that collects, and not after that coroutine is cancelled. */
class SafeCollector(val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val context = coroutineContext
        context.ensureActive()
        check(context[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected. FlowCollector is not thread-safe and concurrent emissions are prohibited."
        }
        collector.emit(value)
    }

    /** Nothing is held between emits, so there is nothing to release. */
    fun releaseIntercepted() {}
}

/**
 * Runs [block] with [value] in [newContext] without dispatching; [countOrElement] is the number of
 * ThreadContextElements in it, each set up for the call and restored after.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val elements = if (countOrElement == 0) emptyList() else
            newContext.fold(ArrayList<ThreadContextElement<Any?>>()) { list, e ->
                if (e is ThreadContextElement<*>) list.add(e as ThreadContextElement<Any?>); list
            }
        val states = elements.map { it.updateThreadContext(newContext) }
        try {
            block.startCoroutineUninterceptedOrReturn(value, object : Continuation<Any?> {
                override val context get() = newContext
                override fun resumeWith(result: Result<Any?>) = uCont.resumeWith(result)
            })
        } finally {
            for (i in elements.indices.reversed()) elements[i].restoreThreadContext(newContext, states[i])
        }
    }
