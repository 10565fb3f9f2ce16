package app.more

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityCustomerSupportBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Hand-built binding. Each lookup must succeed, and discarded results still enforce that the view
 * exists with the expected type.
 */
object CustomerSupportBindingFactory : Function1<LayoutInflater, ActivityCustomerSupportBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityCustomerSupportBinding {
    // Inflated with no parent and not attached; the activity attaches the root itself.
    val root = inflater.inflate(R.layout.activity_customer_support, null, false)
    val imageView = ViewBindings.findChildViewById(root, R.id.more_email_header) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_email_header))
    val constraintLayout = ViewBindings.findChildViewById(root, R.id.bg_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bg_layout))
    val appBarLayout = ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBarLayout))
    val secondImageView = ViewBindings.findChildViewById(root, R.id.backButton) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backButton))
    // These checks keep the layout's required views present even though the binding does not
    // expose them.
    ViewBindings.findChildViewById(root, R.id.backText) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backText))
    val button = ViewBindings.findChildViewById(root, R.id.more_send) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_send))
    ViewBindings.findChildViewById(root, R.id.et_email) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.et_email))
    ViewBindings.findChildViewById(root, R.id.et_issue) as EditText? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.et_issue))
    // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    val rootLayout = root as ConstraintLayout
    ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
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
