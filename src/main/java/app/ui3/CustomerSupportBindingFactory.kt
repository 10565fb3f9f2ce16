package app.ui3

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityCustomerSupportBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings

/**
 * Hand-built binding. Each lookup must succeed, and discarded results still enforce that the view
 * exists with the expected type.
 */
object CustomerSupportBindingFactory : Function1<LayoutInflater, ActivityCustomerSupportBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityCustomerSupportBinding {
    // Inflated with no parent and not attached; the activity attaches the root itself.
    val root = inflater.inflate(R.layout.activity_customer_support, null, false)
    val imageView = ViewBindings.findChildViewById(root, 2131296331) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296331))
    val constraintLayout = ViewBindings.findChildViewById(root, 2131296332) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296332))
    val appBarLayout = ViewBindings.findChildViewById(root, 2131296362) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296362))
    val secondImageView = ViewBindings.findChildViewById(root, 2131296373) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296373))
    // These checks keep the layout's required views present even though the binding does not
    // expose them.
    ViewBindings.findChildViewById(root, 2131296377) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296377))
    val button = ViewBindings.findChildViewById(root, 2131296398) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296398))
    ViewBindings.findChildViewById(root, 2131296495) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296495))
    ViewBindings.findChildViewById(root, 2131296496) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296496))
    // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    val rootLayout = root as ConstraintLayout
    ViewBindings.findChildViewById(root, 2131296907) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296907))
    // The order must match the binding's constructor. The two ImageViews share a type, so a swap
    // compiles silently.
    return ActivityCustomerSupportBinding(
        rootLayout,
        imageView,
        constraintLayout,
        appBarLayout,
        secondImageView,
        button
    )
  }
}
