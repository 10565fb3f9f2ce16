package app.home

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.TextView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.databinding.ActivityHomeBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * One handler serves three callbacks: kind 0 and 1 read an AppUpdateInfo, and any other kind
 * reads a Boolean. A wrong argument type throws ClassCastException.
 */
class HomeActionHandler(
    val activity: HomeActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sessionState = p1 as AppUpdateInfo
                // Only when an update is available (2) and the flexible flow is allowed is the flow
                // started.
                if (sessionState.updateAvailability() == 2) {
                    if (sessionState.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        activity.getAppUpdateManager().startUpdateFlowForResult(
                                sessionState,
                                activity.intentLauncher,
                                AppUpdateOptions.defaultOptions(0)
                        )
                    }
                }
            }
            1 -> {
                val appUpdateResult = p1 as AppUpdateInfo
                // The install status is checked first. When it is 11 (downloaded) the snackbar is
                // shown and the availability is ignored.
                if (appUpdateResult.installStatus() == 11) {
                    activity.showUpdateSnackbar()
                } else if (appUpdateResult.updateAvailability() == 3) {
                    activity.getAppUpdateManager().startUpdateFlowForResult(
                            appUpdateResult,
                            activity.intentLauncher,
                            AppUpdateOptions.defaultOptions(0)
                    )
                }
            }
            else -> {
                val isSocketReady = p1 as Boolean
                val binding = activity.binding as ActivityHomeBinding
                val statusIcon: ImageView = binding.statusIcon
                val statusText: TextView = binding.statusText

                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // No active network gives null capabilities, which falls through to the last
                // branch.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                // Branch order matters: a socket that is not ready shows the red state whatever
                // the network is.
                when {
                    // flag is false
                    !isSocketReady -> {
                        statusText.text = activity.getString(R.string.home_offline)
                        statusText.setTextColor(Color.RED)
                        statusIcon.setImageResource(R.drawable.home_offline)
                    }

                    // active network uses Wi-Fi
                    networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        statusText.text = activity.getString(R.string.home_wifi_connected)
                        statusText.setTextColor(activity.getColor(R.color.home_connected))
                        statusIcon.setImageResource(R.drawable.home_wifi_on)

                    }
                    // no Wi-Fi on the active network
                    else -> {
                        statusText.text = activity.getString(R.string.home_wifi_missing)
                        statusText.setTextColor(Color.RED)
                        statusIcon.setImageResource(R.drawable.home_wifi_off)
                    }
                }
            }
        }
        return Unit
    }
}
