/*
 * Stores the about screen's views as typed fields, set once by whoever builds the binding. The
 * class inflates nothing and looks nothing up; getRoot returns the first constructor argument.
 */
package com.example.screenmirroringapp.databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_about, built by AboutBindingFactory. */
class ActivityAboutBinding(
    private val rootView: ConstraintLayout, val appBar: AppBarLayout, val back: ImageView, val content: ConstraintLayout,
    val rate: LinearLayout, val privacy: LinearLayout, val share: Button, val version: TextView
) : ViewBinding {
    override fun getRoot() = rootView
}
