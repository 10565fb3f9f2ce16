/*
 * Holds the state of one interstitial flow and finishes it. AdManager fills mContext and
 * mActionOnAdClosedListener and then calls showLoadedAd. That method either shows the held ad with
 * an AdCloseListener attached or runs handleAdClosed at once. handleAdClosed clears the held ad
 * and acts on the action's type: it starts or finishes activities, or for cast it opens a
 * screen-casting settings screen. For cast, the index of the screen that last opened is kept in
 * preferences so later calls go straight to it. When none is stored, the candidates are tried in a
 * fixed order until one starts.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.actions.AdClosedAction
import app.prefs.PreferenceHelper
import app.tasks.DeferredAction
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialHolder {
    /**
     * Reading this or mActionOnAdClosedListener before AdManager sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity
    var interstitialAd: InterstitialAd? = null
    var loadingDialog: Dialog? = null
    /**
     * Bound to the main looper, so the posted timeout runs on the UI thread, where the dialog and
     * activities can be touched.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var mActionOnAdClosedListener: AdClosedAction

    /**
     * AdManager posts this same instance with a delay, and the callbacks remove it.
     * removeCallbacks matches by instance, so replacing this object would leave a pending timeout
     * in place.
     */
    val timeoutRunnable = DeferredAction(this, 2)

    /**
     * Only a dialog that is still showing is dismissed, and a null dialog is skipped. An
     * IllegalArgumentException from dismiss is ignored so the flow can continue.
     */
    fun dismissDialog() {
        try {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * The casts of the action's intent, activity and type throw ClassCastException if the action
     * holds other types.
     */
    fun handleAdClosed() {
        val action = mActionOnAdClosedListener
        val intent = action.intent as Intent
        val context = action.activity as Activity
        // The ad is cleared on the shared holder so that the next AdManager call loads a new one
        // instead of reusing this one.
        AdManager.holder.value.interstitialAd = null
        // A type that matches no case does nothing, the same as fragment.
        when (action.actionType as String) {
            "activity" -> {
                // The new activity is started before the caller is finished, so the caller leaves
                // the back stack.
                context.startActivity(intent)
                context.finish()
            }
            "fragment" -> Unit
            "activity1" -> context.startActivity(intent)
            "backPress" -> context.finish()
            "cast" -> {
                val prefs = PreferenceHelper.getInstance(context.applicationContext)
                // Cast screen that opened successfully before, 0 if none is known yet
                val selectedIntent = prefs.preferences.getInt("intentName", 0)
                // The stored values 1 to 5 follow the fallback order below. Each branch opens only
                // its own screen; if that screen is missing or refused, it shows a toast and does
                // not try the others.
                if (selectedIntent == 1) {
                    try {
                        val mIntent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                        // application context.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e2: SecurityException) {
                        Log.d("ScreenCast_AppUtils", "enableCasting: ${e2.message}")
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    }
                } else if (selectedIntent == 2) {
                    try {
                        // Each branch catches the same two exceptions, and all of them show the
                        // same toast. Only the log level differs between them.
                        val mIntent = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e2: SecurityException) {
                        Log.e("ScreenCast_AppUtils", "enableCasting: ${e2.message}")
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    }
                } else if (selectedIntent == 3) {
                    try {
                        val mIntent = Intent("android.intent.action.MAIN")
                        // Instead of an action, this targets an explicit activity inside the
                        // settings package, so it fails with ActivityNotFoundException where that
                        // class does not exist.
                        mIntent.component = ComponentName(
                            "com.android.settings",
                            "com.android.settings.Settings\$MiracastSettingsActivity"
                        )
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e3: SecurityException) {
                        Log.d("ScreenCast_AppUtils", "enableCasting: ${e3.message}")
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    }
                } else if (selectedIntent == 4) {
                    try {
                        val mIntent = Intent("android.intent.action.MAIN")
                        mIntent.component = ComponentName(
                            "com.android.settings",
                            "com.android.settings.Settings\$WifiDisplaySettingsActivity"
                        )
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e4: SecurityException) {
                        Log.e("ScreenCast_AppUtils", "enableCasting: ${e4.message}")
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    }
                } else if (selectedIntent == 5) {
                    try {
                        // Value 5 is also what gets stored when every candidate in the fallback
                        // chain failed, so a device with no cast screen lands here on each later
                        // call.
                        val mIntent = Intent("android.settings.CAST_SETTINGS")
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e6: SecurityException) {
                        Log.e("ScreenCast_AppUtils", "enableCasting: ${e6.message}")
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Try each cast screen in turn and remember the first one that opens
                    try {
                        val Mintent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                        Mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.applicationContext.startActivity(Mintent)
                        // The index is saved only after startActivity returns. For example, if the
                        // first two screens are missing and the Miracast screen starts, 3 is
                        // stored, and the next call takes the branch for 3 directly.
                        val prefs = PreferenceHelper.getInstance(context.applicationContext)
                        prefs.setIntentName(1)
                    } catch (e: SecurityException) {
                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val Mintent = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            Mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.applicationContext.startActivity(Mintent)
                            val prefs = PreferenceHelper.getInstance(context.applicationContext)
                            prefs.setIntentName(2)
                        } catch (e2: SecurityException) {
                            Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                        } catch (e2: Exception) {
                            try {
                                val Mintent = Intent("android.intent.action.MAIN")
                                Mintent.component = ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.Settings\$MiracastSettingsActivity"
                                )
                                Mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.applicationContext.startActivity(Mintent)
                                val prefs = PreferenceHelper.getInstance(context.applicationContext)
                                prefs.setIntentName(3)
                            } catch (e3: SecurityException) {
                                Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                            } catch (e3: Exception) {
                                try {
                                    val Mintent = Intent("android.intent.action.MAIN")
                                    Mintent.component = ComponentName(
                                        "com.android.settings",
                                        "com.android.settings.Settings\$WifiDisplaySettingsActivity"
                                    )
                                    Mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.applicationContext.startActivity(Mintent)
                                    val prefs = PreferenceHelper.getInstance(context.applicationContext)
                                    prefs.setIntentName(4)
                                } catch (e4: SecurityException) {
                                    Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                                } catch (e4: Exception) {
                                    try {
                                        val Mintent = Intent("android.settings.CAST_SETTINGS")
                                        Mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.applicationContext.startActivity(Mintent)
                                        val prefs = PreferenceHelper.getInstance(context.applicationContext)
                                        prefs.setIntentName(5)
                                    } catch (e5: Exception) {
                                        Toast.makeText(context.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                                        val prefs = PreferenceHelper.getInstance(context.applicationContext)
                                        // 5 is stored even though this launch failed, so later
                                        // calls stop walking the chain.
                                        prefs.setIntentName(5)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When an ad is held, what follows is left to the AdCloseListener built around this holder.
     * Otherwise handleAdClosed runs immediately, so the caller proceeds without an ad.
     */
    fun showLoadedAd() {
        if (interstitialAd != null) {
            // The listener is attached before show(mContext).
            val adCloseListener = AdCloseListener(this)
            interstitialAd?.setFullScreenContentCallback(adCloseListener)
            interstitialAd?.show(mContext)
        } else {
            handleAdClosed()
        }
    }
}
