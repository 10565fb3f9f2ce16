package app.more

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityAboutBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Builds the about binding by hand. Every listed view is required, even those whose result is
 * dropped.
 */
object AboutBindingFactory : Function1<LayoutInflater, ActivityAboutBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityAboutBinding {
    // Inflated without a parent, so the root carries no layout params from a container until the
    // caller attaches it.
    val root = inflater.inflate(R.layout.activity_about, null, false)
    // A missing view throws a NullPointerException naming the resource; a view of another type
    // throws ClassCastException from the cast.
    ViewBindings.findChildViewById(root, R.id.more_about_title) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_about_title))
    val appBarLayout = ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBarLayout))
    val imageView = ViewBindings.findChildViewById(root, R.id.backButton) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backButton))
    val constraintLayout = ViewBindings.findChildViewById(root, R.id.bodyLayout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bodyLayout))
    val linearLayout = ViewBindings.findChildViewById(root, R.id.description) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.description))
    ViewBindings.findChildViewById(root, R.id.more_app_name) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_app_name))
    ViewBindings.findChildViewById(root, R.id.more_app_text) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_app_text))
    ViewBindings.findChildViewById(root, R.id.more_info) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_info))
    // The layout's root must be a ConstraintLayout or this cast throws. Where it sits among the
    // lookups only changes which error fires first.
    val rootLayout = root as ConstraintLayout
    val secondLinearLayout = ViewBindings.findChildViewById(root, R.id.more_privacy) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_privacy))
    ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
    val button = ViewBindings.findChildViewById(root, R.id.more_share) as Button? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_share))
    ViewBindings.findChildViewById(root, R.id.more_rate_text) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_rate_text))
    ViewBindings.findChildViewById(root, R.id.more_version_label) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_version_label))
    val textView = ViewBindings.findChildViewById(root, R.id.more_version) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_version))
    // Arguments are positional. Both LinearLayouts share a type, so swapping them would still
    // compile but bind the wrong views.
    return ActivityAboutBinding(rootLayout, appBarLayout, imageView, constraintLayout, linearLayout, secondLinearLayout, button, textView)
  }
}
