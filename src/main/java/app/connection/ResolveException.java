package app.connection;

import com.google.android.gms.common.ConnectionResult;

/** A service intent that could not be resolved, with the result to report. */
public final class ResolveException extends Exception {
    public final ConnectionResult result;

    public ResolveException(ConnectionResult result) {
        this.result = result;
    }
}
