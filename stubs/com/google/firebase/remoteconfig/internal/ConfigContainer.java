// Stands in for Firebase Remote Config's ConfigContainer (not served).
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
