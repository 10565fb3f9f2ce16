package app.more

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityTroubleBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Hand-built binding for the trouble screen. Each lookup throws if its view is absent, including
 * those not passed on.
 */
object TroubleBindingFactory : Function1<LayoutInflater, ActivityTroubleBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityTroubleBinding {
    // Inflated without a parent or attachment; the caller owns attaching the root.
    val root = inflater.inflate(R.layout.activity_trouble, null, false)
    val constraintLayout = ViewBindings.findChildViewById(root, R.id.bg_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bg_layout))
    val frameLayout = ViewBindings.findChildViewById(root, R.id.more_step_frame) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_step_frame))
    val appBarLayout = ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBarLayout))
    val imageView = ViewBindings.findChildViewById(root, R.id.backButton) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backButton))
    val cardView = ViewBindings.findChildViewById(root, R.id.cardView) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardView))
    // The same id is expected as a LinearLayout in the about layout. Lookups are per root, so only
    // this layout's type matters here.
    val textView = ViewBindings.findChildViewById(root, R.id.description) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.description))
    ViewBindings.findChildViewById(root, R.id.headerLayout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.headerLayout))
    ViewBindings.findChildViewById(root, R.id.headerText) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.headerText))
    // The layout's root element must be a ConstraintLayout for this cast to pass.
    val rootLayout = root as ConstraintLayout
    ViewBindings.findChildViewById(root, R.id.itemLayout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.itemLayout))
    ViewBindings.findChildViewById(root, R.id.mainLayout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.mainLayout))
    val button = ViewBindings.findChildViewById(root, R.id.more_step_button) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_step_button))
    ViewBindings.findChildViewById(root, R.id.subtitle) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subtitle))
    ViewBindings.findChildViewById(root, R.id.more_trouble_title) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_trouble_title))
    // This id is also required in the other screens' factories, so each of those layouts must
    // define it too.
    ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
    ViewBindings.findChildViewById(root, R.id.more_step_one) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.more_step_one))
    // Order is positional and must match the binding constructor. Reordering views of the same
    // type would still compile.
    return ActivityTroubleBinding(
        rootLayout,
        constraintLayout,
        frameLayout,
        appBarLayout,
        imageView,
        cardView,
        textView,
        button
    )
  }
}
