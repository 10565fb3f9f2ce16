/*
 * Stores the cast screen's views as typed fields passed in by its builder. inflate only forwards
 * to CastActivityBindingInflater(inflater), and its return type is inferred from that call.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import ui.cast.CastActivityBindingInflater

class ActivityCastBinding(
    private val rootView: ConstraintLayout,
    val statusText: TextView,
    val appBarLayout: AppBarLayout,
    /** The back arrow (CastClickListener 0). */
    val castButton: ImageView,
    val contentRoot: ConstraintLayout,
    /** The "Start casting" card (2), the troubleshooting card (3), the "About" link (1), the "How to connect" card (4). */
    val gamesButton: CardView,
    val imagesButton: CardView,
    val backButton: TextView,
    val settingsButton: CardView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CastActivityBindingInflater(inflater)
    }
}
