/*
 * Sets up the games list screen. Back, refresh and close each get a GamesClickListener built from
 * this activity and a distinct index. The list gets a vertical layout, and GamesLoadTask runs on a
 * new single-thread executor, away from the main thread. That executor is shut down right after
 * the task is submitted: the task still finishes, then the thread ends. A BackCallbackHolder
 * handles system back.
 */
package com.example.screenmirroringapp.ui.activities.cast

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.inject.BindingActivity
import com.example.screenmirroringapp.databinding.ActivityGamesBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import ui.cast.BackCallbackHolder
import ui.cast.GamesClickListener
import ui.cast.GamesLoadTask

@AndroidEntryPoint
class GamesActivity :
        BindingActivity<ActivityGamesBinding>(ActivityGamesBinding::inflate) {
    private val backPressedCallback = BackCallbackHolder(this, 0)

    override val appBarLayout: AppBarLayout get() = binding.appBarLayout
    override val contentView: View get() = binding.contentRoot
    override fun isFullScreen(): Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener(GamesClickListener(this, 0))

        binding.refreshButton.setOnClickListener(GamesClickListener(this, 1))

        binding.gameList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

	(Executors.newSingleThreadExecutor()).apply { execute(GamesLoadTask(this@GamesActivity, 0)); shutdown() }

        binding.closeButton.setOnClickListener(GamesClickListener(this, 2))

        // With the activity as lifecycle owner, the dispatcher runs the callback only while the
        // activity is started. It drops the callback on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

}
