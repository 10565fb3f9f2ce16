/*
 * A single stateless function object that builds semaphore segments.
 */
package app.sync


/**
 * Builds segments exactly as SemaphoreSegmentCreator does, returning a new one per call.
 */
internal object CancelledMutexDecFunction : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
        /**
         * invoke(3, s) gives a segment with id 3, linked back to s, with a pointer count of 0.
         */
        override fun invoke(id: Long, prev: SemaphoreSegment?) =
            SemaphoreSegment(id, prev, 0)
    }
