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
                activity.finish()
            }
            1 -> {
                activity.startActivity(Intent(activity, LanguagesActivity::class.java))
            }
            2 -> {
                activity.startActivity(Intent(activity, CustomerSupportActivity::class.java))
            }
            3 -> {
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            4 -> {
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }
            5 -> {
                AppLinks.rateApp(activity)
            }
            6 -> {
                val intent = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    // trimIndent removes only the first and last line when they are blank. The
                    // common indent is zero because the message line has none, so the
                    // whitespace-only lines in between are kept.
                    putExtra(
                        "android.intent.extra.TEXT",
                        ("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" +
                            activity.packageName + "\n            \n            \n            ").trimIndent()
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // This branch has no ActivityNotFoundException handler, unlike the else branch.
                activity.startActivity(intent)
            }
            7 -> {
                AppLinks.openPrivacyPolicy(activity)
            }
            else -> {
                val uri = Uri.parse("https://play.google.com/store/apps/developer?id=example+studio")
                val intent = Intent("android.intent.action.VIEW", uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
