// Stands in for a Google Mobile Ads SDK internal class (not served): the slots lI.java keeps.
package com.google.android.gms.internal.ads;

public final class hI {
}
