package collection

/** Iterates the entries of a small set such as BaseDelegate.activeDelegates. */
class SmallSetIterator(set: Collection<*>) : Iterator<Any?> by set.iterator()
