// Stands in for the Play Store billing service that Play Billing binds to (not served). It holds
// no purchase, so a purchase flow ends as cancelled and the owned list is empty; only a test's own
// call puts one in purchases.
package com.android.vending.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingService {
    /** The user's purchases: only a test adds one. */
    public static final List<Purchase> purchases = new ArrayList<>();
    private static final Set<String> acknowledged = new HashSet<>();

    public static List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /** The owned purchase of the product, or null: the user cannot pay here. */
    public static Purchase buy(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.a().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }

    /** Response code: 0 when a purchase has the token, 8 (item not owned) otherwise. */
    public static int acknowledge(String token) {
        for (Purchase purchase : purchases) {
            if (token.equals(purchase.c.optString("purchaseToken"))) {
                acknowledged.add(token);
                return 0;
            }
        }
        return 8;
    }

    public static boolean isAcknowledged(String token) {
        return acknowledged.contains(token);
    }
}
