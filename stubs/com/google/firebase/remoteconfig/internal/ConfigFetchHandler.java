// Stands in for Firebase Remote Config's ConfigFetchHandler (not served).
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
