/*
 * Finishes the splash screen in two steps. First it runs StartupAction synchronously, then it
 * collects the first-time flag in a coroutine tied to the activity's lifecycle.
 */
package navigation

import androidx.lifecycle.lifecycleScope
import app.flow.NavigationCollector
import app.home.StartupAction
import com.example.screenmirroringapp.ui.activities.splash.StartActivity
import kotlinx.coroutines.launch

/**
 * Run by SplashTimer: swaps the loading view for the content, then routes on by the stored
 * first-time flag (LanguagesActivity's Save writes it). [kind] picks StartupAction's and
 * NavigationCollector's StartActivity branch.
 */
class SplashFinishAction(val activity: StartActivity, val kind: Int) : Runnable {
    override fun run() {
        StartupAction(activity, kind).invoke()
        activity.lifecycleScope.launch {
            // collect keeps running until the flow completes or the lifecycle scope is cancelled,
            // and hands each emitted value to the collector.
            activity.dataStoreManager.getBoolean("isFirstTime").collect(NavigationCollector(activity, kind))
        }
    }
}
