/*
 * Adapts a plain function to a LiveData Observer, passing each delivered value on unchanged,
 * including null.
 */
package gallery.images

import androidx.lifecycle.Observer

/** Hands each list the LiveData delivers to the list consumer (kind 0 images, 1 videos). */
class ListObserver(private val consumer: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        consumer(value)
    }
}
