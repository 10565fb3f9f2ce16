/*
 * Holds one fk reference, set once in the constructor and final.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public final fk a;

    public ll(fk value) {
        this.a = value;
    }
}
