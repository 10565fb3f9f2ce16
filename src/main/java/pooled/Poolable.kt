package pooled

/** An instance a pool may hold. */
interface Poolable
