/*
 * Turns one bind attempt for a ServiceClient into messages on that client's handler. A null binder
 * is reported as a failure: what 5 if the client's state is 3, which also sets retrying, otherwise
 * what 4. A real binder is stored as the client's serviceBroker under binderLock, then message 7
 * carries a fresh StatusCallback and this connection's slot. On disconnect the broker is cleared
 * under the same lock and message 6 reports the slot.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service connection that hands the bound service broker to its {@link ServiceClient}
 * and reports connection changes through the client's handler.
 */
public final class BindingConnection implements ServiceConnection {

    public final ServiceClient owner;
    public final int slot;

    public BindingConnection(ServiceClient owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceClient owner = this.owner;
        if (service == null) {
            int currentState;
            synchronized (owner.lock) {
                // Only the read of the state is under the client's lock; the choice of status
                // below works on this snapshot.
                currentState = owner.state;
            }
            int status;
            if (currentState == 3) {
                owner.retrying = true;
                status = 5;
            } else {
                status = 4;
            }
            // arg1 carries the client's current attempt count rather than the slot, so the handler
            // can match the failure to the attempt that made it.
            owner.handler.sendMessage(owner.handler.obtainMessage(status, owner.attempts.get(), 16));
            return;
        }
        synchronized (owner.binderLock) {
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // An in-process service may return its own broker object, which is used directly; any
            // other binder, or a local interface of another type, is wrapped in a new proxy.
            owner.serviceBroker = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(service) : (ServiceBrokerProxy) queryLocalInterface;
        }
        StatusCallback statusCallback = new StatusCallback(owner, 0, null);
        owner.handler.sendMessage(owner.handler.obtainMessage(7, this.slot, -1, statusCallback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (owner.binderLock) {
            // Clearing the broker under binderLock keeps other code that reads it under the same
            // lock from using a stale binder.
            owner.serviceBroker = null;
        }
        owner.handler.sendMessage(owner.handler.obtainMessage(6, this.slot, 1));
    }
}
