/*
 * Acts as a single callback whose behaviour is fixed by kind at construction; target and value are
 * cast to the types that branch needs, and a wrong type throws ClassCastException.
 */
package gallery.images

import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity
import com.example.screenmirroringapp.ui.activities.cast.videos.VideoActivity
import com.example.screenmirroringapp.ui.adapters.ImageAdapter

// Shared callback: kind 0 refreshes the image list, kind 1 sets up the video list,
// anything else renders a collection element.
class ImageListConsumer(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val adapter = (target as ImageActivity).imageAdapter
                val list = value as List<ImageItem>
                // The adapter's existing item list is cleared and refilled in place, so the
                // adapter keeps the same list instance; notifyDataSetChanged then redraws every
                // row.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                Unit
            }

            1 -> {
                val activity = target as VideoActivity
                val items = value as List<ImageItem>
                // Unlike kind 0, this branch builds a new adapter from the list, stores it on the
                // activity, and attaches it to the recycler view.
                activity.adapter = ImageAdapter(activity, items)
                activity.binding.recyclerView.adapter = activity.adapter
                Unit
            }

            else -> if (value === target) "(this Collection)" else value.toString()
        }
    }
}
