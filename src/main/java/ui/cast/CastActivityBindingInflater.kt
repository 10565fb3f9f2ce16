/*
 * Inflates the cast screen layout and checks, in a fixed order, that each required view exists
 * before building the binding. The lookups run inside a run block, so the first missing view jumps
 * out to a single error path. Several views are only checked for presence and not passed on; the
 * binding receives the root plus eight of the found views.
 */
package ui.cast

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityCastBinding
import com.google.android.material.appbar.AppBarLayout

object CastActivityBindingInflater : (LayoutInflater) -> ActivityCastBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCastBinding {
        // There is no parent and attachToRoot is false, so the returned view is detached and the
        // caller must set it as content or attach it.
        val view = inflater.inflate(R.layout.activity_cast, null, false)
        // Id of the view looked up last; named in the error when that view is missing
        var missingId = R.id.cast_status
        // Each return@run leaves only this block, acting as a labelled break. Reaching the code
        // after the block therefore always means a lookup came back null.
        run {
            // findChildViewById searches the root's descendants, not the root itself. A view that
            // exists but has another type throws ClassCastException here instead of reaching the
            // missing-view message.
            val textView1 = ViewBindings.findChildViewById(view, R.id.cast_status) as TextView? ?: return@run
            missingId = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout) as AppBarLayout? ?: return@run
            missingId = R.id.backButton
            val imageView1 = ViewBindings.findChildViewById(view, R.id.backButton) as ImageView? ?: return@run
            missingId = R.id.bodyLayout
            val constraintLayout1 = ViewBindings.findChildViewById(view, R.id.bodyLayout) as ConstraintLayout? ?: return@run
            missingId = R.id.cast_body
            // The result is discarded; this lookup only enforces that cast_body is present.
            ViewBindings.findChildViewById(view, R.id.cast_body) as ConstraintLayout? ?: return@run
            missingId = R.id.cast_animation
            ViewBindings.findChildViewById(view, R.id.cast_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.cast_card
            val cardView1 = ViewBindings.findChildViewById(view, R.id.cast_card) as CardView? ?: return@run
            missingId = R.id.cast_card_icon
            ViewBindings.findChildViewById(view, R.id.cast_card_icon) as ImageView? ?: return@run
            missingId = R.id.cast_card_layout
            ViewBindings.findChildViewById(view, R.id.cast_card_layout) as ConstraintLayout? ?: return@run
            missingId = R.id.cast_card_arrow
            ViewBindings.findChildViewById(view, R.id.cast_card_arrow) as ImageView? ?: return@run
            // The root must itself be a ConstraintLayout. This cast is not covered by missingId,
            // so a different root type fails with ClassCastException.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.itemLayout
            val cardView2 = ViewBindings.findChildViewById(view, R.id.itemLayout) as CardView? ?: return@run
            missingId = R.id.cast_trouble_icon
            ViewBindings.findChildViewById(view, R.id.cast_trouble_icon) as ImageView? ?: return@run
            missingId = R.id.cast_trouble_layout
            ViewBindings.findChildViewById(view, R.id.cast_trouble_layout) as ConstraintLayout? ?: return@run
            missingId = R.id.cast_trouble_title
            ViewBindings.findChildViewById(view, R.id.cast_trouble_title) as TextView? ?: return@run
            missingId = R.id.cast_trouble_text
            ViewBindings.findChildViewById(view, R.id.cast_trouble_text) as TextView? ?: return@run
            missingId = R.id.cast_wifi_icon
            ViewBindings.findChildViewById(view, R.id.cast_wifi_icon) as ImageView? ?: return@run
            missingId = R.id.cast_help_layout
            ViewBindings.findChildViewById(view, R.id.cast_help_layout) as ConstraintLayout? ?: return@run
            missingId = R.id.cast_help_icon
            ViewBindings.findChildViewById(view, R.id.cast_help_icon) as ImageView? ?: return@run
            missingId = R.id.settingsIcon
            ViewBindings.findChildViewById(view, R.id.settingsIcon) as ImageView? ?: return@run
            missingId = R.id.settingsLayout
            ViewBindings.findChildViewById(view, R.id.settingsLayout) as ConstraintLayout? ?: return@run
            missingId = R.id.settingsSubtitle
            ViewBindings.findChildViewById(view, R.id.settingsSubtitle) as TextView? ?: return@run
            missingId = R.id.settingsTitle
            ViewBindings.findChildViewById(view, R.id.settingsTitle) as TextView? ?: return@run
            missingId = R.id.subtitle
            ViewBindings.findChildViewById(view, R.id.subtitle) as TextView? ?: return@run
            missingId = R.id.titleText
            ViewBindings.findChildViewById(view, R.id.titleText) as TextView? ?: return@run
            missingId = R.id.cast_about
            val textView2 = ViewBindings.findChildViewById(view, R.id.cast_about) as TextView? ?: return@run
            missingId = R.id.topCard
            val cardView3 = ViewBindings.findChildViewById(view, R.id.topCard) as CardView? ?: return@run
            // Arguments are positional and must follow the constructor's parameter order.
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
        // Example: if cast_card is absent, every earlier lookup succeeded and missingId still
        // holds R.id.cast_card. getResourceName then gives its full package:type/entry name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
