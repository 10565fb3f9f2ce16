/*
 * Stores the games screen's views as typed fields: an app bar with a back button, a refresh card,
 * the RecyclerView of games and a Lottie view named emptyView. inflate only forwards to
 * GamesActivityBindingInflater, which builds the instance.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import ui.cast.GamesActivityBindingInflater

class ActivityGamesBinding(
    private val rootView: ConstraintLayout,
    val contentRoot: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val backButton: ImageView,
    val refreshButton: CardView,
    val emptyView: LottieAnimationView,
    val gameList: RecyclerView,
    val closeButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = GamesActivityBindingInflater(inflater)
    }
}
