package app.config

object AdConfig {
    /**
     * Whether interstitials are requested at all.
     */
    var adsEnabled = true
}
