/*
 * Runs the home screen. onCreate gives nine views click listeners by list position and registers
 * two receivers: a local one for the cast online status and a system one for connectivity changes.
 * It also checks for an app update and posts one deferred startup action. Gallery cards go through
 * openActivityIfPermitted, which opens the screen at once if the media permissions are held and
 * otherwise asks through a dialog. The permission result then starts targetActivityClass. The
 * update manager is created lazily and shared by the checks in onCreate and onResume. onDestroy
 * unregisters both receivers.
 */
package com.example.screenmirroringapp.ui.activities.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.billing.ResultCallback
import app.broadcast.LocalBroadcastHub
import app.home.HomeActionHandler
import app.home.HomeBindingInflater
import app.home.HomeMenuListener
import app.home.StartupAction
import app.inject.BindingActivity
import app.tasks.DeferredAction
import app.update.AppUpdateContext
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.databinding.ActivityHomeBinding
import com.example.screenmirroringapp.receivers.NetworkChangeReceiver
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home screen: the Wi-Fi status line, the menu cards, the media-permission gate in front of
 * the gallery screens, the in-app update and the in-app review request.
 */
@AndroidEntryPoint
class HomeActivity : BindingActivity<ActivityHomeBinding>(HomeBindingInflater) {

    /** The screen a permission-gated card asked for, opened once the permission is granted. */
    @JvmField var targetActivityClass: Class<*>? = null

    /**
     * StartupAction(this, 1) is the lazy initializer. It runs on the first getAppUpdateManager
     * call, and its result is reused afterwards; Kotlin's lazy is synchronized by default.
     */
    private val updateContext = lazy(StartupAction(this, 1))

    /** Runtime registration: CONNECTIVITY_ACTION reaches no manifest receiver from API 24 on. */
    private val networkReceiver = NetworkChangeReceiver()

    /**
     * Reads the intent's online extra (false when absent) and passes it to HomeActionHandler kind
     * 2, which runs on each status broadcast while this activity is registered.
     */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            HomeActionHandler(this@HomeActivity, 2).invoke(intent.getBooleanExtra("online", false))
        }
    }

    /**
     * Result launchers must be registered before the activity reaches STARTED, and later
     * registration throws. That is why this and permissionLauncher are field initializers.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultCallback(0))

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.isNotEmpty() && !results.containsValue(false)) {
                targetActivityClass?.let { startActivity(Intent(this, it)) }
            }
        }

    /**
     * From API 33 on, storage access is split into per-media permissions. Below that,
     * READ_EXTERNAL_STORAGE alone covers both images and video.
     */
    private val mediaPermissions =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    override val appBarLayout get() = binding.appBarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // The index of each view is its HomeMenuListener option.
            listOf(
                troubleText, topCard, imagesCard, videosCard, gamesCard, helpCard, updateCard,
                premiumAnimation, settingButton
            )
        }.forEachIndexed { option, view -> view.setOnClickListener(HomeMenuListener(this, option)) }
        // Registered here and unregistered in onDestroy, so status updates reach the screen for
        // the activity's whole life, including while it is in the background.
        LocalBroadcastHub.getInstance(this).registerReceiver(statusReceiver, IntentFilter("cast.ONLINE_STATUS"))
        // No exported flag is passed. Android 14 allows that only for system broadcasts such as
        // this connectivity action.
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener { HomeActionHandler(this, 0).invoke(it) }
        // Posting to the main looper runs DeferredAction kind 7 only after onCreate and the
        // current main-thread message have finished.
        Handler(Looper.getMainLooper()).post(DeferredAction(this, 7))
    }

    override fun onResume() {
        super.onResume()
        // A flexible update downloaded meanwhile is offered for install.
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener { HomeActionHandler(this, 1).invoke(it) }
    }

    override fun onDestroy() {
        // Unregisters in the same pairs onCreate registered. Unregistering a receiver that was
        // never registered would throw IllegalArgumentException.
        unregisterReceiver(networkReceiver)
        LocalBroadcastHub.getInstance(this).unregisterReceiver(statusReceiver)
        super.onDestroy()
    }

    /**
     * The lazy value's type is not fixed at its declaration, so it is cast here. The first call
     * builds it.
     */
    fun getAppUpdateManager() = updateContext.value as AppUpdateContext

    fun openActivityIfPermitted(activityClass: Class<*>) {
        // all is true only when every permission is granted; on API 33 and up, both images and
        // video must be granted.
        if (mediaPermissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            startActivity(Intent(this, activityClass))
        } else {
            AlertDialog.Builder(this)
                .setMessage(R.string.media_permission_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> StartupAction(this, 0).invoke() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * Shows the system permission request. The answer arrives in permissionLauncher's callback,
     * not as a return value.
     */
    fun requestMediaPermissions() = permissionLauncher.launch(mediaPermissions)

    fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the bar on screen until its action is used or it is dismissed.
        // The action uses HomeMenuListener option 6, the same option updateCard triggers from
        // onCreate's list.
        Snackbar.make(binding.root, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.update_restart, HomeMenuListener(this, 6))
            .show()
    }
}
