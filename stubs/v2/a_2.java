// Stands in for the Google Mobile Ads SDK's InterstitialAd (not served). There is no ad to serve:
// a load fails with "no fill", answered later on the main thread as the SDK answers.
package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, j2.e_2 request, b_2<a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new j2.j_2(3, "No ad to show.")));
    }

    public abstract void b(Activity activity);
}
