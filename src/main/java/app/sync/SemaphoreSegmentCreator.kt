/*
 * Segment factory for a semaphore's waiter queue.
 */
package app.sync


/**
 * Stateless, so one object serves all calls; each call builds a new segment after prev, which may
 * be null.
 */
internal object SemaphoreSegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
        /**
         * With id 0 and a null prev it gives a first segment with nothing before it and pointers
         * set to 0.
         */
        override fun invoke(id: Long, prev: SemaphoreSegment?) =
            SemaphoreSegment(id, prev, 0)
    }
