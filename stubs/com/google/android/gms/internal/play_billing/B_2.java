// Stands in for Play Billing's internal immutable list (not served): l copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    public static <T> List<T> l(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
