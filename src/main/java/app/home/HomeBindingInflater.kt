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
import com.example.screenmirroringapp.databinding.ActivityHomeBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Inflates the home layout and checks every required view. The binding keeps only some of them,
 * but a missing one of any kind throws.
 */
object HomeBindingInflater : (LayoutInflater) -> ActivityHomeBinding {

    override fun invoke(p0: LayoutInflater): ActivityHomeBinding {
        // With no parent and no attach, the inflated root stays detached for the caller to set as
        // content.
        val view: View = p0.inflate(2131492897, null, false)
        // id of the view being looked up, reported if it is missing
        var id = 2131296332
        // Any missing view leaves this block and reaches the throw below. Success returns from
        // inside.
        run missing@{
            val constraintLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296362
            val appBarLayout = ViewBindings.findChildViewById(view, id) as AppBarLayout? ?: return@missing
            id = 2131296468
            // Views not kept are still looked up, so a layout lacking them fails here rather than
            // later.
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296471
            val textView = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296529
            val cardView = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296533
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296530
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296531
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296532
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296546
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@missing
            id = 2131296547
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@missing
            id = 2131296551
            val cardView2 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296557
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296553
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296555
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296556
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296562
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296563
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296564
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296565
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296566
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296567
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            // The root is cast without a null check. A root of another type throws
            // ClassCastException, not the missing-view error, and only after the earlier lookups
            // pass.
            val root = view as ConstraintLayout
            id = 2131296654
            val cardView3 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296655
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296658
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296656
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296657
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296746
            val cardView4 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296750
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296747
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296748
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296749
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296760
            val lottieAnimationView = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@missing
            id = 2131296797
            ViewBindings.findChildViewById(view, id) as ScrollView? ?: return@missing
            id = 2131296858
            val imageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296863
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296859
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296861
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296862
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296907
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296922
            val cardView5 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296938
            val cardView6 = ViewBindings.findChildViewById(view, id) as CardView? ?: return@missing
            id = 2131296942
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296939
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296940
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296941
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2131296959
            val statusIcon = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
            id = 2131296960
            val statusText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            // The order must match the binding's constructor. Six CardView arguments share a type,
            // so a swapped pair still compiles.
            return ActivityHomeBinding(
                root, constraintLayout, appBarLayout,
                textView, cardView, cardView2, cardView3, cardView4,
                lottieAnimationView, imageView, cardView5, cardView6, statusIcon,
                statusText
            )
        }
        // getResourceName throws Resources.NotFoundException if `id` has no resource entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
