// Stand-in for Firebase Performance (not served): connections are handed back as they are, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
