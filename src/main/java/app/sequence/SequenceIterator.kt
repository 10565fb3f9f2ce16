/*
 * Lazily yields a run of random ints. The first comes straight from RandomSource and each later
 * one from the sequence's nextFunction, which is cast to SeedFunction. hasNext and next compute a
 * value only when state is negative, and next sets state back to -1, so each call to next yields a
 * fresh value.
 */
package app.sequence

import app.random.RandomSource

class SequenceIterator<T: Any> : Iterator<T> {
    private val sequence: GeneratorSequence<T>

    constructor(sequence: GeneratorSequence<T>) {
        this.sequence = sequence
    }

    private var nextValue: Any? = null

    // -2: nothing computed yet, -1: next value must be computed, 0: finished, 1: value ready
    private var state = -2

    fun computeNext() {
        val nextItem = if (state == -2)
            (RandomSource.instance.nextInt(0x7fff0000) + 0x10000)
        else
            (sequence.nextFunction as SeedFunction).invoke(nextValue!!)


        nextValue = nextItem
        // nextItem is a non-null Int here, so state always becomes 1 and hasNext keeps returning
        // true.
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T

        state = -1
        return result
    }
}
