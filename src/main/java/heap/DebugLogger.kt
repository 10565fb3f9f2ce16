/*
 * Every message passes through the static format helper before it reaches android.util.Log. The
 * message string is never built while INFO logging is off for the PlayCore tag.
 */
package heap

import android.util.Log
import java.util.Locale

/** Logger of the in-app update and review clients: "PlayCore" log lines reading "<tag> : <message>". */
class DebugLogger(@JvmField val tag: String) {

    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, *args))
        }
    }

    /**
     * Same as info; it forwards the format and the args unchanged.
     */
    fun log(format: String, vararg args: Any?) = info(format, *args)

    companion object {
        @JvmStatic
        fun format(tag: String, format: String, vararg args: Any?): String =
            "$tag : " + if (args.isEmpty()) format else String.format(Locale.US, format, *args)
    }
}
