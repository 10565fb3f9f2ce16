// Stands in for the UMP SDK's ConsentInformation (not served): consent is gathered with no form,
// so ads may be requested once an update has run.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private static boolean updated;

    public boolean canRequestAds() {
        return updated;
    }

    /**
     * The activity is ignored and the callback runs at once; the SDK's call takes request
     * parameters and separate success and failure listeners.
     */
    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated) {
        updated = true;
        onUpdated.run();
    }
}
