package app.sync

/** A segment of a semaphore's waiter queue, linked to the one before it; [pointers] counts its users. */
class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField var pointers: Int)
