/*
 * Back-press handler for the help screen. It is created enabled, so it always takes the back press
 * away from the default behavior. Instead of closing the screen, it starts
 * HelpStartupRedirect.redirect in the activity's lifecycleScope, which cancels that work if the
 * activity is destroyed.
 */
package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.help.HelpStartupRedirect
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import kotlinx.coroutines.launch

/** Back on the help screen (kind 3) leads on through HelpStartupRedirect. */
class BackPressCallback(val activity: HelpActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.lifecycleScope.launch { HelpStartupRedirect(activity).redirect() }
    }
}
