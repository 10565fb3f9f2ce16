/*
 * Shows the customer support screen. A header blinks and opens email support when tapped. The send
 * button passes the email and issue fields to AppLinks. Views come from the base class's binding,
 * except the two text fields, which are looked up by id. All behaviour is wired once, in onCreate,
 * after super.onCreate has set up the layout.
 */
package com.example.screenmirroringapp.ui.activities.more

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import app.inject.BindingActivity
import app.more.CustomerSupportBindingFactory
import app.util.AppLinks
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityCustomerSupportBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerSupportActivity : BindingActivity<ActivityCustomerSupportBinding>(CustomerSupportBindingFactory) {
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
        val header = binding.header
        // The blink_fade animation starts right away on the header to draw attention to it.
        val animation = AnimationUtils.loadAnimation(this, R.anim.blink_fade)
        header.startAnimation(animation)
        header.setOnClickListener {
            // The tapped view itself is passed along with the activity.
            AppLinks.openEmailSupport(this, it)
        }

        // These lookups search the content view that the base class has already set, so they must
        // stay after super.onCreate.
        val etEmail = findViewById<EditText>(R.id.et_email)
        val issueInput = findViewById<EditText>(R.id.et_issue)

        // The EditText objects are passed, not their text, so the helper sees whatever is typed at
        // the moment Send is tapped.
        binding.send.setOnClickListener {
            AppLinks.sendEmailSupport(this, etEmail, issueInput)
        }
    }
}
