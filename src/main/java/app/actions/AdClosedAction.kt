package app.actions

/**
 * What to do once an interstitial is closed: actionType names it, activity is where it runs and
 * intent is the screen to open.
 */
class AdClosedAction(
    val actionType: Any?,
    val activity: Any?,
    val intent: Any?,
    val kind: Int,
    val handled: Boolean
)
