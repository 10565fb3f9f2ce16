/*
 * Holds the purchase screen's views. Five come in through the constructor, and three more are
 * found by id in the root when the instance is made. inflate casts the result of
 * PurchaseBindingInflater(inflater) to this type.
 */
package com.example.screenmirroringapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.purchaseflow.PurchaseBindingInflater
import com.example.screenmirroringapp.R
import com.google.android.material.appbar.AppBarLayout

/** Views of activity_purchase: row one is Skip, row two the close icon, row three the remove-ads card. */
class ActivityPurchaseBinding(
    private val rootView: ConstraintLayout,
    val appBarSubsActivity: AppBarLayout,
    val mainLayout: ConstraintLayout,
    val crownIv: ImageView,
    val llPurchaseOne: AppCompatButton,
    val offerText: TextView,
) : ViewBinding {
    /**
     * These initializers run at construction, after rootView is set, so the root must already
     * contain toolbar, purchase_close and purchase_card. If findViewById returns null, Kotlin
     * throws NullPointerException when assigning it to a non-null View property.
     */
    val toolbarSubsActivity: View = rootView.findViewById(R.id.toolbar)
    val llPurchaseTwo: View = rootView.findViewById(R.id.purchase_close)
    val llPurchaseThree: View = rootView.findViewById(R.id.purchase_card)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = PurchaseBindingInflater(inflater) as ActivityPurchaseBinding
    }
}
