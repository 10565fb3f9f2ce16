package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** A connection result for a ServiceClient: a status code with an optional resolution. */
public abstract class ResultCallback {
    public final ServiceClient client;
    public final int statusCode;
    public final Bundle resolution;

    protected ResultCallback(ServiceClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onResult(ConnectionResult connectionResult);

    public abstract boolean isDone();
}
