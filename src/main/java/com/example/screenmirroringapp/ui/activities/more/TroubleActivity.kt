/*
 * Shows the troubleshooting screen. Each of the four step buttons opens its step through
 * AppLinks.showTroubleStep, and the back button closes the activity. Ads are off, and the app bar
 * and scrolling content are given to BindingActivity.
 */
package com.example.screenmirroringapp.ui.activities.more

import android.os.Bundle
import android.view.View
import app.inject.BindingActivity
import app.more.TroubleBindingFactory
import app.util.AppLinks
import com.example.screenmirroringapp.databinding.ActivityTroubleBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TroubleActivity : BindingActivity<ActivityTroubleBinding>(TroubleBindingFactory) {
    override val appBarLayout: AppBarLayout? get() = binding.appBar
    override val scrollTarget: View? get() = binding.content
    override val showAds: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener {
            finish()
        }

        // The number passed matches the button, from 1 for step1 to 4 for step4, so a new step
        // needs both a view and its number here.
        binding.step1.setOnClickListener {
            AppLinks.showTroubleStep(this, 1)
        }
        binding.step2.setOnClickListener {
            AppLinks.showTroubleStep(this, 2)
        }
        binding.step3.setOnClickListener {
            AppLinks.showTroubleStep(this, 3)
        }
        binding.step4.setOnClickListener {
            AppLinks.showTroubleStep(this, 4)
        }
    }
}
