/*
 * Serves two flow operators through one FlowCollector, with the constructor choosing kind and
 * fixing what other, target and block hold.
 */
package app.flow

import app.coroutines.internal.countContextElements
import app.flow.internal.withContextUndispatched
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 skips values while [block] returns true and passes on everything from the first false;
 * kind 1 emits each value downstream in the context kept in [other].
 */
class CombineCollector : FlowCollector<Any?> {
    val kind: Int
    val other: Any?
    val target: Any?
    val block: suspend (Any?) -> Any?

    constructor(other: Ref.BooleanRef, downstream: FlowCollector<Any?>, block: suspend (Any?) -> Any?) {
        kind = 0
        this.other = other
        target = downstream
        this.block = block
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 1
        other = context
        // The element count of the context is kept here and passed with it to
        // withContextUndispatched.
        target = countContextElements(context)
        block = { value -> downstream.emit(value) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val matched = other as Ref.BooleanRef
                // Once the flag is set, every later value passes without calling block; for values
                // 1, 2, 5, 1 with block { it < 3 }, 1 and 2 are dropped, 5 sets the flag and is
                // emitted, and the final 1 is emitted too.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(block(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> withContextUndispatched(other as CoroutineContext, value, target, block)
        }
    }
}
