package app.broadcast

import android.content.Intent

/** A queued local broadcast and the registrations it goes to. */
class PendingBroadcast(
    @JvmField val intent: Intent,
    @JvmField val registrations: ArrayList<BroadcastRegistration>
)
