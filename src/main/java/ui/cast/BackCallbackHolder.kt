package ui.cast

import androidx.activity.OnBackPressedCallback
import app.ads.AdManager
import app.inject.BaseActivity2

class BackCallbackHolder(priorityPossible: Boolean) : OnBackPressedCallback(priorityPossible) {
    var owner: Any? = null
    var priority = 0

    /**
     * The caller supplies the priority; priorityPossible is true.
     */
    constructor(owner2: BaseActivity2<*>, priority2: Int) : this(true) {
        priority = priority2
        owner = owner2
    }

    /**
     * Back on the games (0) or images/videos (1) screen closes it behind an interstitial.
     */
    override fun handleOnBackPressed() {
        val activity = owner as BaseActivity2<*>
        AdManager.showInterstitialAd(activity, activity.javaClass, "backPress", true)
    }
}
