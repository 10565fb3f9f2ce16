/*
 * Backs a callbackFlow-style flow: collecting runs the producer block against the channel's
 * ProducerScope. After the block returns, the collector requires the channel to be closed already.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Runs the producer block in a ProducerScope and fails if the block returns before the channel is closed. */
@OptIn(InternalCoroutinesApi::class)
class ChannelFlowProducer(
    val producer: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<Any?>(context, capacity, onBufferOverflow) {
    /**
     * Keeps the same producer block and only swaps context, capacity and overflow policy, so fused
     * operators get a copy with the new settings.
     */
    override fun create(c: CoroutineContext, cap: Int, b: BufferOverflow) =
        ChannelFlowProducer(producer, c, cap, b)

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        producer(scope)
        // If the block returned without closing the channel, for example without awaitClose, this
        // throws IllegalStateException with the message below.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
            "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
            "See callbackFlow API documentation for the details."
        }
    }
}
