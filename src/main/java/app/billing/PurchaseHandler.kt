/*
 * Processes purchase lists from the billing client and turns ownership of the remove_ad product
 * into a premium flag. handlePurchases sets BillingHelper.isPremium and writes premium=true to
 * shared preferences. It then acknowledges any purchase not yet acknowledged through
 * BillingHelper.billingClient, using a fresh ResultCallback for each purchase. grantPremium does
 * only the flag and storage step, through ServiceProvider's preferences, and never acknowledges
 * anything. Both rely on BillingHelper being set up before they are called.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.acknowledgement.AcknowledgeParams
import app.billingclient.BillingResponse
import app.ui.BillingHelper
import com.android.billingclient.api.Purchase

class PurchaseHandler(val context: Context) {

    /**
     * The billingHelper argument is ignored; only context is kept.
     */
    constructor(billingHelper: BillingHelper, context: Context) : this(context)

    fun handlePurchases(billingResult: BillingResponse, purchases: List<Purchase>?) {
        // Purchases are processed only when responseCode is 0 and the list is non-null; a null
        // list with code 0 falls through to the Other Error log.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                val ackPurchase = ResultCallback(0)
                // A missing purchaseState defaults to 1, so such purchases are handled; only state
                // 4 skips both the premium grant and the acknowledgement.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    for (pur in purchase.a()) {
                        if (pur == "remove_ad") {
                            BillingHelper.isPremium = true
                            context.getSharedPreferences("ScreenCastHandsomeDB", 0).edit()
                                .putBoolean("premium", true).apply()
                            Log.i(
                                "TAG",
                                "handlePurchase: premium"
                            )
                        }
                    }
                    // Because the default is true, a purchase without an acknowledged field is
                    // never acknowledged here.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        val token: String? = purchase.c.optString(
                            "token",
                            purchase.c.optString("purchaseToken")
                        )
                        if (token == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }
                        val acknowledgePurchaseParams = AcknowledgeParams().also { it.purchaseToken = token }
                        // Throws if BillingHelper.billingClient has not been assigned before this
                        // call.
                        BillingHelper.billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase)
                    }
                }
            }
        } else if (billingResult.responseCode == 1) {
            Log.i("TAG", "getOldPurchases: User Cancelled")

        } else {
            Log.i("TAG", "getOldPurchases: Other Error")
        }

    }

    fun grantPremium(billingResult: BillingResponse, purchases: MutableList<Purchase>) {
        if (billingResult.responseCode == 0) {
            for (purchase in purchases) {
                for (pur in purchase.a()) {
                    if (pur == "remove_ad") {
                        BillingHelper.isPremium = true
                        val db = ServiceProvider.getInstance(context)
                        if (db != null) {
                            (db.prefs as SharedPreferences).edit().putBoolean("premium", true).apply()
                        }
                        Log.i(
                            "TAG",
                            "getOldPurchases: premium"
                        )

                    }
                }
            }
        }
    }

}
