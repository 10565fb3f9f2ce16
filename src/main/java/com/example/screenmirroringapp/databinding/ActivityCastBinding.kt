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
    val backButton: ImageView,
    val contentRoot: ConstraintLayout,
    val castButton: CardView,
    val troubleButton: CardView,
    val aboutButton: TextView,
    val helpButton: CardView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CastActivityBindingInflater(inflater)
    }
}
