// Stands in for a Google Mobile Ads SDK internal class (not served) that ll.java holds.
package com.google.android.gms.internal.ads;

public final class fk {
}
