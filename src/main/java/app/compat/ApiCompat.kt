package app.compat

import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

/**
 * Each method calls a platform member directly, with no version check, so callers must ensure the
 * running platform provides that member before calling it.
 */
object ApiCompat {
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction =
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    fun getAxisVelocity(tracker: VelocityTracker, axis: Int): Float = tracker.getAxisVelocity(axis)

    /**
     * Returns nothing; the bounds are written into the caller's rect, which is overwritten.
     */
    fun getBoundsInWindow(info: AccessibilityNodeInfo, rect: Rect) = info.getBoundsInWindow(rect)

    fun getContainerTitle(info: AccessibilityNodeInfo): CharSequence? = info.containerTitle

    fun getScaledMaximumFlingVelocity(configuration: ViewConfiguration, deviceId: Int, source: Int, axis: Int): Int =
        configuration.getScaledMaximumFlingVelocity(deviceId, source, axis)

    fun getScaledMinimumFlingVelocity(configuration: ViewConfiguration, deviceId: Int, source: Int, axis: Int): Int =
        configuration.getScaledMinimumFlingVelocity(deviceId, source, axis)

    fun isAccessibilityDataSensitive(info: AccessibilityNodeInfo): Boolean = info.isAccessibilityDataSensitive

    fun getProgress(backEvent: BackEvent): Float = backEvent.progress

    /**
     * The unit is a TypedValue dimension unit that tells the platform how to read lineHeight.
     */
    fun setLineHeight(view: TextView, unit: Int, lineHeight: Float) = view.setLineHeight(unit, lineHeight)

    fun getSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge

    fun getTouchX(backEvent: BackEvent): Float = backEvent.touchX

    fun getTouchY(backEvent: BackEvent): Float = backEvent.touchY
}
