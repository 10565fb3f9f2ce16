/*
 * Opens the tapped grid item with ACTION_VIEW on its uri and grants the receiving app read access
 * to it. The position is read at tap time, so it matches the adapter's current items even after
 * they change.
 */
package com.example.screenmirroringapp.ui.adapters

import android.content.Intent
import android.view.View
import gallery.images.ImageViewHolder

/** Kind 2: a thumbnail tap opens that image or video full screen in the phone's viewer. */
class DialogClickListener(val kind: Int, val adapter: ImageAdapter, val holder: ImageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_VIEW, adapter.items[holder.bindingAdapterPosition].uri)
        adapter.context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
