/*
 * Forwards connection results to the owning client's listener. isDone always reports
 * RESULT_SUCCESS and returns true, whatever status code was given to the constructor.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback that passes connection results to the owning client's listener.
 */
public final class StatusCallback extends ResultCallback {

    public final ServiceClient owner;

    public StatusCallback(ServiceClient owner, int statusCode, Bundle resolution) {
        super(owner, statusCode, resolution);
        this.owner = owner;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        // The result is passed through unchanged.
        owner.listener.onResult(connectionResult);
    }

    @Override
    public final boolean isDone() {
        owner.listener.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
