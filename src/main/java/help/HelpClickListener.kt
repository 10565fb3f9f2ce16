/*
 * Click handler for the help pager's buttons. Each tap starts a coroutine in the activity's
 * lifecycle scope and runs the chosen first-run check there, so the check is cancelled if the
 * activity is destroyed.
 */
package help

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.help.AllDoneFirstRunCheck
import app.help.GetStartedFirstRunCheck
import app.help.SkipFirstRunCheck
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import kotlinx.coroutines.launch

/** Kind 0 is Get started, 1 Skip, 2 All done; each reads the first-run flag to lead on. */
class HelpClickListener(val activity: HelpActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            // Any kind other than 0 or 1 falls through to the All done check.
            when (kind) {
                0 -> GetStartedFirstRunCheck(activity).checkFirstRun()
                1 -> SkipFirstRunCheck(activity).checkFirstRun()
                else -> AllDoneFirstRunCheck(activity).checkFirstRun()
            }
        }
    }
}
