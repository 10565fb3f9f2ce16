/*
 * Starts a coroutine on the main dispatcher and keeps its Job. Cancelling that job within the 3
 * second delay skips the action.
 */
package splashscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Holds the splash screen for [DELAY_MS], then runs the finish action on the main thread. */
class SplashTimer {
    var job: Job? = null

    fun start(action: Runnable) {
        // The scope is created fresh here and is not tied to any activity lifecycle.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(DELAY_MS)
            action.run()
        }
    }

    companion object {
        const val DELAY_MS = 3000L
    }
}
