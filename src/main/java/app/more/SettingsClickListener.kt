package app.more

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.AppLinks
import app.util.MessageToaster
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.more.AboutActivity
import com.example.screenmirroringapp.ui.activities.more.CustomerSupportActivity
import com.example.screenmirroringapp.ui.activities.more.SettingsActivity
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity

/**
 * The action selects one screen or intent per button. Codes 0 to 7 have their own branch; any
 * other value, including negatives, opens the developer page.
 */
class SettingsClickListener(
    val activity: Activity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Read only for its side effect; the value is discarded.
                SettingsActivity.CLASS_INIT_TRIGGER
                activity.finish()
            }
            1 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                activity.startActivity(Intent(activity, LanguagesActivity::class.java))
            }
            2 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                activity.startActivity(Intent(activity, CustomerSupportActivity::class.java))
            }
            3 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            4 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }
            5 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                AppLinks.rateApp(activity)
            }
            6 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                val intent = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    addFlags(524288)
                    // trimIndent removes only the first and last line when they are blank. The
                    // common indent is zero because the message line has none, so the
                    // whitespace-only lines in between are kept.
                    putExtra(
                        "android.intent.extra.TEXT",
                        ("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" +
                            activity.packageName + "\n            \n            \n            ").trimIndent()
                    )
                    addFlags(268435456)
                }
                // This branch has no ActivityNotFoundException handler, unlike the else branch.
                activity.startActivity(intent)
            }
            7 -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                AppLinks.openPrivacyPolicy(activity)
            }
            else -> {
                SettingsActivity.CLASS_INIT_TRIGGER
                val uri = Uri.parse("https://play.google.com/store/apps/developer?id=example+studio")
                val intent = Intent("android.intent.action.VIEW", uri).apply {
                    addFlags(268435456)
                }
                // When no app handles the VIEW intent, a message is shown and the click is
                // otherwise ignored.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    MessageToaster.showMessage(activity, activity.getString(R.string.no_email_app))
                }
            }
        }
    }
}
