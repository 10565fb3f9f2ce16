/*
 * Binds the videos screen. inflate builds activity_video with no parent and finds its app bar,
 * back button and RecyclerView by id. Casting the root to ConstraintLayout throws if the layout's
 * top view is any other type.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.screenmirroringapp.R
import com.google.android.material.appbar.AppBarLayout

class VideoActivityBinding(
    private val rootView: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val backButton: ImageView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VideoActivityBinding {
            val view = inflater.inflate(R.layout.activity_video, null, false)
            // The constructor's parameters are non-null Kotlin types, so an id that findViewById
            // cannot find makes this call throw NullPointerException.
            return VideoActivityBinding(view as ConstraintLayout, view.findViewById(R.id.appBarLayout),
                view.findViewById(R.id.backButton), view.findViewById(R.id.recyclerView))
        }
    }
}
