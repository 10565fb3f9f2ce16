package actions

import android.app.Application
import core.RecreateCallbacks

/** Kind 4 hands the relaunch token [second] to the callbacks [first]; else unregisters callbacks [second] from application [first]. */
class TwoArgAction(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        if (kind == 4) {
            (first as RecreateCallbacks).token = second
        } else {
            (first as Application).unregisterActivityLifecycleCallbacks(second as RecreateCallbacks)
        }
    }
}
