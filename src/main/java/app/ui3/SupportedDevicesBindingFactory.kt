package app.ui3

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivitySupportedDevicesBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings

/**
 * Hand-built binding for the supported devices screen. Every lookup must find its view, whether or
 * not the result is kept.
 */
object SupportedDevicesBindingFactory : Function1<LayoutInflater, ActivitySupportedDevicesBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySupportedDevicesBinding {
    // No parent is given, so the root is left unattached for the activity to set as content.
    val root = inflater.inflate(R.layout.activity_supported_devices, null, false)
    // This id is looked up per root, so it need only be unique within this layout.
    ViewBindings.findChildViewById(root, 2131296343) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296343))
    val appBarLayout = ViewBindings.findChildViewById(root, 2131296362) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296362))
    val imageView = ViewBindings.findChildViewById(root, 2131296373) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296373))
    val frameLayout = ViewBindings.findChildViewById(root, 2131296374) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296374))
    ViewBindings.findChildViewById(root, 2131296377) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296377))
    ViewBindings.findChildViewById(root, 2131296583) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296583))
    // Throws ClassCastException unless the layout root is a ConstraintLayout.
    val rootLayout = root as ConstraintLayout
    val recyclerView = ViewBindings.findChildViewById(root, 2131296776) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296776))
    ViewBindings.findChildViewById(root, 2131296787) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296787))
    val editText = ViewBindings.findChildViewById(root, 2131296799) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296799))
    ViewBindings.findChildViewById(root, 2131296907) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296907))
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
