package playcore

/** The review client's logger is the update client's one. */
typealias PlayCoreLogger = heap.DebugLogger
