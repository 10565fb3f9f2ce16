// Stand-in for a GMS measurement internal (not served): a task that has already failed.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class F1_2 {
    public static <T> Task<T> m(Exception exception) {
        return Tasks.forException(exception);
    }
}
