// Stands in for Firebase Crashlytics' CrashlyticsReport (not served).
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
}
