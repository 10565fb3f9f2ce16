/*
 * Application class that owns the app's component manager. On start it applies the saved theme and
 * the stored language, then launches AppStartupAction in a main-thread coroutine.
 */
package com.example.screenmirroringapp.app

import android.app.Application
import app.inject.AppStartupAction
import app.inject.ApplicationComponent
import app.module.ContextModule
import app.tasks.DeferredAction
import app.util.AppLinks
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The application: holds the app's component and sets up billing once it starts. */
class ScreenCastApp : Application(), GeneratedComponentManager<Any> {
    /**
     * The component is built on the first generatedComponent call and reused after that, with this
     * application wrapped in ContextModule.
     */
    private val componentManager = ApplicationComponentManager { ApplicationComponent(ContextModule(this)) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Runs before any activity is created, so the first screen opens in the saved day or night
        // mode.
        AppLinks.applySavedTheme(this)
        // Hands the stored language to the framework's per-app locales (API 33 and up).
        DeferredAction(this, 18).run()
        // MainScope dispatches on the main thread and is never cancelled here. So the startup
        // action starts after onCreate returns and can run for as long as the process lives.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = AppStartupAction(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
