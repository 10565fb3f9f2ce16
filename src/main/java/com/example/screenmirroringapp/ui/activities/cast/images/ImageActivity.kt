/*
 * Shows images in a three-column grid. The ImageViewModel's images LiveData feeds a ListObserver,
 * which hands each list to an ImageListConsumer. LoadImagesTask, given the view model, is launched
 * in the view model's scope. Back, add and select each get an ImageClickListener built from this
 * activity and its own index. A BackCallbackHolder handles system back.
 */
package com.example.screenmirroringapp.ui.activities.cast.images

import com.example.screenmirroringapp.ui.adapters.ImageAdapter
import app.inject.BindingActivity
import com.example.screenmirroringapp.databinding.ActivityImageBinding
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import ui.cast.BackCallbackHolder
import gallery.images.ImageClickListener
import gallery.images.ImageListConsumer
import gallery.images.ImageViewModel
import gallery.images.LoadImagesTask
import gallery.images.ListObserver
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageActivity :
        BindingActivity<ActivityImageBinding>(ActivityImageBinding::inflate) {

    private val backPressedCallback = BackCallbackHolder(this, 1)

    /**
     * viewModels scopes the model to this activity, so it survives configuration changes. Its
     * viewModelScope is cancelled only when the activity finishes for good.
     */
    private val viewModel: ImageViewModel by viewModels<ImageViewModel>()
    /**
     * Created with an empty list when the activity is built, and public so objects holding this
     * activity can reach it.
     */
    val imageAdapter = ImageAdapter(this, ArrayList())

    override val appBarLayout: AppBarLayout get() = binding.appBarLayout
        override val contentView: View get() = binding.contentRoot
    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding.backButton.setOnClickListener(ImageClickListener(this, 0))

        binding.addButton.setOnClickListener(ImageClickListener(this, 1))

        binding.imageList.apply {
            layoutManager = GridLayoutManager(this@ImageActivity, 3)
            adapter = imageAdapter
            // This tells RecyclerView that adapter changes never change the list's own size, so it
            // can skip full relayouts.
            setHasFixedSize(true)
            }

        binding.selectButton.setOnClickListener(
        ImageClickListener(this, 2))

        // With the activity as owner, updates arrive only while it is started. The observer is
        // removed on destroy.
        viewModel.images.observe(
        this, ListObserver(ImageListConsumer(this, 0), 0))

        CoroutineLauncher.launch(viewModel.viewModelScope,
        DispatcherProvider.dispatcher, LoadImagesTask(viewModel, null), 2)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
