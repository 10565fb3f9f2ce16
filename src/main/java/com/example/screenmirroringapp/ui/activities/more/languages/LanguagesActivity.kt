/*
 * Shows the language list from LanguageData.languages in a vertical RecyclerView and sends
 * save-button taps to a ClickDispatcher with code 5. On creation it also posts a DeferredAction to
 * the main thread to run 3000 ms later. setIsFirstTime is a suspend function, so it can only be
 * called from a coroutine or another suspend function; it stores the flag and then calls
 * collectFirstRun.
 */
package com.example.screenmirroringapp.ui.activities.more.languages

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.ClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import app.inject.BindingActivity
import dagger.hilt.android.AndroidEntryPoint
import com.example.screenmirroringapp.databinding.ActivityLanguagesBinding
import app.languageselect.LanguageAdapter
import app.languageselect.collectFirstRun
import languageselect.LanguageData
import app.tasks.DeferredAction

@AndroidEntryPoint
class LanguagesActivity : BindingActivity<ActivityLanguagesBinding>(ActivityLanguagesBinding::inflate) {

    lateinit var adapterLanguage: LanguageAdapter

    override val appBarLayout: AppBarLayout
        get() = binding.appBarLanguage

    override val contentView: View
        get() = binding.mainLanguages

    override val isCustomToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mainLooper makes the deferred action run on the UI thread. The Handler is not stored, so
        // nothing in this class removes the post.
        Handler(mainLooper).postDelayed(DeferredAction(this, 11), 3000L)

        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        adapterLanguage = LanguageAdapter(this, LanguageData.languages)
        binding.rvLanguages.adapter = adapterLanguage

        binding.btnLanguageSave.setOnClickListener(ClickDispatcher(this, 5))
    }

    /** Records that the first language choice is made, then routes on by the onboarding flag. */
    suspend fun setIsFirstTime(value: Boolean) {
        // Runs in the same coroutine before collectFirstRun(this), so the write is issued before
        // routing starts.
        dataStoreManager.setBoolean("isFirstTime", value)
        collectFirstRun(this)
    }
}
