package app.more

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivitySupportedDevicesBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Hand-built binding for the supported devices screen. Every lookup must find its view, whether or
 * not the result is kept.
 */
object SupportedDevicesBindingFactory : Function1<LayoutInflater, ActivitySupportedDevicesBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySupportedDevicesBinding {
    // No parent is given, so the root is left unattached for the activity to set as content.
    val root = inflater.inflate(R.layout.activity_supported_devices, null, false)
    // This id is looked up per root, so it need only be unique within this layout.
    ViewBindings.findChildViewById(root, R.id.more_list_layout) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_list_layout))
    val appBarLayout = ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBarLayout))
    val imageView = ViewBindings.findChildViewById(root, R.id.backButton) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backButton))
    val frameLayout = ViewBindings.findChildViewById(root, R.id.more_back_frame) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_back_frame))
    ViewBindings.findChildViewById(root, R.id.backText) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backText))
    ViewBindings.findChildViewById(root, R.id.more_search_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_search_icon))
    // Throws ClassCastException unless the layout root is a ConstraintLayout.
    val rootLayout = root as ConstraintLayout
    val recyclerView = ViewBindings.findChildViewById(root, R.id.more_list) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_list))
    ViewBindings.findChildViewById(root, R.id.more_search_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_search_layout))
    val editText = ViewBindings.findChildViewById(root, R.id.more_search) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_search))
    ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
    // Positional arguments; they must follow the binding constructor's parameter order.
    return ActivitySupportedDevicesBinding(
        rootLayout,
        appBarLayout,
        imageView,
        frameLayout,
        recyclerView,
        editText
    )
  }
}
