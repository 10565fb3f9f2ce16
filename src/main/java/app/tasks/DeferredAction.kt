/*
 * Runs one of several unrelated actions on target, chosen by the integer type, so that one
 * Runnable class can be posted for many jobs. Each branch casts target to the class it expects, so
 * a mismatched pair throws ClassCastException when run. Types without a branch (3, 6, 12 to 15, 19
 * and above) do nothing. The branches share no state beyond the static holders they read, such as
 * Recreator and BaseDelegate.
 */
package app.tasks

import actions.TwoArgAction
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.InterstitialHolder
import app.api.UpdateException
import app.clicks.Refreshable
import app.clicks.SearchFieldHolder
import app.inject.CompleteCallback
import app.inject.IndexedTask
import app.text.Strings
import collection.SmallSetIterator
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import core.LocaleStorage
import core.RecreateCallbacks
import core.Recreator
import delegate.BaseDelegate
import delegate.DelegateImpl
import delegate.LocaleLists
import delegate.LocaleManagers
import locale.CompatList
import locale.CompatLocales
import playcore.ConnectorRunnable
import playcore.PlayCoreLogger
import review.RequestReviewTask
import review.ReviewClient
import reviewmodel.ReviewErrors
import streams.ByteStreams
import sync.SyncJob
import worker.PendingWork
import worker.SyncWorker
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * target is the object the chosen branch works on, and type selects the branch in run; both are
 * fixed at construction.
 */
class DeferredAction(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // Type 0 asks the input method service to show the soft keyboard for the view, with
            // the implicit flag.
            0 -> {
                val view = target as View
                val imm = view.context.getSystemService(InputMethodManager::class.java)
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            // Type 1 recreates the activity, using a reflective relaunch on older releases when
            // the needed members were found.
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so nothing is recreated on the way out.
                if (activity.isFinishing) {
                    return
                }
                // From API 28 the plain recreate path is used directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                    return
                }
                // Relaunch through reflection where possible; any failure falls back to recreate()
                if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 ||
                            Recreator.relaunchMethod != null) &&
                    (Recreator.stopMethod != null || Recreator.stopMethodLegacy != null)
                ) {
                    // Declared before the try so the finally block and later steps can reach them;
                    // any null reached here leads to the recreate call at the end.
                    var token: Any? = null
                    var activityThread: Any? = null
                    var application: Application? = null
                    var activityLifecycleCallbacks: RecreateCallbacks? = null
                    try {
                        // A null token or thread skips the relaunch and falls through to
                        // activity.recreate().
                        token = Recreator.tokenField[activity]
                        if (token != null) {
                            activityThread = Recreator.threadField[activity]
                            if (activityThread != null) {
                                application = activity.application
                                // The callbacks are registered and the type 4 action is posted
                                // before the relaunch, so both are in place while the activity is
                                // rebuilt.
                                activityLifecycleCallbacks = RecreateCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                                val handler = Recreator.mainHandler
                                handler.post(TwoArgAction(4, activityLifecycleCallbacks, token))
                                // True only on API 26 and 27; on those releases the outer
                                // condition has already required relaunchMethod to be non-null, so
                                // the !! below holds.
                                val newActivities =
                                    Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                                try {
                                    if (newActivities) {
                                        val method = Recreator.relaunchMethod!!
                                        val pendingResults: Any? = null
                                        val pendingNewIntents: Any? = null
                                        // These locals fill the reflective call's arguments by
                                        // position; configChanges fills three of the boolean
                                        // slots.
                                        val sameConfig = 0
                                        val configChanges = false
                                        method.invoke(
                                            activityThread,
                                            token, pendingResults, pendingNewIntents, sameConfig,
                                            configChanges, null,
                                            null, configChanges, configChanges
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted even when invoke throws; the exception is then
                                    // swallowed by the outer catch and the activity is recreated
                                    // normally, so a failed relaunch still recreates it.
                                    handler.post(TwoArgAction(5, application, activityLifecycleCallbacks))
                                }
                                // Returning here keeps recreate() from running a second time after
                                // a relaunch.
                                return
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                activity.recreate()
            }
            2 -> {
                // Type 2 dismisses the dialog before reporting the ad as closed.
                val holder = target as InterstitialHolder
                holder.dismissDialog()
                holder.handleAdClosed()
            }
            // Type 4 makes the search field's icon visible.
            4 -> {
                (target as SearchFieldHolder).setIconVisible(true)
            }
            5 -> {
                val refreshable = target as Refreshable
                // Type 5 mirrors whether the dropdown is open into the icon's checked state and
                // stores the same value for later comparison.
                val isPopupShowing = refreshable.autoCompleteView.isPopupShowing
                refreshable.setIconChecked(isPopupShowing)
                refreshable.lastPopupShowing = isPopupShowing
            }
            // Type 7 starts an in-app review request and hands the result to CompleteCallback.
            7 -> {
                val activity = target as HomeActivity
                val applicationContext = activity.applicationContext
                // Falls back to the activity itself when no application context is available.
                val reviewContext = applicationContext ?: activity
                val request = ReviewRequest(ReviewClient(reviewContext))
                val client = request.client
                val logger = ReviewClient.logger
                logger.log("requestInAppReview (%s)", client.packageName)
                val connector = client.service
                // Without the Play Store service the review request fails right away
                val task = if (connector == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            PlayCoreLogger.format(
                                logger.tag,
                                "Play Store app is either not installed or not the official version"
                            )
                        )
                    }
                    // Example: with code -1 and no entry for it in messages, the text is "Review
                    // Error(-1): "; with an entry, the message and a reference link in parentheses
                    // follow.
                    val errorCode = -1
                    val messages = ReviewErrors.messages
                    val message = String.format(
                        Locale.getDefault(), "Review Error(%d): %s", errorCode,
                        if (!messages.containsKey(errorCode)) ""
                        else Strings.concat(
                            messages[errorCode] as String,
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                            ReviewErrors.anchors[errorCode] as String, ")"
                        )
                    )
                    val status = Status(-1, message, null)
                    // Tasks.forException returns a task that has already failed, so the listener
                    // still runs, with the UpdateException as its cause.
                    Tasks.forException(UpdateException(status))
                } else {
                    // The runnable is posted to the connector's own handler, so the request runs
                    // there and source.task completes later.
                    val source = TaskSource()
                    val reviewTask = RequestReviewTask(client, source, source)
                    val runnable = ConnectorRunnable(connector, source, source, reviewTask)
                    connector.handler().post(runnable)
                    source.task
                }
                // CompleteCallback type 1 receives both the request and the activity.
                task.addOnCompleteListener(CompleteCallback(1, request, activity))
            }
            8 -> {
                // Type 8 passes the byte stream to ByteStreams.consume.
                ByteStreams.consume(target as ByteArrayInputStream)
            }
            9 -> {
                // Type 9 gives a snapshot of the worker's source to its consumer while holding one
                // semaphore permit; with no consumer nothing happens.
                val worker = target as SyncWorker
                val semaphore = worker.lock
                val consumer = worker.consumer
                if (consumer != null) {
                    try {
                        semaphore.acquire()
                        // An interrupt while waiting is swallowed, and the snapshot is then
                        // skipped; only an acquired permit is released.
                        try {
                            consumer.accept(worker.source.snapshot())
                        } finally {
                            semaphore.release()
                        }
                    } catch (interrupted: InterruptedException) {
                    }
                }
            }
            // Type 10 runs the pending work at once, on whatever thread runs this Runnable.
            10 -> {
                (target as PendingWork).execute()
            }
            11 -> {
                val activity = target as LanguagesActivity
                // Type 11 hides the loading view and shows the content view.
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.contentView.visibility = View.VISIBLE
            }
            16 -> {
                // Type 16 calls FirebaseInstallations.d on the instance.
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            17 -> {
                val job = target as SyncJob
                // Type 17 schedules an IndexedTask of type 21 that wraps the job.
                val callback = IndexedTask(job, 21)
                job.scheduler.schedule(callback)
            }
            18 -> {
                // Type 18 syncs stored app locales with the platform; below API 33 it only sets
                // the synced flag.
                val ctx = target as Context
                if (Build.VERSION.SDK_INT >= 33) {
                    val appLocalesMetadataHolderServiceName =
                        ComponentName(ctx, "androidx.appcompat.app.AppLocalesMetadataHolderService")

                    val packageManager = ctx.packageManager
                    val componentEnabledSetting =
                        packageManager.getComponentEnabledSetting(appLocalesMetadataHolderServiceName)
                    // Hand the stored app locales to the framework once, then mark the service enabled
                    if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val appLocales = if (Build.VERSION.SDK_INT >= 33) {
                            var localeManager: Any? = null
                            // Each entry is a weak reference to a delegate; cleared references are
                            // skipped, and the first delegate with a non-null context supplies the
                            // locale service.
                            val iterator = SmallSetIterator(BaseDelegate.activeDelegates)
                            while (iterator.hasNext()) {
                                val delegate =
                                    (iterator.next() as WeakReference<*>).get() as BaseDelegate? ?: continue
                                val delegateContext = (delegate as DelegateImpl).context
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            // With no usable delegate the locales default to
                            // CompatLocales.DEFAULT.
                            if (localeManager != null) {
                                CompatLocales(
                                    CompatList(
                                        LocaleManagers.getLocales(localeManager)
                                    )
                                )
                            } else {
                                CompatLocales.DEFAULT
                            }
                        } else {
                            BaseDelegate.appLocales ?: CompatLocales.DEFAULT
                        }
                        // Stored tags are written only when the platform reports no app locales;
                        // locales it already has are left in place, but the service is still
                        // enabled.
                        if (appLocales.impl.localeList.isEmpty()) {
                            val pref = LocaleStorage.readLocales(ctx)
                            val localeManager = ctx.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleManagers.setLocales(localeManager, LocaleLists.forTags(pref))
                            }
                        }
                        // DONT_KILL_APP keeps the running process alive while the component state
                        // changes.
                        packageManager.setComponentEnabledSetting(
                            appLocalesMetadataHolderServiceName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // Set on every path of this branch, including below API 33 and when the service
                // was already enabled.
                BaseDelegate.localesSynced = true
            }
        }
    }
}
