/*
 * Drives the home screen under Robolectric and checks what the user sees and where taps lead. It
 * covers the connectivity status line, the menu cards, the media permission gate in front of the
 * videos screen, and the in-app update and review flows with and without a store package
 * installed. Each test builds a fresh home through home() and pumps the main looper with idle() so
 * that posted work and broadcasts land. It then reads results from the shadow's started
 * activities, its dialogs and the log. The update component holder is cleared before every test,
 * so each test decides for itself whether a store is present.
 */
package com.example.screenmirroringapp

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Button
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import app.update.UpdateComponentHolder
import com.example.screenmirroringapp.receivers.NetworkChangeReceiver
import com.example.screenmirroringapp.ui.activities.cast.GamesActivity
import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity
import com.example.screenmirroringapp.ui.activities.cast.videos.VideoActivity
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.more.SettingsActivity
import com.example.screenmirroringapp.ui.activities.more.TroubleActivity
import com.example.screenmirroringapp.ui.activities.purchase.PurchaseActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.install.model.InstallStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The application shared by every helper here; permissions, packages and network capabilities
     * are set on it through its shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the two media permissions the home asks for before opening a media screen.
     * askForVideos compares the requested array against this list, in this order.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    @Before
    fun reset() {
        // The update component is built once per process; each test decides whether a store is there.
        UpdateComponentHolder.instance = null
    }

    /**
     * Runs every task queued on the main looper. Broadcasts, dialogs and update callbacks in these
     * tests only take effect after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the home with an explicit intent and runs it through create, start and resume, so its
     * binding and receivers are live when the test gets it.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()

    /**
     * Pops the next started activity from the shadow and gives its class name, or null when
     * nothing was started. Each call consumes one entry.
     */
    private fun next(a: HomeActivity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Registering the store package means the update component, rebuilt after reset() cleared it,
     * finds a store to talk to.
     */
    private fun installStore() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })

    /**
     * Replaces the capabilities of the current active network with a set that carries only the
     * given transports; the status line derives its text and colour from these.
     */
    private fun network(vararg transports: Int) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun connectivityChangeReachesTheStatusLine() {
        // The status view is captured once, so later checks read the same view even after the
        // controller is destroyed.
        val controller = home()
        val text = controller.get().binding.statusText
        network(NetworkCapabilities.TRANSPORT_WIFI)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(app.getString(R.string.home_wifi_connected), text.text.toString())
        assertEquals(app.getColor(R.color.home_connected), text.currentTextColor)

        // Cellular alone counts as offline for the status line, which shows the offline string in
        // red.
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(app.getString(R.string.home_offline), text.text.toString())
        assertEquals(Color.RED, text.currentTextColor)

        // Online reported while the active network is not Wi-Fi: the third, "no Wi-Fi" line.
        NetworkChangeReceiver.sendOnlineStatus(app, true)
        idle()
        assertEquals(app.getString(R.string.home_wifi_missing), text.text.toString())

        // Other actions send nothing; a destroyed home hears no more statuses.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        NetworkChangeReceiver().onReceive(app, Intent("other"))
        idle()
        // Wi-Fi was active again, so any status delivered would have changed the line; the
        // unchanged text shows the unknown action produced nothing.
        assertEquals(app.getString(R.string.home_wifi_missing), text.text.toString())
        controller.destroy()
        NetworkChangeReceiver.sendOnlineStatus(app, false)
        idle()
        assertEquals(app.getString(R.string.home_wifi_missing), text.text.toString())
    }

    @Test
    fun menuCardsOpenTheirScreens() {
        // Granting both media permissions up front lets the images and videos cards start their
        // screens at once instead of showing the permission dialog.
        shadowOf(app).grantPermissions(*media)
        val activity = home().get()
        val b = activity.binding
        listOf(
            b.troubleText to TroubleActivity::class.java, b.premiumAnimation to PurchaseActivity::class.java,
            b.settingButton to SettingsActivity::class.java, b.imagesCard to ImageActivity::class.java,
            b.videosCard to VideoActivity::class.java, b.gamesCard to GamesActivity::class.java
        ).forEach { (view, screen) ->
            view.performClick()
            // next() consumes the started activity, so each pair checks only the screen started by
            // its own click.
            assertEquals(screen.name, next(activity))
        }
        // The home keeps the class of the last card tapped, which after the loop is the games
        // card.
        assertEquals(GamesActivity::class.java, activity.targetActivityClass)
    }

    /** Taps the videos card on a fresh home, allows the request and answers it with [results]. */
    private fun askForVideos(vararg results: Int): HomeActivity {
        val activity = home().get()
        // No permissions are granted here, so the tap only records the target and shows a dialog
        // instead of starting the screen.
        activity.binding.videosCard.performClick()
        assertNull(next(activity))
        assertEquals(VideoActivity::class.java, activity.targetActivityClass)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Accepting the dialog makes the home request the permissions, and idling lets that
        // request go out.
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(media.toList(), request.requestedPermissions.toList())
        // The result is fed back by hand, so the given grant results alone decide whether the
        // videos screen opens.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        return activity
    }

    @Test
    fun mediaPermissionGate() {
        // One denied permission out of the two is enough to keep the videos screen from starting.
        assertNull(next(askForVideos(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)))
        val granted = askForVideos(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertEquals(VideoActivity::class.java.name, next(granted))
    }

    @Test
    fun withoutStoreUpdateAndReviewFailQuietly() {
        // Clearing the log means only messages from this home are matched.
        ShadowLog.clear()
        val activity = home().get()
        idle()
        // Without a store package the update info task has already failed, and its exception
        // carries the status code that the log lines below end with.
        val info = activity.getAppUpdateManager().appUpdateInfo
        assertEquals(-9, (info.exception as ApiException).statusCode)
        // After the update card is tapped, the log must hold the update error, a not-installed
        // message and a review error. None of these failures surface as an exception in the test.
        activity.binding.updateCard.performClick()
        idle()
        val logs = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        assertTrue(logs.any { it.endsWith("onError(-9)") })
        assertTrue(logs.any { it.contains("Play Store app is either not installed") })
        assertTrue(ShadowLog.getLogsForTag("Review").any { it.msg.contains("Review Error(-1)") })
    }

    @Test
    fun storeUpdateIsOfferedDownloadedAndCompleted() {
        installStore()
        ShadowLog.clear()
        // No update offered: the flow is not started.
        val quiet = home().get()
        idle()
        // The update service is reached through the manager's handler provider. Because the
        // component is built once per process, the next home built in this test sees the state set
        // on it.
        val service = quiet.getAppUpdateManager().manager.handlerProvider!!.service
        assertFalse(service.isConfirmationDialogVisible)

        // With an update offered, a newly built home starts the flow, which the service reports as
        // a visible confirmation dialog.
        service.setUpdateAvailable(2)
        val controller = home()
        idle()
        assertTrue(service.isConfirmationDialogVisible)
        // The store answers the launcher the flow was started with; a cancelled flow is logged.
        val home = controller.get()
        // Launching a throwaway intent sender request through the home's launcher records a
        // request code that the test can answer.
        home.intentLauncher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build())
        // Dispatching RESULT_CANCELED for that code runs the home's result callback, which logs
        // the failed download checked next.
        home.activityResultRegistry.dispatchResult(shadowOf(home).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "onActivityResult: app download failed" })
        // Moving the service through accept, download start and completion leaves an update
        // downloaded and waiting to install.
        service.userAcceptsUpdate()
        service.downloadStarts()
        service.downloadCompletes()
        // After pause and resume the home shows a snackbar for the downloaded update, whose action
        // carries the restart text.
        controller.pause().resume()
        idle()
        val action = controller.get().findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals(app.getString(R.string.update_restart), action.text.toString())
        // Tapping restart completes the update, which the service shows as its install splash and
        // the INSTALLING status.
        action.performClick()
        idle()
        assertTrue(service.isInstallSplashScreenVisible)
        assertEquals(InstallStatus.INSTALLING, service.appUpdateInfo.result.installStatus())
        // The review came through the store stand-in: no failure logged.
        assertTrue(ShadowLog.getLogsForTag("Review").isEmpty())
    }
}
