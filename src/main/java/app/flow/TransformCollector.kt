package app.flow

import app.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 forwards each value and records a downstream failure in [guard] before rethrowing it;
 * kind 1 forwards values while the predicate in [guard] holds and aborts the flow on the first miss.
 */
class TransformCollector : FlowCollector<Any?> {
    val kind: Int
    val downstream: FlowCollector<Any?>
    /**
     * For kind 0 this holds an ObjectRef, and for kind 1 the predicate.
     */
    val guard: Any?

    constructor(downstream: FlowCollector<Any?>, guard: Ref.ObjectRef<Throwable?>) {
        kind = 0
        this.downstream = downstream
        this.guard = guard
    }

    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) {
        kind = 1
        guard = predicate
        this.downstream = downstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> try {
                downstream.emit(value)
            } catch (t: Throwable) {
                (guard as Ref.ObjectRef<Throwable?>).element = t
                throw t
            }
            else -> if ((guard as suspend (Any?) -> Boolean)(value)) {
                downstream.emit(value)
            } else {
                // The first value that fails the predicate is not emitted. The exception carries
                // this collector.
                throw AbortFlowException(this)
            }
        }
    }
}
