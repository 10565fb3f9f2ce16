package app.api;

import com.google.android.gms.common.api.Status;

/** The exception a failed status is reported as. */
public interface StatusExceptionMapping {
    Exception getException(Status status);
}
