/*
 * Static helpers for the settings and support screens. They switch the theme through a stored
 * preference flag and launch store, web and mail intents, showing a toast when no app can handle
 * one. They show troubleshooting dialogs and pass the remaining menu actions to
 * SettingsClickListener or SendEmailClickListener, with the window's decor view as the clicked
 * view. The mutable fields hold process-wide flags that every caller shares.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.more.SendEmailClickListener
import app.more.SettingsClickListener
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.more.CustomerSupportActivity
import com.example.screenmirroringapp.ui.activities.more.SupportedDevicesActivity

/**
 * The app's links and screen flags in one place. Actions that SettingsClickListener and
 * SendEmailClickListener already hold are handed on to them.
 */
object AppLinks {
    const val PRIVACY_URL = "https://examplestudio.example/privacy-policy"
    const val SUPPORT_EMAIL = "examplestudio@mail.example"

    // When set, help leads on to customActivity instead of the cast or home screen.
    var isEnabledValue = false
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var customActivity: Class<*>
    var enableCastSetup = false
    var isCastScreenActive = false
    var statusPrefix = ""

    /** Switches between day and night and keeps the choice for the next start. */
    fun toggleTheme(activity: Activity) {
        // night is true when the current mode is not night, so the saved value is the opposite of
        // what is shown. From day mode it stores true, and the app switches to night.
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        activity.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE).edit().putBoolean("night_mode", night).apply()
        // Applying from the stored value keeps toggling and startup on one rule.
        applySavedTheme(activity)
    }

    /** Applies the stored day/night choice; follows the system until one is made. */
    fun applySavedTheme(context: Context) {
        val prefs = context.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE)
        // Three cases: with no stored key the app follows the system, true forces night and false
        // forces day.
        AppCompatDelegate.setDefaultNightMode(
            if (!prefs.contains("night_mode")) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else if (prefs.getBoolean("night_mode", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * The number picks the SettingsClickListener action, and the decor view is passed as the
     * clicked view; the same holds for the calls below.
     */
    fun openLanguageSelection(activity: Activity) = SettingsClickListener(activity, 1).onClick(activity.window.decorView)

    fun openSupport(activity: Activity) = SettingsClickListener(activity, 2).onClick(activity.window.decorView)

    fun openAbout(activity: Activity) = SettingsClickListener(activity, 3).onClick(activity.window.decorView)

    fun shareApp(activity: Activity, packageName: String = activity.packageName) =
        SettingsClickListener(activity, 6).onClick(activity.window.decorView)

    fun openSupportedDevices(activity: Activity) =
        activity.startActivity(Intent(activity, SupportedDevicesActivity::class.java))

    /** Opens the store page of the package, in the store app when there is one. */
    fun rateApp(activity: Activity, packageName: String = activity.packageName) {
        try {
            // The market scheme opens the store app. If no app handles it,
            // ActivityNotFoundException sends the user to the web page for the same package
            // instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun openPrivacyPolicy(activity: Activity) = openUrl(activity, PRIVACY_URL)

    private fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app for the URL, the user sees a toast instead of a crash.
            MessageToaster.showToast(activity, activity.getString(R.string.no_email_app))
        }
    }

    /** Starts an email to support; the header view is not needed for it. */
    fun openEmailSupport(activity: Activity, view: View) {
        // SENDTO with a mailto URI is answered only by apps that handle mail; the subject comes
        // from resources.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.support_subject))
        // Without this check, startActivity with no matching app would throw
        // ActivityNotFoundException; here a toast is shown instead.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else MessageToaster.showToast(activity, activity.getString(R.string.no_email_app))
    }

    /**
     * Builds a SendEmailClickListener over both fields and fires its click straight away.
     */
    fun sendEmailSupport(activity: CustomerSupportActivity, nameField: EditText, messageField: EditText) =
        SendEmailClickListener(nameField, messageField, activity).onClick(activity.window.decorView)

    /** Shows the text of troubleshooting step 1 to 4. */
    fun showTroubleStep(activity: Activity, step: Int) {
        // step is 1-based: step 1 reads the first entry of trouble_steps, and a step below 1 or
        // past the end of the array throws ArrayIndexOutOfBoundsException. The title formats step
        // into trouble_step_title.
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.trouble_step_title, step))
            .setMessage(activity.resources.getStringArray(R.array.trouble_steps)[step - 1])
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
