package app.home

import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.TextView
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import databinding.ActivityHomeBinding
import N3.a_2
import N3.d_2
import N3.l_2

/**
 * One handler serves three callbacks: kind 0 and 1 read an `a_2`, and any other kind reads a
 * Boolean. A wrong argument type throws ClassCastException.
 */
class HomeActionHandler(
    val activity: HomeActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sessionState = p1 as a_2
                // Only when field a equals 2 and a pending intent is present is `d_2.b` called.
                if (sessionState.a == 2) {
                    l_2.a().a()
                    val pendingIntent: PendingIntent? = sessionState.c
                    if (pendingIntent != null) {
                        activity.getAppUpdateManager()
                        d_2.b(
                                sessionState,
                                activity.intentLauncher,
                                l_2.a().a()
                        )
                    }
                }
            }
            1 -> {
                val appUpdateResult = p1 as a_2
                // Field b is checked first. When it equals 11 the snackbar is shown and field a is
                // ignored.
                if (appUpdateResult.b == 11) {
                    activity.showUpdateSnackbar()
                } else if (appUpdateResult.a == 3) {
                    activity.getAppUpdateManager()
                    d_2.b(
                            appUpdateResult,
                            activity.intentLauncher,
                            l_2.a().a()
                    )
                }
            }
            else -> {
                val isSocketReady = p1 as Boolean
                val binding = activity.getBinding() as ActivityHomeBinding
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
                        statusText.text = activity.getString(2131755272)
                        statusText.setTextColor(Color.RED)
                        statusIcon.setImageResource(2131165472)
                    }

                    // active network uses Wi-Fi
                    networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        statusText.text = activity.getString(2131755099)
                        statusText.setTextColor(activity.getColor(2131034156))
                        statusIcon.setImageResource(2131165345)

                    }
                    // no Wi-Fi on the active network
                    else -> {
                        statusText.text = activity.getString(2131755106)
                        statusText.setTextColor(Color.RED)
                        statusIcon.setImageResource(2131165355)
                    }
                }
            }
        }
        return Unit
    }
}
