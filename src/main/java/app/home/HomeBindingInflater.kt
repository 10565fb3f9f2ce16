package app.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import V4.b_2
import com.example.screenmirroringapp.databinding.ActivityHomeBinding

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
            val constraintLayout = b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296362
            val appBarLayout = b_2.h(view, id) as AppBarLayout? ?: return@missing
            id = 2131296468
            // Views not kept are still looked up, so a layout lacking them fails here rather than
            // later.
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296471
            val textView = b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296529
            val cardView = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296533
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296530
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296531
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296532
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296546
            b_2.h(view, id) as Guideline? ?: return@missing
            id = 2131296547
            b_2.h(view, id) as Guideline? ?: return@missing
            id = 2131296551
            val cardView2 = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296557
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296553
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296555
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296556
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296562
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296563
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296564
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296565
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296566
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296567
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            // The root is cast without a null check. A root of another type throws
            // ClassCastException, not the missing-view error, and only after the earlier lookups
            // pass.
            val root = view as ConstraintLayout
            id = 2131296654
            val cardView3 = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296655
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296658
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296656
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296657
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296746
            val cardView4 = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296750
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296747
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296748
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296749
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296760
            val lottieAnimationView = b_2.h(view, id) as LottieAnimationView? ?: return@missing
            id = 2131296797
            b_2.h(view, id) as ScrollView? ?: return@missing
            id = 2131296858
            val imageView = b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296863
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296859
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296861
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296862
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296907
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296922
            val cardView5 = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296938
            val cardView6 = b_2.h(view, id) as CardView? ?: return@missing
            id = 2131296942
            b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296939
            b_2.h(view, id) as ConstraintLayout? ?: return@missing
            id = 2131296940
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296941
            b_2.h(view, id) as TextView? ?: return@missing
            id = 2131296959
            val statusIcon = b_2.h(view, id) as ImageView? ?: return@missing
            id = 2131296960
            val statusText = b_2.h(view, id) as TextView? ?: return@missing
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
