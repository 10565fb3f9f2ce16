/*
 * Click handler for the splash screen's two legal links. The kind code fixed at construction
 * selects which link opens.
 */
package splashscreen

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.AppLinks
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.splash.StartActivity

/** Kind 0 opens the privacy policy, any other kind the terms of use. */
class SplashClickListener(val activity: StartActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            AppLinks.openPrivacyPolicy(activity)
        } else {
            // Builds an ACTION_VIEW intent from the terms_url string resource. startActivity
            // throws ActivityNotFoundException when nothing on the device can open it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_url))))
        }
    }
}
