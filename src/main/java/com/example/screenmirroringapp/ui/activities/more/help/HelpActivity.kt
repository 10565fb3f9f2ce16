/*
 * Builds a help screen of four onboarding pages in a horizontal ViewPager2 with a tab strip, and
 * chooses which activity class counts as the destination. onCreate works in a fixed order:
 * toolbar, destination choice, page list, adapter, tab mediator, listeners, then the back-press
 * callback. Page changes, the three buttons and back presses go to separate listener objects, each
 * built from this activity and an integer code. targetActivity and fragmentsList are public fields
 * that hold their values only after onCreate has run.
 */
package com.example.screenmirroringapp.ui.activities.more.help

import adapters.HelpPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import callbacks.BackPressCallback
import com.example.screenmirroringapp.ui.activities.cast.CastActivity
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util.AppLinks
import app.inject.BindingActivity
import dagger.hilt.android.AndroidEntryPoint
import com.example.screenmirroringapp.databinding.ActivityHelpBinding
import help.HelpClickListener
import help.HelpPageChangeListener
import app.onboarding.PageFourFragment
import app.onboarding.PageOneFragment
import app.onboarding.PageThreeFragment
import app.onboarding.PageTwoFragment
import utils.setUpToolbar

@AndroidEntryPoint
class HelpActivity : BindingActivity<ActivityHelpBinding>(ActivityHelpBinding::inflate) {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var targetActivity: Class<*>
    val fragmentsList = ArrayList<Fragment>()
    /**
     * Built when the activity is constructed, with code 3, but only takes effect once onCreate
     * adds it to the dispatcher.
     */
    val backPressedCallback = BackPressCallback(this, 3)

    override val appBarLayout: AppBarLayout
        get() = binding.appBarHelp

    override val contentView: View
        get() = binding.toolbarHelp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToolbar(binding.ivBack, binding.tvTitle)

        // The first true flag wins, so customActivity is chosen whenever isEnabledValue is true,
        // even if enableCastSetup is true too; with both false the result is HomeActivity.
        targetActivity = when {
            AppLinks.isEnabledValue -> AppLinks.customActivity
            AppLinks.enableCastSetup -> CastActivity::class.java
            else -> HomeActivity::class.java
        }

        // The order of these calls is the page order, so position 0 shows PageTwoFragment and
        // position 3 shows PageOneFragment.
        fragmentsList.apply {
            add(PageTwoFragment())
            add(PageFourFragment())
            add(PageThreeFragment())
            add(PageOneFragment())
        }
        binding.viewPagerHelp.adapter = HelpPagerAdapter(this@HelpActivity, fragmentsList)
        binding.viewPagerHelp.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // This must come after the adapter is set, because attach throws IllegalStateException
        // when the ViewPager2 has no adapter; the empty lambda leaves the tabs without text or
        // icons.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPagerHelp
        ) { _, _ -> }.attach()

        binding.viewPagerHelp.registerOnPageChangeCallback(HelpPageChangeListener(this, 0))

        // All three buttons share one listener class and differ only by codes 0, 1 and 2.
        binding.btnGetStarted.setOnClickListener(HelpClickListener(this, 0))
        binding.btnSkip.setOnClickListener(HelpClickListener(this, 1))
        binding.btnAllDone.setOnClickListener(HelpClickListener(this, 2))

        // Passing this as the LifecycleOwner removes the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
