// Stand-in for a GMS measurement internal (not served): a null check, and the base of a corner
// treatment that draws nothing unless a subclass does.
package com.google.android.gms.internal.measurement;

import app.ui.ServiceBrokerProxy;

import java.util.Objects;

public class L1_2 {
    /** Throws NullPointerException for null. */
    public static void f(Object value) {
        Objects.requireNonNull(value);
    }

    /** Adds the corner to {@code path}, scaled by {@code interpolation}. */
    public void l(ServiceBrokerProxy path, float interpolation, float size) {
    }
}
