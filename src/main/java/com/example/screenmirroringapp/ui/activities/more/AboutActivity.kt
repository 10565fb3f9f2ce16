/*
 * Shows the about screen. onCreate wires the back button to close the activity, fills the version
 * label from the package manager's record for this app, and sends the rate, share and privacy
 * buttons to AppLinks helpers. BindingActivity builds the layout from AboutBindingFactory, so
 * binding is used only after super.onCreate; the three overridden properties give the base class
 * the app bar and scrolling content and turn ads off.
 */
package com.example.screenmirroringapp.ui.activities.more

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.inject.BindingActivity
import app.more.AboutBindingFactory
import app.util.AppLinks
import com.example.screenmirroringapp.databinding.ActivityAboutBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : BindingActivity<ActivityAboutBinding>(AboutBindingFactory) {
    /**
     * These are getters, so binding is read only when the base class asks for it, not when the
     * activity is constructed.
     */
    override val appBarLayout: AppBarLayout? get() = binding.appBar
    override val scrollTarget: View? get() = binding.content
    override val showAds: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener {
            finish()
        }

        // Reading the singleton makes sure AppLinks is initialized
        val appLinks = AppLinks
        // This looks up the app's own package by packageName; if the lookup fails, the stack trace
        // is printed and the result is null.
        val packageInfo: PackageInfo? = try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        // The label shows versionName converted with toString.
        binding.version.text = packageInfo!!.versionName.toString()

        binding.rate.setOnClickListener {
            AppLinks.rateApp(this, packageName)
        }

        binding.share.setOnClickListener {
            AppLinks.shareApp(this, packageName)
        }

        binding.privacy.setOnClickListener {
            AppLinks.openPrivacyPolicy(this)
        }
    }
}
