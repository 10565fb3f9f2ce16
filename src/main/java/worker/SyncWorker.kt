/*
 * Pairs a snapshot source with an optional consumer and a single-permit semaphore that callers
 * take around each hand-off.
 */
package worker

import java.util.concurrent.Semaphore
import java.util.function.Consumer

/** Hands snapshots of [source] to [consumer], one at a time under [lock]. */
class SyncWorker(@JvmField val source: Source, @JvmField val consumer: Consumer<Any?>?) {
    /**
     * One permit: acquire it before a hand-off and release it after, or the next acquire blocks
     * forever.
     */
    @JvmField
    val lock = Semaphore(1)

    fun interface Source {
        fun snapshot(): Any?
    }
}

/** Work queued to run later. */
fun interface PendingWork {
    fun execute()
}
