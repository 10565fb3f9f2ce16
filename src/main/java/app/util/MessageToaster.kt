/*
 * Shows short toasts under three names. All of them go through one show method, so they behave the
 * same; Toast needs to be called on a thread with a Looper, normally the main thread.
 */
package app.util

import android.content.Context
import android.widget.Toast

/** Shows a short toast; the three names are the ones the callers use. */
object MessageToaster {
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, message: String) = show(context, message)

    fun showMessage(context: Context, message: String) = show(context, message)
}
