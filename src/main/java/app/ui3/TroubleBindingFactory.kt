package app.ui3

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityTroubleBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings

/**
 * Hand-built binding for the trouble screen. Each lookup throws if its view is absent, including
 * those not passed on.
 */
object TroubleBindingFactory : Function1<LayoutInflater, ActivityTroubleBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityTroubleBinding {
    // Inflated without a parent or attachment; the caller owns attaching the root.
    val root = inflater.inflate(R.layout.activity_trouble, null, false)
    val constraintLayout = ViewBindings.findChildViewById(root, 2131296332) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296332))
    val frameLayout = ViewBindings.findChildViewById(root, 2131296334) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296334))
    val appBarLayout = ViewBindings.findChildViewById(root, 2131296362) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296362))
    val imageView = ViewBindings.findChildViewById(root, 2131296373) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296373))
    val cardView = ViewBindings.findChildViewById(root, 2131296435) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296435))
    // The same id is expected as a LinearLayout in the about layout. Lookups are per root, so only
    // this layout's type matters here.
    val textView = ViewBindings.findChildViewById(root, 2131296512) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296512))
    ViewBindings.findChildViewById(root, 2131296560) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296560))
    ViewBindings.findChildViewById(root, 2131296561) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296561))
    // The layout's root element must be a ConstraintLayout for this cast to pass.
    val rootLayout = root as ConstraintLayout
    ViewBindings.findChildViewById(root, 2131296621) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296621))
    ViewBindings.findChildViewById(root, 2131296717) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296717))
    val button = ViewBindings.findChildViewById(root, 2131296864) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296864))
    ViewBindings.findChildViewById(root, 2131296883) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296883))
    ViewBindings.findChildViewById(root, 2131296902) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296902))
    // This id is also required in the other screens' factories, so each of those layouts must
    // define it too.
    ViewBindings.findChildViewById(root, 2131296907) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296907))
    ViewBindings.findChildViewById(root, 2131296924) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131296924))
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
