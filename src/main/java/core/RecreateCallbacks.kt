/*
 * Tracks one activity through lifecycle callbacks. Starts and destroys of that instance set flags.
 * Once it is destroyed without having started, the next pause of any activity posts one reflective
 * performStopActivity call with the held token. The main-thread object is read through
 * Recreator.threadField at construction, so it stays usable after the activity reference is
 * cleared.
 */
package core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being relaunched: once the old instance is destroyed without having
 * started again, its stop is run on the main thread through the token handed over in [token].
 */
class RecreateCallbacks(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    var token: Any? = null
    private val thread: Any? = activity?.let { Recreator.threadField[it] }
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            // Cleared so this callback keeps no reference to the destroyed activity, which also
            // stops later callbacks from matching it.
            this.activity = null
            destroyed = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val held = token
        if (destroyed && !stopQueued && !started && held != null) {
            // The flag is set and the token taken before posting, so a second pause cannot post
            // another stop.
            stopQueued = true
            token = null
            // Queued at the front so the stop runs before other pending main-thread messages.
            // runCatching swallows any reflection failure.
            Recreator.mainHandler.postAtFrontOfQueue {
                runCatching {
                    val stop = Recreator.stopMethod
                    // The three-argument form is tried first, then the two-argument one. If
                    // neither was found, nothing runs.
                    if (stop != null) stop.invoke(thread, held, false, "recreate")
                    else Recreator.stopMethodLegacy?.invoke(thread, held, false)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
