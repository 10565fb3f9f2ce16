/*
 * Shows the cast screen. It sets AppLinks.isCastScreenActive while the activity exists and fills
 * the status line. Each button gets a CastClickListener built from this activity and its own
 * index.
 */
package com.example.screenmirroringapp.ui.activities.cast

import app.inject.BindingActivity
import com.example.screenmirroringapp.databinding.ActivityCastBinding
import ui.cast.CastClickListener
import app.util.AppLinks
import android.os.Bundle
import android.view.View
import com.example.screenmirroringapp.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CastActivity : BindingActivity<ActivityCastBinding>(ActivityCastBinding::inflate) {

  override val appBarLayout: AppBarLayout get() = binding.appBarLayout
  override val contentView: View get() = binding.contentRoot
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The flag stays true from here until onDestroy clears it, so it tracks this activity's
    // lifetime.
    AppLinks.isCastScreenActive = true

    binding.castButton.setOnClickListener(CastClickListener(this, 0))

    binding.backButton.setOnClickListener(CastClickListener(this, 1))

    // The text is the shared AppLinks.statusPrefix followed by the castReady string resource.
    binding.statusText.text = AppLinks.statusPrefix + getString(R.string.castReady)

    binding.gamesButton.setOnClickListener(CastClickListener(this, 2))

    binding.imagesButton.setOnClickListener(CastClickListener(this, 3))

    binding.settingsButton.setOnClickListener(CastClickListener(this, 4))
  }

  override fun onDestroy() {
    super.onDestroy()
    AppLinks.isCastScreenActive = false
  }
}
