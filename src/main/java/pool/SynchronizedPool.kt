/*
 * Makes SimplePool's release and acquire mutually exclusive by running each under one shared lock
 * object.
 */
package pool

class SynchronizedPool(maxPoolSize: Int) : SimplePool(maxPoolSize) {
    @JvmField
    val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
