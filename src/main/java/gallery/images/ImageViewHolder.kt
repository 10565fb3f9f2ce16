/*
 * Holds a row's thumbnail ImageView and, when the holder is created, sets its click handler to a
 * DialogClickListener built with mode 2, the adapter, and this holder.
 */
package gallery.images

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.adapters.DialogClickListener
import com.example.screenmirroringapp.ui.adapters.ImageAdapter

class ImageViewHolder(adapter: ImageAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView
    init {
        this.thumbnail = view.findViewById(R.id.imageView)
        thumbnail.setOnClickListener(DialogClickListener(2, adapter, this))

    }
}
