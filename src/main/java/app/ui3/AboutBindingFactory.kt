package app.ui3

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityAboutBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings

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
    ViewBindings.findChildViewById(root, 2131296361) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296361))
    val appBarLayout = ViewBindings.findChildViewById(root, 2131296362) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296362))
    val imageView = ViewBindings.findChildViewById(root, 2131296373) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296373))
    val constraintLayout = ViewBindings.findChildViewById(root, 2131296383) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296383))
    val linearLayout = ViewBindings.findChildViewById(root, 2131296512) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296512))
    ViewBindings.findChildViewById(root, 2131296601) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296601))
    ViewBindings.findChildViewById(root, 2131296602) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296602))
    ViewBindings.findChildViewById(root, 2131296616) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296616))
    // The layout's root must be a ConstraintLayout or this cast throws. Where it sits among the
    // lookups only changes which error fires first.
    val rootLayout = root as ConstraintLayout
    val secondLinearLayout = ViewBindings.findChildViewById(root, 2131296755) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296755))
    ViewBindings.findChildViewById(root, 2131296907) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296907))
    val button = ViewBindings.findChildViewById(root, 2131296923) as Button? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296923))
    ViewBindings.findChildViewById(root, 2131296925) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296925))
    ViewBindings.findChildViewById(root, 2131296933) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296933))
    val textView = ViewBindings.findChildViewById(root, 2131296934) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296934))
    // Arguments are positional. Both LinearLayouts share a type, so swapping them would still
    // compile but bind the wrong views.
    return ActivityAboutBinding(rootLayout, appBarLayout, imageView, constraintLayout, linearLayout, secondLinearLayout, button, textView)
  }
}
