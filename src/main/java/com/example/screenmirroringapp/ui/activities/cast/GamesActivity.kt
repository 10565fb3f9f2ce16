package com.example.screenmirroringapp.ui.activities.cast

import G1.BindingActivity
import H1.ActivityGamesBinding
import K1.BackCallbackHolder
import K1.GamesClickListener
import K1.GamesLoadTask
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors

@AndroidEntryPoint
class GamesActivity :
        BindingActivity<ActivityGamesBinding>(ActivityGamesBinding::inflate) {
    /**
     * Built with this activity and registered in onCreate.
     */
    private val backPressedCallback = BackCallbackHolder(this, 0)

    override fun getAppBarLayout(): AppBarLayout = binding.appBarLayout
    override fun getContentRoot(): View = binding.contentRoot
    override fun isFullScreen(): Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener(GamesClickListener(this, 0))

        binding.refreshButton.setOnClickListener(GamesClickListener(this, 1))

        // A RecyclerView lays out no items until it has a layout manager; this gives a vertical,
        // non-reversed list.
        binding.gameList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

	(Executors.newSingleThreadExecutor()).execute(GamesLoadTask(this, 0))

        binding.closeButton.setOnClickListener(GamesClickListener(this, 2))

        // Tied to this activity's lifecycle, so the callback is active only while started and
        // removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

}
