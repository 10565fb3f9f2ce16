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
 * Inflates activity_purchase and looks up each required view by ID, failing on the first one that
 * is absent.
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
        // missingId is always set to the ID about to be looked up. If a lookup returns null, the
        // exception below names that view.
        var missingId = 2131296362
        val headerAppbar = ViewBindings.findChildViewById(root, 2131296362) as AppBarLayout?
        if (headerAppbar != null) {
            missingId = 2131296383
            val mainLayout = ViewBindings.findChildViewById(root, 2131296383) as ConstraintLayout?
            if (mainLayout != null) {
                missingId = 2131296446
                val crownIv = ViewBindings.findChildViewById(root, 2131296446) as ImageView?
                if (crownIv != null) {
                    missingId = 2131296462
                    // Several lookups, such as this one, only check for presence; their views are
                    // not passed to the binding.
                    if ((ViewBindings.findChildViewById(root, 2131296462) as ConstraintLayout?) != null) {
                        // The root must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException.
                        val rootLayout = root as ConstraintLayout
                        missingId = 2131296761
                        val skipBtn = ViewBindings.findChildViewById(root, 2131296761) as AppCompatButton?
                        if (skipBtn != null) {
                            missingId = 2131296855
                            if ((ViewBindings.findChildViewById(root, 2131296855) as TextView?) != null) {
                                missingId = 2131296865
                                val offerText = ViewBindings.findChildViewById(root, 2131296865) as TextView?
                                if (offerText != null) {
                                    missingId = 2131296901
                                    if ((ViewBindings.findChildViewById(root, 2131296901) as TextView?) != null) {
                                        missingId = 2131296907
                                        if ((ViewBindings.findChildViewById(root, 2131296907) as ConstraintLayout?) != null) {
                                            missingId = 2131296908
                                            if ((ViewBindings.findChildViewById(root, 2131296908) as ImageView?) != null) {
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
        // getResourceName returns the full package:type/entry name for the message.
        val resourceName: String = root.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
