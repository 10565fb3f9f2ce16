/*
 * Stores the home screen's views as fields set once by whoever constructs it; the class looks
 * nothing up. HomeActivity gives nine of these fields click listeners by their place in a list
 * (troubleText is 0, updateCard 6, settingButton 8), so that list order decides which menu option
 * each view triggers.
 */
package com.example.screenmirroringapp.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout

/** Binding of the home layout (built by HomeBindingInflater): the menu views and the status line. */
class ActivityHomeBinding(
    private val rootView: ConstraintLayout,
    val bgLayout: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val troubleText: TextView,
    val gamesCard: CardView,
    val helpCard: CardView,
    val imagesCard: CardView,
    val videosCard: CardView,
    val premiumAnimation: LottieAnimationView,
    val settingButton: ImageView,
    val topCard: CardView,
    val updateCard: CardView,
    val statusIcon: ImageView,
    val statusText: TextView
) : ViewBinding {
    override fun getRoot() = rootView
}
