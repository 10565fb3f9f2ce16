// Stands in for Firebase Remote Config (not served): the continuations finish with no value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FirebaseRemoteConfig {
    public static Task<Object> d(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    public static Task<Object> f(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    public static Task<Object> g(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}
