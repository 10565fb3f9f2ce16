// Stands in for the Google Mobile Ads SDK's logger (not served).
package u2;

import android.util.Log;

public final class j_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
