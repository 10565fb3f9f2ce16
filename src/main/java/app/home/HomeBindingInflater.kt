/*
 * Builds the home screen's ActivityHomeBinding from the activity_home layout. The layout is
 * inflated without a parent, then each required child is looked up by id in a fixed order inside a
 * labeled run block; a found view is either kept for the binding or only checked for presence. The
 * first lookup that yields null leaves the block early, and the id variable still holds that
 * view's id, so the code after the block can name it in the thrown exception. If every lookup
 * succeeds, the block returns the binding and the throw is never reached.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityHomeBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * A single stateless object serves as the inflate function, so it can be passed wherever a
 * (LayoutInflater) -> ActivityHomeBinding is expected.
 */
object HomeBindingInflater : (LayoutInflater) -> ActivityHomeBinding {

    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding {
        // Passing null as parent with attachToRoot false returns the layout's own root view,
        // unattached, so the caller decides where it goes.
        val view: View = inflater.inflate(R.layout.activity_home, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.bg_layout
        // Every lookup below assigns id before calling findChildViewById; a null result runs
        // return@missing, which ends only this block and falls through to the throw with id
        // unchanged. For example, if home_games_card is absent, id is R.id.home_games_card when
        // the block exits.
        run missing@{
            // The cast is to a nullable type so a missing view becomes null for the elvis check; a
            // view of the wrong class still throws ClassCastException.
            val constraintLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById(view, id) as AppBarLayout? ?: return@missing
            id = R.id.home_title
            // Views whose result is discarded are still required: their lookup only proves the
            // layout contains them, and a missing one fails inflation the same way as a kept one.
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_trouble_text
            val textView = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_games_card
            val cardView = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_games_icon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_games_layout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_games_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_games_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_guide_media
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@missing
            id = R.id.home_guide_more
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@missing
            id = R.id.home_help_card
            val cardView2 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_help_icon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_help_layout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_help_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_help_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_status_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_media_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_more_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_update_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_trouble_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_top_row
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            // The root is the inflated view itself rather than a looked-up child; the cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            val root = view as ConstraintLayout
            id = R.id.home_images_card
            val cardView3 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_images_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_images_icon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_images_layout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_images_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_videos_card
            val cardView4 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_videos_icon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_videos_layout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_videos_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_videos_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_premium
            val lottieAnimationView = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@missing
            id = R.id.home_scroll
            ViewBindings.findChildViewById(view, id) as ScrollView? ?: return@missing
            id = R.id.home_setting
            val imageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.settingsIcon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.settingsLayout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.settingsSubtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.settingsTitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.topCard
            val cardView5 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_update_card
            val cardView6 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = R.id.home_update_icon
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_update_layout
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = R.id.home_update_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_update_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = R.id.home_status_icon
            val statusIcon = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = R.id.home_status_text
            val statusText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            // Only the fourteen kept views reach the constructor, and their positions must match
            // its parameter order, since several share a type (six CardViews, two ImageViews, two
            // TextViews) and a swapped pair would still compile.
            return ActivityHomeBinding(
                root, constraintLayout, appBarLayout,
                textView, cardView, cardView2, cardView3, cardView4,
                lottieAnimationView, imageView, cardView5, cardView6, statusIcon,
                statusText
            )
        }
        // Reached only after an early exit; getResourceName turns the saved numeric id into its
        // package:type/name form so the message points at the absent view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
