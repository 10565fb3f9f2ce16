/*
 * Thin wrappers that forward to platform calls for typed bundle reads, the back-invoked dispatcher
 * and accessibility node details. None of them checks the running API level, so callers must guard
 * each call.
 */
package compat

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import parcel.StoredParcelable

object CompatApis {
    fun getParcelableCompat(key: String?, bundle: Bundle): Any? {
        return bundle.getParcelable(key, StoredParcelable::class.java)
    }

    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.getOnBackInvokedDispatcher()
    }

    /**
     * Both arguments are typed Any and cast here, so passing anything but a dispatcher and a back
     * callback throws ClassCastException. The callback is registered at default priority.
     */
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback as OnBackInvokedCallback)
    }

    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    fun getNodeUniqueId(node: AccessibilityNodeInfo): String? {
        return node.uniqueId
    }

    fun isNodeTextSelectable(node: AccessibilityNodeInfo): Boolean {
        return node.isTextSelectable
    }
}
