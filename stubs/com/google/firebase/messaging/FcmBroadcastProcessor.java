// Stands in for Firebase Messaging's FcmBroadcastProcessor (not served): the continuations give no result code.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    public static Object c(Task<?> task) {
        return null;
    }

    public static Object d(Task<?> task) {
        return null;
    }
}
