package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback that passes connection results to the owning client's listener.
 */
public final class StatusCallback extends ResultCallback {

    public final ServiceClient owner;

    public StatusCallback(ServiceClient owner, int i, Bundle bundle) {
        super(owner, i, bundle);
        this.owner = owner;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        // The timestamp read after notifying is discarded.
        owner.listener.onResult(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isDone() {
        // This always reports SUCCESS to the listener and returns true.
        owner.listener.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
