// Stands in for the Google Mobile Ads SDK's interstitial ad (not served): a plain ad that closes
// at once when shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class xa extends InterstitialAd {
    public final Remote c = new Remote();

    @Override
    public void show(Activity activity) {
        if (c.callback != null) {
            c.callback.a.onAdDismissedFullScreenContent();
        }
    }

    public static final class Remote {
        q2.t_2 callback;

        public void z2(q2.t_2 callback) throws RemoteException {
            this.callback = callback;
        }
    }
}
