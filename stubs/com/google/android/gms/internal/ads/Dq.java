// Stands in for a Google Mobile Ads SDK internal class (not served) whose string lI.java reads.
package com.google.android.gms.internal.ads;

public final class Dq {
    public static final String a = "";
}
