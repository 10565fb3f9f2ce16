package app.sync

import P4.c_2
import P4.d_2

internal class SemaphoreCancelHandler(
        private val semaphore: d_2,
        cont: c_2,
        private val mode: Int
    ) : (Throwable) -> Unit {
        /**
         * The cause is ignored; only the mode fixed at construction decides which path runs.
         */
        override fun invoke(@Suppress("UNUSED_PARAMETER") cause: Throwable) {
            when (mode) {
                0 -> semaphore.f(null)
                else -> {
                    // Clear the owner before releasing.
                    d_2.g.set(semaphore, null)
                    semaphore.f(null)
                }
            }
        }
    }
