package app.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.MessageToaster
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.more.CustomerSupportActivity

/**
 * One instance per button, with the action fixed at construction. Any non-zero action opens the
 * store page.
 */
class CustomerSupportClickListener(
    val activity: CustomerSupportActivity,
    val action: Int // 0: back, otherwise: open the store page
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // Back
                activity.finish()
            }
            else -> { // Open the store page
                val str = "https://play.google.com/store/apps/details?id=com.examplestudio.mirror.link.car.wireless.casttocar"
                val uri = Uri.parse(str)
                val intent = Intent("android.intent.action.VIEW", uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Only ActivityNotFoundException is caught, and it is reported with a toast. Other
                // exceptions from startActivity propagate.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    MessageToaster.showToast(activity, activity.getString(R.string.no_email_app))
                }
            }
        }
    }
}
