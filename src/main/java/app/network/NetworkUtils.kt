/*
 * Checks connectivity through the platform ConnectivityManager.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True while the active network is connected.
     */
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, and the == true comparison turns that into
        // false. A network that is not connected also gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
