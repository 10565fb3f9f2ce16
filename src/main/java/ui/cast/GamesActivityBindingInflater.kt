/*
 * Inflates the games screen layout and confirms its required views in a fixed order. It leaves the
 * run block on the first null, so one error path can name the missing id. Only some of the found
 * views are kept; the binding gets the root and seven of them.
 */
package ui.cast

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityGamesBinding
import com.google.android.material.appbar.AppBarLayout

object GamesActivityBindingInflater : (LayoutInflater) -> ActivityGamesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGamesBinding {
        // The view is inflated detached, with no parent, so attaching it is left to the caller.
        val view = inflater.inflate(R.layout.activity_games, null, false)
        // Id of the view looked up last; named in the error when that view is missing
        var missingId = R.id.bg_layout
        run {
            val constraintLayout1 = ViewBindings.findChildViewById(view, R.id.bg_layout) as ConstraintLayout? ?: return@run
            missingId = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout) as AppBarLayout? ?: return@run
            missingId = R.id.backButton
            val imageView1 = ViewBindings.findChildViewById(view, R.id.backButton) as ImageView? ?: return@run
            missingId = R.id.backText
            // This is a presence check only; the view is not kept.
            ViewBindings.findChildViewById(view, R.id.backText) as TextView? ?: return@run
            missingId = R.id.cardView
            val cardView1 = ViewBindings.findChildViewById(view, R.id.cardView) as CardView? ?: return@run
            missingId = R.id.headerLayout
            ViewBindings.findChildViewById(view, R.id.headerLayout) as ConstraintLayout? ?: return@run
            missingId = R.id.headerText
            ViewBindings.findChildViewById(view, R.id.headerText) as TextView? ?: return@run
            missingId = R.id.games_empty
            val animationView = ViewBindings.findChildViewById(view, R.id.games_empty) as LottieAnimationView? ?: return@run
            missingId = R.id.mainLayout
            ViewBindings.findChildViewById(view, R.id.mainLayout) as ConstraintLayout? ?: return@run
            missingId = R.id.games_list
            val recyclerView = ViewBindings.findChildViewById(view, R.id.games_list) as RecyclerView? ?: return@run
            missingId = R.id.subtitle
            ViewBindings.findChildViewById(view, R.id.subtitle) as TextView? ?: return@run
            missingId = R.id.toolbar
            ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout? ?: return@run
            missingId = R.id.topCard
            // topCard is cast to TextView here. If the layout declares another view type under
            // that id, the cast throws ClassCastException instead of reporting the view as
            // missing.
            val textView1 = ViewBindings.findChildViewById(view, R.id.topCard) as TextView? ?: return@run
            // The root cast is outside the checked lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException. Arguments follow the constructor's
            // positional order.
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
        // Example: if games_list is absent, the lookups up to games_empty succeeded and missingId
        // holds R.id.games_list. Its full resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
