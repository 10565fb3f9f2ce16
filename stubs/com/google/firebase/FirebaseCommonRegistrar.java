// Stands in for Firebase's FirebaseCommonRegistrar (not served): the version extractors report nothing.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return "";
    }

    public static String b(Context context) {
        return "";
    }

    public static String c(Context context) {
        return "";
    }

    public static String d(Context context) {
        return "";
    }
}
