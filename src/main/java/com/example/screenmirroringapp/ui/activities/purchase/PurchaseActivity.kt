/*
 * A purchase screen that only adds click handling to the base activity's setup. Each of the three
 * option rows gets its own PurchaseClickListener, built from this activity and a code of 0, 1 or 2
 * that tells the rows apart.
 */
package com.example.screenmirroringapp.ui.activities.purchase

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import app.inject.BindingActivity
import dagger.hilt.android.AndroidEntryPoint
import com.example.screenmirroringapp.databinding.ActivityPurchaseBinding
import app.purchaseflow.PurchaseClickListener

@AndroidEntryPoint
class PurchaseActivity: BindingActivity<ActivityPurchaseBinding>(ActivityPurchaseBinding::inflate) {

    override val appBarLayout: AppBarLayout
        get() = binding.appBarSubsActivity

    override val contentView: View
        get() = binding.toolbarSubsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {

            // Inside binding.apply, plain this is the binding, so the labelled
            // this@PurchaseActivity is needed to pass the activity.
            llPurchaseOne.setOnClickListener(PurchaseClickListener(this@PurchaseActivity, 0))
            llPurchaseTwo.setOnClickListener(PurchaseClickListener(this@PurchaseActivity, 1))
            llPurchaseThree.setOnClickListener(PurchaseClickListener(this@PurchaseActivity, 2))

        }

    }

}
