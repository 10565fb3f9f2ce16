/*
 * Click handler for the image screen. The action code fixed at construction picks one of three
 * behaviours on every tap.
 */
package gallery.images

import android.view.View
import app.ads.AdManager
import app.inject.BindingActivity
import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity

class ImageClickListener(val activity: BindingActivity<*>, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action codes: 0 back, 1 opens the system cast screen behind an interstitial, anything
        // else scrolls the grid back to the newest image.
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Hands the current activity, its own class and the "cast" type to AdManager, with the
            // flag set to true.
            1 -> AdManager.showInterstitialAd(activity, activity.javaClass, "cast", true)
            else -> (activity as ImageActivity).binding.imageList.smoothScrollToPosition(0)
        }
    }
}
