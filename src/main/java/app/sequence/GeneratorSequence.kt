/*
 * Each iterator() call makes a fresh SequenceIterator bound to this sequence.
 */
package app.sequence

/** A sequence whose items are drawn one after another by [nextFunction]. */
class GeneratorSequence<T : Any>(val nextFunction: (Any) -> Any) : Sequence<T> {
    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
