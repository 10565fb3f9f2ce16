// Stands in for Firebase Crashlytics' report sender (not served): a report encodes to no bytes.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DataTransportCrashlyticsReportSender {
    public static byte[] a(CrashlyticsReport report) {
        return new byte[0];
    }
}
