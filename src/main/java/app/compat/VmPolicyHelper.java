package app.compat;

import android.os.StrictMode;

import androidx.annotation.RequiresApi;

/** Lets a bind pass an intent StrictMode would report as an unsafe launch. */
@RequiresApi(31)
public final class VmPolicyHelper {
    public static StrictMode.VmPolicy.Builder apply(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
