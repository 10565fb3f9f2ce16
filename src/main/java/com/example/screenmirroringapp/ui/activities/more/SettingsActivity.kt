/*
 * Shows the settings menu, whose rows for theme, language, rate, share, privacy, support, about
 * and supported devices each delegate to an AppLinks helper. onCreate turns on edge-to-edge
 * drawing, then inflates a fresh binding and sets it as the content view, so every listener below
 * is attached to that new view tree. Status bar icons are set to the non-light style, and the app
 * bar gets an insets listener so it can react to the system bar area it now draws under. Unlike
 * the other screens here, showAds is not overridden, so the base class value applies.
 */
package com.example.screenmirroringapp.ui.activities.more

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.billing.ResultCallback
import app.inject.BindingActivity
import app.more.SettingsBindingFactory
import app.util.AppLinks
import com.example.screenmirroringapp.databinding.ActivitySettingsBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : BindingActivity<ActivitySettingsBinding>(SettingsBindingFactory) {
    override val appBarLayout: AppBarLayout? get() = binding.appBar
    override val scrollTarget: View? get() = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With edge-to-edge on, content extends under the system bars, which is why the app bar
        // needs the insets listener set below.
        enableEdgeToEdge()
        // The click wiring must come after this reassignment, because listeners set on the earlier
        // binding's views would not be on the screen.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading the singleton makes sure AppLinks is initialized
        val appLinks = AppLinks
        val appBar = binding.appBar
        val window: Window = getWindow()
        val decorView = getWindow().decorView
        // The insets controller for the running API level turns the light appearance off
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = false
        val insetsListener = ResultCallback(6)
        // The listener is attached to the app bar, not to the content, so that view is the one
        // whose handling responds to the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(appBar, insetsListener)

        binding.back.setOnClickListener {
            finish()
        }

        // Every row below passes this activity to AppLinks; rate and share also pass packageName
        // so the helper can refer to this app.
        binding.theme.setOnClickListener {
            AppLinks.toggleTheme(this)
        }

        binding.language.setOnClickListener {
            AppLinks.openLanguageSelection(this)
        }

        binding.rate.setOnClickListener {
            AppLinks.rateApp(this, packageName)
        }

        binding.share.setOnClickListener {
            AppLinks.shareApp(this, packageName)
        }

        binding.privacy.setOnClickListener {
            AppLinks.openPrivacyPolicy(this)
        }

        binding.support.setOnClickListener {
            AppLinks.openSupport(this)
        }

        binding.about.setOnClickListener {
            AppLinks.openAbout(this)
        }

        binding.devices.setOnClickListener {
            AppLinks.openSupportedDevices(this)
        }
    }
}
