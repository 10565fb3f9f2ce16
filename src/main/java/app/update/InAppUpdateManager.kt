/*
 * Requests in-app update info through a chain of posted tasks. AppUpdateContext pairs an
 * InAppUpdateManager with the app's context. The manager gets a HandlerProvider only when the
 * store app is installed. requestUpdateInfo posts an UpdateTask to that provider's handler; it
 * runs an inner UpdateTask, which asks the service and completes a TaskSource whose task the
 * caller already holds. UpdateComponentHolder keeps one shared component.
 */
package app.update

import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.UpdateException
import app.component.UpdateComponent
import app.tasks.TaskSource
import app.updateservice.HandlerProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import heap.DebugLogger

/** The application's in-app update manager: the update service client and the app it updates. */
class AppUpdateContext(@JvmField val manager: InAppUpdateManager, @JvmField val context: Context) {

    /**
     * Each read makes a new request, always for this app's own package name.
     */
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = manager.requestUpdateInfo(context.packageName)

    /** Hands an offered update to the service's update flow; false when it can't be started. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions
    ): Boolean = manager.handlerProvider?.service?.startUpdateFlowForResult(info, launcher, options) ?: false
}

/** Client of the update service; [handlerProvider] is null when no service can be bound. */
class InAppUpdateManager(context: Context) {
    /**
     * Decided once, at construction: if the store app is installed later, this manager still has
     * no provider.
     */
    @JvmField val handlerProvider: HandlerProvider? =
        if (HandlerProvider.storeInstalled(context)) HandlerProvider(context) else null

    @Suppress("UNCHECKED_CAST")
    fun requestUpdateInfo(packageName: String): Task<AppUpdateInfo> {
        val provider = handlerProvider
        // Without a provider the task fails at once with UpdateException(-9). It is logged only
        // when the PlayCore tag allows errors.
        if (provider == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", DebugLogger.format(logger.tag, "onError(%d)", -9))
            }
            return Tasks.forException(UpdateException(-9))
        }
        logger.info("requestUpdateInfo(%s)", packageName)
        val source = TaskSource()
        // The outer kind-2 task, whose target is the provider, only runs the inner kind-0 task on
        // the handler's thread. Both share the one TaskSource, so whichever completes it first
        // decides the result.
        provider.handler.post(UpdateTask(provider, source, source, UpdateTask(this, source, source, packageName, 0), 2))
        // Returns before the posted work runs; the caller sees the outcome through the task's
        // listeners.
        return source.task as Task<AppUpdateInfo>
    }

    companion object {
        @JvmField val logger = DebugLogger("AppUpdateService")
    }
}

/**
 * One request to the update service: kind 0 asks for the update info and kind 1 completes a
 * downloaded update (target: the manager), kind 2 runs the request [arg] once the service is there
 * (target: the handler provider). A failure, thrown or answered, fails the request's task.
 */
class UpdateTask(
    private val target: Any,
    private val source: TaskSource,
    private val result: TaskSource,
    private val arg: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        try {
            // Kind 2 only forwards. The inner task catches its own errors and fails the shared
            // source itself.
            if (kind == 2) {
                (arg as Runnable).run()
                return
            }
            // The !! holds for tasks posted by requestUpdateInfo, which checks the provider first.
            // Any kind other than 0 asks the service to complete an update instead.
            val service = (target as InAppUpdateManager).handlerProvider!!.service
            val task: Task<*> = if (kind == 0) service.appUpdateInfo else service.completeUpdate()
            task.addOnCompleteListener {
                // trySet calls ignore any completion after the first, which matters because source
                // and result may be one TaskSource.
                if (it.isSuccessful) result.trySetResult(it.result) else result.trySetException(it.exception!!)
            }
        } catch (e: Exception) {
            // Errors thrown while asking the service, such as a failed cast, fail the request's
            // task instead of escaping into the handler.
            source.trySetException(e)
        }
    }
}

/** Holds the shared update component once built. */
object UpdateComponentHolder {
    /**
     * Null until something assigns it.
     */
    @JvmField var instance: UpdateComponent? = null
}
