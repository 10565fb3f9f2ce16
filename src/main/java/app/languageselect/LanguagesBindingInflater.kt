/*
 * Inflates the languages screen and builds its ActivityLanguagesBinding, acting as a one-argument
 * reference to the binding's inflate method. Required children are looked up one at a time.
 * missingId is set to each id before that id's lookup, so when any lookup returns null, missingId
 * names the view that was absent. A missing view ends in a NullPointerException. The bottom view
 * and the shimmering layout must be present, but they are not passed to the binding.
 */
package app.languageselect

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityLanguagesBinding
import com.google.android.material.appbar.AppBarLayout

import androidx.viewbinding.ViewBindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the binding class as owner, and the name and JVM signature of inflate(LayoutInflater)
 * describe this object as a function reference to that method.
 */
object LanguagesBindingInflater : FunctionReferenceImpl(
    1,
    ActivityLanguagesBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/example/screenmirroringapp/databinding/ActivityLanguagesBinding;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val inflater = p1 as LayoutInflater
        // Passing a null parent with attachToRoot false means the root's XML layout parameters are
        // not applied. The caller must attach the returned root itself.
        val root = inflater.inflate(R.layout.activity_languages, null, false)
        // missingId starts at the first id checked, so a missing bottom view is reported without
        // any further lookups.
        var missingId = R.id.Nlanguage_list_bottom_view
        if ((ViewBindings.findChildViewById(root, R.id.Nlanguage_list_bottom_view) as ConstraintLayout?) != null) {
            missingId = R.id.Nlanguage_list_header_appbar
            val languageListHeaderAppbar = ViewBindings.findChildViewById(root, R.id.Nlanguage_list_header_appbar) as AppBarLayout?
            if (languageListHeaderAppbar != null) {
                missingId = R.id.Nnative_ad_frame
                val nativeAdFrame = ViewBindings.findChildViewById(root, R.id.Nnative_ad_frame) as FrameLayout?
                if (nativeAdFrame != null) {
                    missingId = R.id.NnativeAdLoader
                    val nativeAdLoader = ViewBindings.findChildViewById(root, R.id.NnativeAdLoader) as ProgressBar?
                    if (nativeAdLoader != null) {
                        missingId = R.id.Nnativead
                        val nativead = ViewBindings.findChildViewById(root, R.id.Nnativead) as ConstraintLayout?
                        if (nativead != null) {
                            missingId = R.id.NrecyclerView
                            val recyclerView = ViewBindings.findChildViewById(root, R.id.NrecyclerView) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.Nselect_btn
                                val selectBtn = ViewBindings.findChildViewById(root, R.id.Nselect_btn) as ImageView?
                                if (selectBtn != null) {
                                    missingId = R.id.Nshimmering_layout
                                    val shimmeringLayout = ViewBindings.findChildViewById(root, R.id.Nshimmering_layout) as ConstraintLayout?
                                    if (shimmeringLayout != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return ActivityLanguagesBinding(
                                            root as ConstraintLayout,
                                            languageListHeaderAppbar,
                                            nativeAdFrame,
                                            nativeAdLoader,
                                            nativead,
                                            recyclerView,
                                            selectBtn
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName: String = root.getResources().getResourceName(missingId)
        // Example: if every view before NrecyclerView is found and NrecyclerView is not, missingId
        // holds R.id.NrecyclerView. The message then ends with its full name, in the form
        // package:id/NrecyclerView.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
