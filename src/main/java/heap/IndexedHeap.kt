/*
 * Keeps HeapEntry objects in an array-backed binary min-heap ordered by their compareTo, with the
 * smallest entry at slot 0. Each entry records its own slot in index and a back-reference to the
 * heap through setHeap, so swap updates both positions whenever two entries trade places. add
 * appends at the end and sifts up; removeAt fills the hole with the last entry and sifts it up or
 * down.
 */
package heap

import tasks.HeapContainer
import tasks.HeapEntry
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class IndexedHeap {

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<IndexedHeap> =
            AtomicIntegerFieldUpdater.newUpdater(IndexedHeap::class.java, "_size")
    }

    @JvmField
    var items: Array<HeapEntry?>? = null

    @Volatile
    private var _size: Int = 0

    /**
     * The instance must also be a HeapContainer or the cast throws. Storage starts at 4 slots and
     * doubles when full, e.g. a fifth add copies into 8.
     */
    fun add(entry: HeapEntry) {
        entry.setHeap(this as HeapContainer)
        var curArray: Array<HeapEntry?> = items ?: arrayOfNulls<HeapEntry>(4).also { items = it }
        val curSize = sizeUpdater.get(this)
        if (curSize >= curArray.size) {
            items = curArray.copyOf(curSize * 2).also {curArray = it }
        }
        val i = sizeUpdater.get(this)
        sizeUpdater.set(this, i + 1)
        curArray[i] = entry
        entry.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): HeapEntry {
        val curArray: Array<HeapEntry?> = items!!

        // Shrinking size first makes size the slot of the last entry; if index equals it, no swap
        // is needed and that entry is simply removed.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        var i = index
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            var parent: Int = (i - 1) / 2
            // if the moved element is smaller than its parent, sift up.
            if (i > 0 && curArray[i]!!.compareTo(curArray[parent]!!) < 0) {
                swap(i, parent)
                siftUp(parent)
            } else {
                // sift down towards the smaller child
                var child: Int = (i * 2) + 1
                while (child < sizeUpdater.get(this)) {
                    if ((child + 1) < sizeUpdater.get(this) && curArray[child + 1]!!.compareTo(curArray[child]!!) < 0) {
                        child += 1
                    }
                    if (curArray[i]!!.compareTo(curArray[child]!!) <= 0) break
                    else {
                        swap(i, child)
                        i = child
                        child = (2 * i) + 1
                    }

                }
            }
        }

        // After the swap the entry being removed sits in the old last slot, so it is detached
        // there: heap cleared, index set to -1, slot nulled.
        val last = curArray[sizeUpdater.get(this)]!!
        last.setHeap(null)
        last.index = -1
        curArray[sizeUpdater.get(this)] = null
        return last
    }


    fun siftUp(index: Int) {
        val curArray: Array<HeapEntry?> = items!!

        var i = index
        while (i > 0) {
            // The parent of slot i is (i - 1) / 2, e.g. slots 5 and 6 both map to 2.
            var parent = (i - 1) / 2
            if (curArray[parent]!!.compareTo(curArray[i]!!) > 0) {
                swap(i, parent)
                i = parent
                continue
            } else {
                break
            }
        }
    }

    fun swap(first: Int, second: Int) {
        val curArray: Array<HeapEntry?> = items!!

        val left = curArray[first]!!
        val right = curArray[second]!!
        curArray[first] = right
        curArray[second] = left
        right.index = first
        left.index = second
    }


}
