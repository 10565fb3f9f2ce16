/*
 * Defines what IndexedHeap stores: comparable entries that carry a mutable slot index and a
 * reference back to their heap container.
 */
package tasks

import heap.IndexedHeap

/** An entry of an IndexedHeap: ordered by compareTo; the heap tells it which heap and slot hold it. */
interface HeapEntry : Comparable<HeapEntry> {
    var index: Int
    fun setHeap(heap: HeapContainer?)
}

/** The heap its entries are told about. */
open class HeapContainer : IndexedHeap()
