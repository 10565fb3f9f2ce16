/*
 * Runnable that switches on index. Only 21 does anything, running the work of the SyncJob target;
 * every other index returns without acting.
 */
package app.inject

import sync.SyncJob

/** A task picked by [index]: 21 runs the SyncJob's work. */
class IndexedTask(@JvmField val target: Any, @JvmField val index: Int) : Runnable {
    override fun run() {
        when (index) {
            21 -> (target as SyncJob).work.run()
        }
    }
}
