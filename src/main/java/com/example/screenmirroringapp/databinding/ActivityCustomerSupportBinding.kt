/*
 * Stores the support screen's header, content, app bar, back icon and send button as fields set
 * once by its builder; getRoot returns the root layout passed first.
 */
package com.example.screenmirroringapp.databinding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_customer_support, built by CustomerSupportBindingFactory. */
class ActivityCustomerSupportBinding(
    private val rootView: ConstraintLayout, val header: ImageView, val content: ConstraintLayout,
    val appBar: AppBarLayout, val back: ImageView, val send: AppCompatButton
) : ViewBinding {
    override fun getRoot() = rootView
}
