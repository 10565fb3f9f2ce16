package ui.cast

import androidx.activity.OnBackPressedCallback
import app.ads.AdManager
import app.inject.BindingActivity

class BackCallbackHolder(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var owner: Any? = null
    var screen = 0

    /**
     * The caller supplies the screen; the callback starts enabled.
     */
    constructor(owner: BindingActivity<*>, screen: Int) : this(true) {
        this.screen = screen
        this.owner = owner
    }

    /**
     * Back on the games (0) or images/videos (1) screen closes it behind an interstitial.
     */
    override fun handleOnBackPressed() {
        val activity = owner as BindingActivity<*>
        AdManager.showInterstitialAd(activity, activity.javaClass, "backPress", true)
    }
}
