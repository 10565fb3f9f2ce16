/*
 * Stores the images screen's views as typed fields, including a FrameLayout that holds an ad and
 * the RecyclerView of images. inflate only forwards to ActivityImageBindingInflater, which builds
 * the instance.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import gallery.images.ActivityImageBindingInflater

class ActivityImageBinding(
    private val rootView: ConstraintLayout,
    val contentRoot: ConstraintLayout,
    val adViewContainer: FrameLayout,
    val appBarLayout: AppBarLayout,
    val backButton: ImageView,
    /** The "Cast" card (ImageClickListener 1). */
    val addButton: CardView,
    val imageList: RecyclerView,
    /** The title (2: back to the newest image). */
    val selectButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityImageBindingInflater(inflater)
    }
}
