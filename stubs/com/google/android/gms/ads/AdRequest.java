// Stands in for the Google Mobile Ads SDK's AdRequest and its Builder (not served).
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
