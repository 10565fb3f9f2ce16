/*
 * A fixed-capacity LIFO pool: release pushes onto the top of the pool array and acquire pops the
 * most recent instance, returning null when empty.
 */
package pool

import pooled.Poolable

open class SimplePool : Pool {

    @JvmField
    val pool: Array<Any?>
    @JvmField
    var size = 0

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0");

        pool = Array(maxPoolSize) { null };
    }

    /**
     * Default capacity is 256 slots.
     */
    constructor(){
        pool = Array(256){null}
    }

    /**
     * Unlike release, skips the duplicate check and silently drops the instance when full.
     */
    open fun pushUnchecked(instance: Poolable) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Scans held slots by identity, so releasing an instance twice throws; returns false when
     * full.
     */
    override fun release(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance)
                throw IllegalStateException("Already in the pool!")
        }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val instance = pool[size - 1]
            pool[size - 1] = null
            size--
            return instance
        }
        return null
    }
}
