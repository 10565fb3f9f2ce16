/*
 * Stores the troubleshooting screen's views as its builder passes them in. The step fields have
 * different view types (a card, a frame, a text and a button), so each is used through its own
 * API. getRoot returns the first argument.
 */
package com.example.screenmirroringapp.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_trouble, built by TroubleBindingFactory; the four steps in order. */
class ActivityTroubleBinding(
    private val rootView: ConstraintLayout, val content: ConstraintLayout, val step2: FrameLayout,
    val appBar: AppBarLayout, val back: ImageView, val step1: CardView, val step3: TextView, val step4: AppCompatButton
) : ViewBinding {
    override fun getRoot() = rootView
}
