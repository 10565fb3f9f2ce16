package Z1

import android.content.Intent
import c0.BroadcastRegistration

/** A queued local broadcast and the registrations it goes to ([kind] 8: a local broadcast). */
class PendingBroadcast(
    kind: Int,
    @JvmField val intent: Intent,
    @JvmField val registrations: ArrayList<BroadcastRegistration>
)
