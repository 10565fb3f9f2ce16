package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The app's in-process broadcast hub: receivers registered per action; a sent broadcast is queued
 * (see NetworkChangeReceiver.sendOnlineStatus) and message 1 delivers the queue on the main thread.
 */
class LocalBroadcastHub private constructor(@JvmField val appContext: Context) {
    @JvmField val receivers = HashMap<BroadcastReceiver, ArrayList<BroadcastRegistration>>()
    @JvmField val actions = HashMap<String, ArrayList<BroadcastRegistration>>()
    @JvmField val pendingBroadcasts = ArrayList<PendingBroadcast>()
    @JvmField val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) deliverPending() else super.handleMessage(msg)
        }
    }

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        synchronized(receivers) {
            val registration = BroadcastRegistration(filter, receiver)
            receivers.getOrPut(receiver) { ArrayList(1) }.add(registration)
            for (i in 0 until filter.countActions()) {
                actions.getOrPut(filter.getAction(i)) { ArrayList(1) }.add(registration)
            }
        }
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        synchronized(receivers) {
            val registrations = receivers.remove(receiver) ?: return
            for (registration in registrations) {
                // A broadcast already queued for it is not delivered any more.
                registration.dead = true
                for (i in 0 until registration.filter.countActions()) {
                    val action = registration.filter.getAction(i)
                    val list = actions[action] ?: continue
                    list.removeAll { it.receiver === receiver }
                    if (list.isEmpty()) actions.remove(action)
                }
            }
        }
    }

    private fun deliverPending() {
        while (true) {
            val batch = synchronized(receivers) {
                if (pendingBroadcasts.isEmpty()) return
                ArrayList(pendingBroadcasts).also { pendingBroadcasts.clear() }
            }
            for (broadcast in batch) {
                for (registration in broadcast.registrations) {
                    if (!registration.dead) registration.receiver.onReceive(appContext, broadcast.intent)
                }
            }
        }
    }

    companion object {
        private var instance: LocalBroadcastHub? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcastHub = synchronized(this) {
            instance ?: LocalBroadcastHub(context.applicationContext).also { instance = it }
        }
    }
}

/** One receiver registered for one filter; [broadcasting] marks it while a send matches. */
class BroadcastRegistration(@JvmField val filter: IntentFilter, @JvmField val receiver: BroadcastReceiver) {
    @JvmField var broadcasting = false
    @JvmField var dead = false
}
