/*
 * Binds update requests to a Handler and to a FakeAppUpdateManager from the app-update testing
 * library, and checks whether the store app is installed. TaskProvider hands out one
 * AppUpdateContext for the application, creating it and its manager on the first get.
 */
package app.updateservice

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.update.AppUpdateContext
import app.update.InAppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import javax.inject.Provider

/**
 * Stand-in for the Play Store's in-app update service, which these machines lack: requests posted
 * to [handler] are answered by the app-update library's FakeAppUpdateManager ([service]), which
 * reports "no update" until a test sets one (service.setUpdateAvailable) and then plays the flow
 * the test drives (userAcceptsUpdate, downloadCompletes, ...).
 */
class HandlerProvider(context: Context) {
    /**
     * Uses the main looper, so every posted request, and every service call it makes, runs on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    @JvmField val service = FakeAppUpdateManager(context)

    companion object {
        /** The update and review services live in the Play Store app: without it none is bound. */
        @JvmStatic
        fun storeInstalled(context: Context): Boolean = try {
            // Flags 0 asks only for basic package info. The lookup throws NameNotFoundException
            // when the package is absent, and that case returns false.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/** Gives the update context of the application, built on first use. */
class TaskProvider(private val context: Context) : Provider<AppUpdateContext> {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * context and one manager.
     */
    private val instance by lazy { AppUpdateContext(InAppUpdateManager(context), context) }

    override fun get() = instance
}
