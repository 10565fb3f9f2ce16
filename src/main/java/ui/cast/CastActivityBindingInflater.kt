package ui.cast

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.screenmirroringapp.databinding.ActivityCastBinding
import com.google.android.material.appbar.AppBarLayout

object CastActivityBindingInflater : (LayoutInflater) -> ActivityCastBinding {
    override fun invoke(p1: LayoutInflater): ActivityCastBinding {
        // Inflated with no parent and not attached; the caller must attach the returned root.
        val view = p1.inflate(2131492893, null, false)
        // Id of the view looked up last; named in the error when that view is missing
        var missingId = 2131296270
        // Each id is stored in missingId before its lookup, so when a lookup returns null,
        // return@run leaves missingId naming that view. Moving an assignment after its lookup
        // would report the wrong view.
        run {
            val textView1 = ViewBindings.findChildViewById(view, 2131296270) as TextView? ?: return@run
            missingId = 2131296362
            val appBarLayout = ViewBindings.findChildViewById(view, 2131296362) as AppBarLayout? ?: return@run
            missingId = 2131296373
            val imageView1 = ViewBindings.findChildViewById(view, 2131296373) as ImageView? ?: return@run
            missingId = 2131296383
            val constraintLayout1 = ViewBindings.findChildViewById(view, 2131296383) as ConstraintLayout? ?: return@run
            missingId = 2131296384
            // Views not kept in the binding are still looked up, so the layout must contain them.
            ViewBindings.findChildViewById(view, 2131296384) as ConstraintLayout? ?: return@run
            missingId = 2131296406
            ViewBindings.findChildViewById(view, 2131296406) as LottieAnimationView? ?: return@run
            missingId = 2131296407
            val cardView1 = ViewBindings.findChildViewById(view, 2131296407) as CardView? ?: return@run
            missingId = 2131296409
            ViewBindings.findChildViewById(view, 2131296409) as ImageView? ?: return@run
            missingId = 2131296408
            ViewBindings.findChildViewById(view, 2131296408) as ConstraintLayout? ?: return@run
            missingId = 2131296410
            ViewBindings.findChildViewById(view, 2131296410) as ImageView? ?: return@run
            // A root that is not a ConstraintLayout throws ClassCastException here, not the
            // missing-view error.
            val rootLayout = view as ConstraintLayout
            missingId = 2131296621
            val cardView2 = ViewBindings.findChildViewById(view, 2131296621) as CardView? ?: return@run
            missingId = 2131296625
            ViewBindings.findChildViewById(view, 2131296625) as ImageView? ?: return@run
            missingId = 2131296622
            ViewBindings.findChildViewById(view, 2131296622) as ConstraintLayout? ?: return@run
            missingId = 2131296623
            ViewBindings.findChildViewById(view, 2131296623) as TextView? ?: return@run
            missingId = 2131296624
            ViewBindings.findChildViewById(view, 2131296624) as TextView? ?: return@run
            missingId = 2131296792
            ViewBindings.findChildViewById(view, 2131296792) as ImageView? ?: return@run
            missingId = 2131296833
            ViewBindings.findChildViewById(view, 2131296833) as ConstraintLayout? ?: return@run
            missingId = 2131296834
            ViewBindings.findChildViewById(view, 2131296834) as ImageView? ?: return@run
            missingId = 2131296863
            ViewBindings.findChildViewById(view, 2131296863) as ImageView? ?: return@run
            missingId = 2131296859
            ViewBindings.findChildViewById(view, 2131296859) as ConstraintLayout? ?: return@run
            missingId = 2131296861
            ViewBindings.findChildViewById(view, 2131296861) as TextView? ?: return@run
            missingId = 2131296862
            ViewBindings.findChildViewById(view, 2131296862) as TextView? ?: return@run
            missingId = 2131296883
            ViewBindings.findChildViewById(view, 2131296883) as TextView? ?: return@run
            missingId = 2131296901
            ViewBindings.findChildViewById(view, 2131296901) as TextView? ?: return@run
            missingId = 2131296903
            val textView2 = ViewBindings.findChildViewById(view, 2131296903) as TextView? ?: return@run
            missingId = 2131296922
            val cardView3 = ViewBindings.findChildViewById(view, 2131296922) as CardView? ?: return@run
            // Argument order must match the ActivityCastBinding constructor.
            return ActivityCastBinding(
                rootLayout,
                textView1,
                appBarLayout,
                imageView1,
                constraintLayout1,
                cardView1,
                cardView2,
                textView2,
                cardView3,
            )
        }
        // Reached only when a lookup returns null. A view of the wrong type throws
        // ClassCastException at its cast instead. An unknown id makes getResourceName throw
        // Resources.NotFoundException.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
