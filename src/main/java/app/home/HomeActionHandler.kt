package app.home

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.TextView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * One handler serves three callbacks: kind 0 and 1 read an AppUpdateInfo, and any other kind
 * reads a Boolean. A wrong argument type throws ClassCastException.
 */
class HomeActionHandler(
    val activity: HomeActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val updateInfo = value as AppUpdateInfo
                // Only when an update is available and the flexible flow is allowed is the flow
                // started.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        activity.getAppUpdateManager().startUpdateFlowForResult(
                                updateInfo,
                                activity.intentLauncher,
                                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                        )
                    }
                }
            }
            1 -> {
                val updateInfo = value as AppUpdateInfo
                // The install status is checked first. When the update is downloaded the snackbar
                // is shown and the availability is ignored.
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateSnackbar()
                } else if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity.getAppUpdateManager().startUpdateFlowForResult(
                            updateInfo,
                            activity.intentLauncher,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                    )
                }
            }
            else -> {
                val isOnline = value as Boolean
                val binding = activity.binding
                val statusIcon: ImageView = binding.statusIcon
                val statusText: TextView = binding.statusText

                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // No active network gives null capabilities, which falls through to the last
                // branch.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                // Branch order matters: offline shows the red state whatever the network is.
                when {
                    // flag is false
                    !isOnline -> {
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
