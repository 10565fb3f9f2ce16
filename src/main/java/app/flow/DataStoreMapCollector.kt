package app.flow

import app.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source], then runs [action]: with the error if collecting failed, with null after a normal end. */
class DataStoreMapCollector(
    val source: Flow<Any?>,
    val action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            source.collect(collector)
        } catch (e: Throwable) {
            // On failure the action gets a collector that rethrows e on any emit, and the original
            // e is thrown afterwards.
            invokeSafely(ThrowingCollector(e), action, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Runs even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
