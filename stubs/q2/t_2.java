// Stands in for the Google Mobile Ads SDK's wrapper that hands a FullScreenContentCallback to an ad (not served).
package q2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class t_2 {
    public final FullScreenContentCallback a;

    public t_2(FullScreenContentCallback a) {
        this.a = a;
    }
}
