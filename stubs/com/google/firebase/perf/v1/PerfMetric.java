// Stands in for Firebase Performance's PerfMetric (not served).
package com.google.firebase.perf.v1;

public final class PerfMetric {
    /**
     * Always empty, unlike the SDK's message, which serialises its fields.
     */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
