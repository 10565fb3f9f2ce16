package com.example.screenmirroringapp.ui.activities.more

import G3.e_2
import O.I_2
import O.S_2
import O.v0_2
import O.x0_2
import O.y0_2
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import app.inject.BaseActivity2
import app.insets.ApplyInsetsListener
import app.ui3.SettingsBindingFactory
import app.util.AppLinks
import com.example.screenmirroringapp.databinding.ActivitySettingsBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings hub where each row opens a screen or action through AppLinks. Unlike the other screens
 * here, showAds is not overridden.
 */
@AndroidEntryPoint
class SettingsActivity : BaseActivity2<ActivitySettingsBinding>(SettingsBindingFactory) {
    override val appBarLayout: AppBarLayout? get() = binding.appBar
    override val scrollTarget: View? get() = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge is turned on before the content view is set.
        enableEdgeToEdge()
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading the singleton makes sure AppLinks is initialized
        val appLinks = AppLinks
        val appBar = binding.appBar
        val window: Window = getWindow()
        val decorView = getWindow().decorView
        val keyboardController = e_2(decorView)
        // API 35 and up, 30 to 34, and below 30 each get their own controller class. All three are
        // built from the same window and the object made from its decor view.
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the insets controller for the running API level and turns the light appearance off
        (if (sdkInt >= 35) y0_2(window, keyboardController) else if (sdkInt >= 30) x0_2(window, keyboardController) else v0_2(window, keyboardController)).u(false)
        val insetsListener = ApplyInsetsListener(6)
        val viewMap = S_2.a
        // Insets are applied to the app bar only, through the listener created above.
        I_2.l(appBar, insetsListener)

        binding.back.setOnClickListener {
            finish()
        }

        binding.theme.setOnClickListener {
            // Theme switching is handed to AppLinks with this activity as context.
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
