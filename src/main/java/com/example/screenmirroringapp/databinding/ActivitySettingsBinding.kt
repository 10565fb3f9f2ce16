/*
 * Inflates the settings layout and binds its app bar, back icon, content and eight setting rows to
 * fields. inflate finds each id with ViewBindings.findChildViewById and fails at once with a
 * NullPointerException naming any missing id, so a layout change shows up during inflation rather
 * than as a null later.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_settings: the app bar, the content and one row per setting. */
class ActivitySettingsBinding(
    private val rootView: ConstraintLayout, val appBar: AppBarLayout, val back: ImageView, val content: ConstraintLayout,
    val theme: TextView, val language: TextView, val rate: TextView, val share: TextView,
    val privacy: TextView, val support: TextView, val about: TextView, val devices: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingsBinding {
            // Inflated with no parent and left unattached, so the caller places the root.
            val root = inflater.inflate(R.layout.activity_settings, null, false)
            // This local generic helper infers T from the constructor parameter at each call, so
            // one function serves ImageView, TextView and layout types. A view of another class
            // fails with ClassCastException at that argument.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // root as ConstraintLayout throws ClassCastException if the layout's top element is
            // any other type.
            return ActivitySettingsBinding(
                root as ConstraintLayout, find(R.id.appBarLayout), find(R.id.backButton), find(R.id.bodyLayout),
                find(R.id.settings_theme), find(R.id.settings_language), find(R.id.settings_rate), find(R.id.settings_share),
                find(R.id.settings_privacy), find(R.id.settings_support), find(R.id.settings_about), find(R.id.settings_devices)
            )
        }
    }
}
