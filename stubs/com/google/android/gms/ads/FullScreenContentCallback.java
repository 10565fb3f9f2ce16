// Stands in for the Google Mobile Ads SDK's FullScreenContentCallback (not served).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
