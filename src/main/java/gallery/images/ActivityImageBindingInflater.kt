/*
 * Inflates the activity_image layout without a parent and builds an ActivityImageBinding from its
 * child views. Each view is looked up by id in a fixed order inside nested null checks, so the
 * constructor runs only when every lookup succeeds, including the lookups for views that are not
 * passed to the binding. The first missing view stops the chain, and its id is turned into a
 * resource name for the thrown exception.
 */
package gallery.images

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityImageBinding
import com.google.android.material.appbar.AppBarLayout

object ActivityImageBindingInflater : (LayoutInflater) -> ActivityImageBinding {



    override fun invoke(inflater: LayoutInflater): ActivityImageBinding {
        // With a null root and attachToRoot false, the inflated view is returned detached, and its
        // root layout params are not resolved against any parent; the caller attaches it later.
        val view = inflater.inflate(R.layout.activity_image, null, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var i = R.id.adView
        // findChildViewById searches the views below the root and returns null when the id is
        // absent, which is what each nested check tests.
        val adView: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.adView)
        if (adView != null) {

             // Each id is stored in i before its lookup, so when a lookup returns null, i still
             // holds that id once control falls out of the nesting.
             i = R.id.adViewContainer
             val adViewContainer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.adViewContainer)
            if (adViewContainer != null) {

                 i = R.id.appBarLayout
                val appBarLayout: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appBarLayout)
                if (appBarLayout != null) {

                     i = R.id.btnBack
                    val btnBack: ImageView? = ViewBindings.findChildViewById(view, R.id.btnBack)
                    if (btnBack != null) {

                        i = R.id.btnOptions
                        val btnOptions: TextView? = ViewBindings.findChildViewById(view, R.id.btnOptions)
                        if (btnOptions != null) {

                            i = R.id.cardBack
                            val cardBack: CardView? = ViewBindings.findChildViewById(view, R.id.cardBack)
                            if (cardBack != null) {

                                i = R.id.cardOptions
                                val cardOptions: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.cardOptions)
                                if (cardOptions != null) {

                                    i = R.id.imageNative
                                    val imageNative: TextView? = ViewBindings.findChildViewById(view, R.id.imageNative)
                                    if (imageNative != null) {

                                        i = R.id.menuBar
                                        val menuBar: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.menuBar)
                                        if (menuBar != null) {

                                            i = R.id.recyclerView
                                            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recyclerView)
                                            if (recyclerView != null) {

                                                i = R.id.tvOption
                                                val tvOption: TextView? = ViewBindings.findChildViewById(view, R.id.tvOption)
                                                if (tvOption != null) {

                                                    i = R.id.toolbar
                                                    val toolbar: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.toolbar)
                                                    if (toolbar != null) {

                                                        i = R.id.tvTitleHeader
                                                        val tvTitleHeader: TextView? = ViewBindings.findChildViewById(view, R.id.tvTitleHeader)
                                                        if (tvTitleHeader != null) {

                                                            // The cast requires the layout's root to be a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException here.
                                                            return ActivityImageBinding(view as ConstraintLayout,adView,adViewContainer,appBarLayout,btnBack,cardBack,recyclerView,tvTitleHeader)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; for example, if recyclerView is
        // absent, i equals R.id.recyclerView and the message names that view.
        val resourceName = view.resources.getResourceName(i)
        // A missing view is reported by throwing instead of returning a partial binding, so
        // callers never get null fields.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
