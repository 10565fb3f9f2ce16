/*
 * Supplies one callback object for many unrelated listener and continuation interfaces, with the
 * kind passed to the constructor choosing which branch each method runs. Callers must pair a kind
 * with the interface they register it for. The branches cast their inputs to a fixed type and
 * throw ClassCastException on a mismatch. Methods that do not switch on kind behave the same for
 * every instance, and unknown kinds fall through to each method's else branch.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.billingclient.BillingResponse
import app.clicks.ExceptionCallback
import app.listeners.ListenerNotifier
import app.listeners.StateListener
import app.listeners.StateSource
import app.transport.PayloadMapper
import app.transport.PayloadTransformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

// One callback type for many listener interfaces; kind selects the behaviour.
class ResultCallback(val kind: Int): ExceptionCallback, ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener, OnCompleteListener<Any?>, PayloadMapper,
    LibraryVersionComponent.VersionExtractor<Any>, OnFailureListener,
    PayloadTransformer, Continuation<Any?, Any?>, SuccessContinuation<Any, Any>, ListenerNotifier {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including a cancellation, is logged as a failed
        // download; success does nothing.
        if (result.resultCode != Activity.RESULT_OK) {
            Log.e("TAG", "onActivityResult: app download failed")
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 and 647 are inset type masks
        return when (kind) {
            // Kinds 6 and 8 pad only the top and return the insets unchanged, so child views still
            // receive them.
            6, 8 -> {
                val systemBarInsets = insets.getInsets(519)
                v.setPadding(0, systemBarInsets.top, 0, 0)
                insets
            }
            else -> {
                // Every other kind keeps the view's existing top padding and applies the side and
                // bottom insets. It then consumes the insets, so descendants get none.
                val systemBarInsets = insets.getInsets(647)
                v.setPadding(systemBarInsets.left, v.paddingTop, systemBarInsets.right, systemBarInsets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

    }

    override fun onComplete(task: Task<Any?>) {
        Log.d("Error: ", task.toString())
    }

    /**
     * Exceptions delivered here are dropped without logging.
     */
    override fun onError(e: Exception) {
    }

    override fun notifyListener(listener: StateListener, source: StateSource) {
        // Kinds 24 to 27 map to start, end, cancel and pause; any other kind, including 0, reports
        // a resume.
        when (kind) {
            24 -> listener.onStarted(source)
            25 -> listener.onEnded(source)
            26 -> listener.onCancelled(source)
            27 -> listener.onPaused()

            else -> listener.onResumed()
        }
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    /**
     * Kind 21, kind 22 and the default cast the input to different types, so the kind must match
     * the task result being chained.
     */
    override fun then(task: Any): Task<Any> {
        return when (kind) {
            21 -> FirebaseRemoteConfig.g(task as ConfigFetchHandler.FetchResponse)
            22 -> FirebaseRemoteConfig.d(task as ConfigContainer)
            else -> FirebaseRemoteConfig.f(task as ConfigFetchHandler.FetchResponse)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        if (kind == 17) {
            return FcmBroadcastProcessor.d(task)
        }
        return FcmBroadcastProcessor.c(task)
    }

    override fun extract(value: Any): String {
        return when (kind) {
            11 -> FirebaseCommonRegistrar.c(value as Context)
            12 -> FirebaseCommonRegistrar.b(value as Context)
            13 -> FirebaseCommonRegistrar.d(value as Context)
            else -> FirebaseCommonRegistrar.a(value as Context)
        }
    }

    /**
     * Kind 19 and the default both serialize the input to bytes; the default expects a PerfMetric
     * and throws for anything else.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            16 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
            19 -> (input as MessagingClientEventExtension).toByteArray()
            else -> (input as PerfMetric).toByteArray()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call this without going through the companion. billingResult is not
         * inspected, so the message is logged for any outcome.
         */
        @JvmStatic
        fun logAcknowledged(billingResult: BillingResponse) {
            Log.d(
                "TAG",
                "Purchase acknowledged!"
            )
        }
    }
}
