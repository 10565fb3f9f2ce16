/*
 * Random number access in three parts. RandomProvider draws from whatever Random a subclass
 * supplies, and RandomSource.instance is a shared SecureRandomSource. RandomHolder gives each
 * thread its own Random, created on that thread's first get.
 */
package app.random

import java.util.Random

/** Draws from the java.util.Random that [random] gives. */
abstract class RandomProvider {
    abstract val random: Random

    /**
     * The result lies in 0 until bound; a bound of zero or less throws IllegalArgumentException.
     */
    fun nextInt(bound: Int): Int = random.nextInt(bound)
}

/** One Random per thread. */
class RandomHolder(@Suppress("UNUSED_PARAMETER") kind: Int) : ThreadLocal<Random>() {
    override fun initialValue() = Random()
}

object RandomSource {
    @JvmField
    val instance: RandomProvider = SecureRandomSource()
}
