// Stands in for Firebase Crashlytics (not served): a recorded exception is only logged here.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    public static void a(Throwable error) {
        Log.w("FirebaseCrashlytics", error);
    }
}
