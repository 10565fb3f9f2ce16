/*
 * Inflates the purchase screen and builds its ActivityPurchaseBinding, acting as a one-argument
 * reference to the binding's inflate method. The children are checked in a fixed order, with
 * missingId updated before each lookup, so the first absent view is the one reported. Ten child
 * views must be found for the binding to be built. The card, note, title, toolbar and close views
 * are required only to exist; the binding keeps the root and five of the found views. A missing
 * view ends in a NullPointerException that names its resource.
 */
package app.purchaseflow

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityPurchaseBinding
import com.google.android.material.appbar.AppBarLayout

import androidx.viewbinding.ViewBindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the binding class as owner, and the name and JVM signature of inflate(LayoutInflater)
 * describe this object as a function reference to that method.
 */
object PurchaseBindingInflater : FunctionReferenceImpl(
    1,
    ActivityPurchaseBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/example/screenmirroringapp/databinding/ActivityPurchaseBinding;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val inflater = p1 as LayoutInflater
        val root = inflater.inflate(R.layout.activity_purchase, null, false)
        // missingId starts at appBarLayout, the first view looked up, so a missing app bar is
        // reported at once.
        var missingId = R.id.appBarLayout
        val headerAppbar = ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout?
        if (headerAppbar != null) {
            missingId = R.id.bodyLayout
            val mainLayout = ViewBindings.findChildViewById(root, R.id.bodyLayout) as ConstraintLayout?
            if (mainLayout != null) {
                missingId = R.id.purchase_crown
                val crownIv = ViewBindings.findChildViewById(root, R.id.purchase_crown) as ImageView?
                if (crownIv != null) {
                    missingId = R.id.purchase_card
                    if ((ViewBindings.findChildViewById(root, R.id.purchase_card) as ConstraintLayout?) != null) {
                        // The root is cast to ConstraintLayout only after the card is found. A
                        // root of another type therefore throws ClassCastException at this point,
                        // not at the return.
                        val rootLayout = root as ConstraintLayout
                        missingId = R.id.purchase_skip
                        val skipBtn = ViewBindings.findChildViewById(root, R.id.purchase_skip) as AppCompatButton?
                        if (skipBtn != null) {
                            missingId = R.id.purchase_note
                            if ((ViewBindings.findChildViewById(root, R.id.purchase_note) as TextView?) != null) {
                                missingId = R.id.purchase_offer
                                val offerText = ViewBindings.findChildViewById(root, R.id.purchase_offer) as TextView?
                                if (offerText != null) {
                                    missingId = R.id.titleText
                                    if ((ViewBindings.findChildViewById(root, R.id.titleText) as TextView?) != null) {
                                        missingId = R.id.toolbar
                                        if ((ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout?) != null) {
                                            missingId = R.id.purchase_close
                                            if ((ViewBindings.findChildViewById(root, R.id.purchase_close) as ImageView?) != null) {
                                                // The binding is built only after the close button
                                                // is found, even though the close button is not one
                                                // of the values passed to the binding.
                                                return ActivityPurchaseBinding(
                                                    rootLayout,
                                                    headerAppbar,
                                                    mainLayout,
                                                    crownIv,
                                                    skipBtn,
                                                    offerText
                                                )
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
        val resourceName: String = root.getResources().getResourceName(missingId)
        // Example: if every view is found except toolbar, missingId holds R.id.toolbar. The
        // message then ends with that view's full resource name, in the form package:id/toolbar.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
