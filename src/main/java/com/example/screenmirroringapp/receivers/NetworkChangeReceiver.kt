package com.example.screenmirroringapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.broadcast.BroadcastRegistration
import app.broadcast.LocalBroadcastHub
import app.broadcast.PendingBroadcast

/**
 * Listens for connectivity changes and broadcasts locally whether the device is connected over
 * Wi-Fi.
 */
class NetworkChangeReceiver : BroadcastReceiver() {

  private val connectivityChangeAction = ConnectivityManager.CONNECTIVITY_ACTION

  /**
   * [onReceive] checks the active network on a connectivity change and sends the connection
   * status.
   *
   * @param context contains the current context for the app.
   * @param intent describes the received connectivity change.
   */
  override fun onReceive(context: Context, intent: Intent) {
    var isConnected = false

    try {
      // Only connectivity-change broadcasts are handled; any other action sends no status.
      if (intent.action != null && intent.action.equals(connectivityChangeAction)) {

        try {
          // getting the network is on and off with help of connectivityManager
          val connectivityManager =
              context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

          // Null when there is no active network, which leaves isConnected false.
          val networkCapabilities =
              connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

          // will be true if you are on a WiFi connection
          // otherwise it will be false - which includes if you're on a
          // cellular connection.
          isConnected =
              networkCapabilities != null &&
                  networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } catch (e: NullPointerException) {
          e.printStackTrace()
        }

        // Sent even if the lookup above threw, in which case the status is false.
        sendOnlineStatus(context, isConnected)
      }
    } catch (e: NullPointerException) {
      e.printStackTrace()
    }
  }

  companion object {
    /**
     * Sends a local "cast.ONLINE_STATUS" broadcast carrying the connection status to every
     * registered receiver whose filter matches, queuing each receiver only once.
     *
     * @param context helps with the of the current context for the app.
     * @param isConnected whether the device is connected over Wi-Fi.
     */
    fun sendOnlineStatus(context: Context?, isConnected: Boolean) {
      val intent = Intent("cast.ONLINE_STATUS")
      intent.putExtra("online", isConnected) // Add additional data
      // A null context throws NullPointerException here, which the caller in onReceive catches and
      // logs.
      val hub = LocalBroadcastHub.getInstance(context!!)
      // Holding the receivers lock keeps registrations from changing while matching and queueing.
      synchronized(hub.receivers) {
        val action = intent.action
        val type = intent.resolveTypeIfNeeded(hub.appContext.contentResolver)
        val data = intent.data
        val scheme = intent.scheme
        val categories = intent.categories
        // This intent is built without flags, so the verbose resolution logging stays off.
        val debug = (intent.flags and Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0
        if (debug) {
          Log.v("LocalBroadcastManager", "Resolving type $type scheme $scheme of intent $intent")
        }
        val entries = hub.actions[intent.action]
        if (entries != null) {
          if (debug) {
            Log.v("LocalBroadcastManager", "Action list: $entries")
          }
          var matched: ArrayList<BroadcastRegistration>? = null
          for (i in 0 until entries.size) {
            val registration = entries[i]
            if (debug) {
              Log.v("LocalBroadcastManager", "Matching against filter ${registration.filter}")
            }
            // A registration already marked during this pass is skipped, so a receiver listed more
            // than once is queued only once.
            if (registration.broadcasting) {
              if (debug) {
                Log.v("LocalBroadcastManager", "  Filter's target already added")
              }
            } else {
              val match =
                  registration.filter.match(
                      action, type, scheme, data, categories, "LocalBroadcastManager")
              // Negative results are IntentFilter NO_MATCH codes; zero or above is a match.
              if (match >= 0) {
                if (debug) {
                  Log.v(
                      "LocalBroadcastManager",
                      "  Filter matched!  match=0x" + Integer.toHexString(match))
                }
                if (matched == null) {
                  matched = ArrayList()
                }
                matched.add(registration)
                registration.broadcasting = true
              } else if (debug) {
                val reason =
                    when (match) {
                      IntentFilter.NO_MATCH_CATEGORY -> "category"
                      IntentFilter.NO_MATCH_ACTION -> "action"
                      IntentFilter.NO_MATCH_DATA -> "data"
                      IntentFilter.NO_MATCH_TYPE -> "type"
                      else -> "unknown reason"
                    }
                Log.v("LocalBroadcastManager", "  Filter did not match: $reason")
              }
            }
          }
          if (matched != null) {
            for (i in 0 until matched.size) {
              // Flags are cleared before queueing so the next broadcast can match these
              // registrations again.
              matched[i].broadcasting = false
            }
            hub.pendingBroadcasts.add(PendingBroadcast(intent, matched))
            // Posting only when no message 1 is pending lets a burst of broadcasts share one
            // delivery pass.
            if (!hub.handler.hasMessages(1)) {
              hub.handler.sendEmptyMessage(1)
            }
            // With no matching registration, nothing is queued and the status is dropped.
            return
          }
        }
      }
    }
  }
}
