package app.ads

import java.util.TimerTask

/**
 * Counts the seconds of an ad wait and stops at the 7 s timeout.
 */
class AdTimerTask : TimerTask() {
    var seconds = 0

    override fun run() {
        if (++seconds >= 7) {
            cancel()
        }
    }
}
