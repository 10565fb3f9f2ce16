package ui.cast

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.screenmirroringapp.databinding.ActivityGamesBinding
import com.google.android.material.appbar.AppBarLayout

object GamesActivityBindingInflater : (LayoutInflater) -> ActivityGamesBinding {
    override fun invoke(p1: LayoutInflater): ActivityGamesBinding {
        // Inflated with no parent and not attached; the caller must attach the returned root.
        val view = p1.inflate(2131492895, null, false)
        // Id of the view looked up last; named in the error when that view is missing
        var missingId = 2131296332
        // missingId is set before each lookup, so after return@run it names the view that was not
        // found. Keep each assignment ahead of its lookup.
        run {
            val constraintLayout1 = ViewBindings.findChildViewById(view, 2131296332) as ConstraintLayout? ?: return@run
            missingId = 2131296362
            val appBarLayout = ViewBindings.findChildViewById(view, 2131296362) as AppBarLayout? ?: return@run
            missingId = 2131296373
            val imageView1 = ViewBindings.findChildViewById(view, 2131296373) as ImageView? ?: return@run
            missingId = 2131296377
            // Checked only for presence; the binding does not keep this view.
            ViewBindings.findChildViewById(view, 2131296377) as TextView? ?: return@run
            missingId = 2131296435
            val cardView1 = ViewBindings.findChildViewById(view, 2131296435) as CardView? ?: return@run
            missingId = 2131296560
            ViewBindings.findChildViewById(view, 2131296560) as ConstraintLayout? ?: return@run
            missingId = 2131296561
            ViewBindings.findChildViewById(view, 2131296561) as TextView? ?: return@run
            missingId = 2131296702
            val animationView = ViewBindings.findChildViewById(view, 2131296702) as LottieAnimationView? ?: return@run
            missingId = 2131296717
            ViewBindings.findChildViewById(view, 2131296717) as ConstraintLayout? ?: return@run
            missingId = 2131296772
            val recyclerView = ViewBindings.findChildViewById(view, 2131296772) as RecyclerView? ?: return@run
            missingId = 2131296883
            ViewBindings.findChildViewById(view, 2131296883) as TextView? ?: return@run
            missingId = 2131296907
            ViewBindings.findChildViewById(view, 2131296907) as ConstraintLayout? ?: return@run
            missingId = 2131296922
            val textView1 = ViewBindings.findChildViewById(view, 2131296922) as TextView? ?: return@run
            // Argument order must match the ActivityGamesBinding constructor. The root cast runs
            // only after every lookup succeeds.
            return ActivityGamesBinding(
                view as ConstraintLayout,
                constraintLayout1,
                appBarLayout,
                imageView1,
                cardView1,
                animationView,
                recyclerView,
                textView1,
            )
        }
        // Reached only when a lookup returns null; a wrong view type fails earlier with
        // ClassCastException.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
