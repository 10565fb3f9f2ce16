/*
 * Stores the supported devices screen's views as set once by its builder: the app bar, two back
 * views (an ImageView and a FrameLayout), the RecyclerView list and an EditText search field.
 */
package com.example.screenmirroringapp.databinding

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_supported_devices, built by SupportedDevicesBindingFactory. */
class ActivitySupportedDevicesBinding(
    private val rootView: ConstraintLayout, val appBar: AppBarLayout, val backIcon: ImageView,
    val back: FrameLayout, val list: RecyclerView, val search: EditText
) : ViewBinding {
    override fun getRoot() = rootView
}
