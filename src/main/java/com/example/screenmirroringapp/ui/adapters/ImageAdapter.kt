/*
 * Feeds a RecyclerView grid. Each row inflates item_image, unattached, into an ImageViewHolder,
 * and binding sets the holder's thumbnail from that item's uri. DialogClickListener reads items
 * and context from this adapter.
 */
package com.example.screenmirroringapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.R
import gallery.images.ImageItem
import gallery.images.ImageViewHolder

/** Thumbnails of the images screen's and the videos screen's grids. */
class ImageAdapter(val context: Context, items: List<ImageItem>) : RecyclerView.Adapter<ImageViewHolder>() {
    /**
     * ArrayList(items) copies the given list, so later changes to the caller's list do not reach
     * the adapter, and the adapter can change its own copy.
     */
    val items = ArrayList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_image, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.thumbnail.setImageURI(items[position].uri)
    }
}
