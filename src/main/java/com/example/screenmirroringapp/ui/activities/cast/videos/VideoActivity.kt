/*
 * Runs the videos screen. onCreate wires the back button, sets a three-column grid, starts
 * observing the view model's video list and then launches loadVideos on the IO dispatcher.
 * ImageListConsumer handles each list that arrives. Taps on the back button and the system back
 * action go through ImageClickListener kind 0 and BackCallbackHolder kind 1.
 */
package com.example.screenmirroringapp.ui.activities.cast.videos

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.inject.BindingActivity
import com.example.screenmirroringapp.databinding.VideoActivityBinding
import com.example.screenmirroringapp.ui.adapters.ImageAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import gallery.images.ImageClickListener
import gallery.images.ImageListConsumer
import gallery.images.ListObserver
import gallery.videos.VideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.cast.BackCallbackHolder

/** Lists the phone's videos, newest first, in a 3-column grid, as the images screen does. */
@AndroidEntryPoint
class VideoActivity : BindingActivity<VideoActivityBinding>(VideoActivityBinding::inflate) {
    private val viewModel: VideoViewModel by viewModels<VideoViewModel>()
    /** Set by ImageListConsumer kind 1 each time the list arrives. */
    var adapter: ImageAdapter? = null

    override val appBarLayout: AppBarLayout get() = binding.appBarLayout
    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener(ImageClickListener(this, 0))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The observer is bound to this activity's lifecycle, so it receives lists only while the
        // activity is started and is removed when it is destroyed.
        viewModel.videos.observe(this, ListObserver(ImageListConsumer(this, 1), 1))
        // viewModelScope outlives a configuration change, so a rotation does not cancel a load in
        // progress. Each new onCreate launches another load.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadVideos() }
        // Registered with this activity as owner, so the callback is active only while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, BackCallbackHolder(this, 1))
    }
}
