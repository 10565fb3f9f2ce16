/*
 * Handles values from three flows, with kind picking the behaviour and target cast to the matching
 * type. Kind 0 captures one value into a shared ObjectRef and stops collection by throwing. Kind 1
 * routes from the languages screen by a boolean. Kind 2 chooses the start screen's next
 * destination and passes it to AdManager.
 */
package app.flow

import android.content.Context
import android.content.Intent
import app.ads.AdManager
import app.flow.internal.AbortFlowException
import app.navigation.ScreenRoute
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity
import com.example.screenmirroringapp.ui.activities.splash.StartActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0 stores the first value and aborts the flow; kinds 1 and 2 open the next screen from a boolean. */
class NavigationCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing after the first value ends the upstream flow, so the ref holds only
                // that value.
                throw AbortFlowException(this)
            }
            1 -> {
                val first = value as Boolean
                val activity = target as LanguagesActivity
                // False opens HelpActivity and true opens HomeActivity; the languages activity is
                // not finished here.
                if (!first) {
                    val intent = Intent(activity, HelpActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                val shown = value as Boolean
                val activity = target as StartActivity
                // True sends the default route's activity; false first stores "en" as the language
                // and then sends LanguagesActivity.
                if (shown) {
                    AdManager.showInterstitialAd(
                        activity, ScreenRoute.DEFAULT.activityClass,
                        "activity", false
                    )
                } else {
                    val sharedPref = activity.getSharedPreferences(
                        "Screen_Mirroring_Pref", Context.MODE_PRIVATE
                    )
                    sharedPref.edit().putString("language", "en").apply()
                    AdManager.showInterstitialAd(
                        activity, LanguagesActivity::class.java,
                        "activity", false
                    )
                }
            }
        }
    }
}
