/*
 * Tracks a target size and trims a 100-slot hI array when that size shrinks.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class lI {
    public int a;
    public int b;
    public int c = 0;
    public hI[] d = new hI[100];

    public final synchronized void a(int value) {
        int previous = this.a;
        this.a = value;
        // Only a decrease triggers trimming.
        if (value < previous) {
            b();
        }
    }

    public final synchronized void b() {
        int total = this.a;
        String str = Dq.a;
        // Number of 64 KiB blocks needed, minus the reserved count.
        int target = Math.max(0, (total + 65535) / 65536 - b);
        int count = this.c;
        if (target >= count) {
            return;
        }
        Arrays.fill(d, target, count, null);
        this.c = target;
    }
}
