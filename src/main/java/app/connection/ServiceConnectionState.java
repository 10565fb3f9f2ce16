/*
 * Holds one shared binding for a ConnectionKey and fans its callbacks out to every client
 * ServiceConnection in connections. State 2 means unbound or disconnected, 3 means a bind is in
 * progress and 1 means connected. bindService starts the bind and arms the timeout message 1 that
 * ConnectionHandler handles. Each callback cancels that timeout, updates binder and componentName,
 * notifies the clients and sets the new state. All of this is done under the manager's
 * connectionMap lock, the same lock ConnectionHandler holds.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.ConnectionResult;
import app.compat.VmPolicyHelper;

/**
 * Handles binding callbacks.
 */
public final class ServiceConnectionState implements ServiceConnection {

    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionKey key;
    /**
     * Holds the client connections whose callbacks are forwarded; ConnectionHandler unbinds this
     * state once it is empty.
     */
    public final HashMap connections;
    public final ConnectionManager manager;

    public ServiceConnectionState(ConnectionManager connectionManager, ConnectionKey connectionKey) {
        this.manager = connectionManager;
        this.key = connectionKey;
        this.connections = new HashMap();
        // A new state starts out unbound.
        state = 2;
    }

    public static ConnectionResult bindService(ServiceConnectionState serviceConnectionState, String tag, Executor executor) {
        Intent intent;
        try {
            intent = serviceConnectionState.key.resolveIntent(serviceConnectionState.manager.context);
        } catch (ResolveException e) {
            // If the key cannot be resolved to an Intent, the exception's own result is returned
            // and the state stays unchanged.
            return e.result;
        }
        // Set before the bind call, so a callback that arrives during the bind and the timeout
        // check both see a bind in progress.
        serviceConnectionState.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above the VM policy is changed only for the bind call; the finally
            // block restores the saved policy whether the bind succeeds, fails or throws.
            StrictMode.setVmPolicy(VmPolicyHelper.apply(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ConnectionManager connectionManager = serviceConnectionState.manager;
            boolean bindService = connectionManager.transport.bind(connectionManager.context, tag, intent, serviceConnectionState, 4225, executor);
            // Records whether the system accepted the bind, which ConnectionHandler later checks
            // before it unbinds.
            serviceConnectionState.bound = bindService;
            if (bindService) {
                Message timeout = connectionManager.handler.obtainMessage(1, serviceConnectionState.key);
                // If no callback arrives within bindTimeout, message 1 with this key forces a
                // disconnect; both callbacks remove it.
                connectionManager.handler.sendMessageDelayed(timeout, connectionManager.bindTimeout);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // A refused bind goes back to state 2 and is still unbound. An
            // IllegalArgumentException from unbind is ignored, and the result is API_UNAVAILABLE.
            serviceConnectionState.state = 2;
            try {
                connectionManager.transport.unbind(connectionManager.context, serviceConnectionState);
            } catch (IllegalArgumentException ignored) {
            }
            return new ConnectionResult(ConnectionResult.API_UNAVAILABLE);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled the same way as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.connectionMap) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            // Clients are notified while the lock is held, so none is added or removed during the
            // loop.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // The state becomes connected only after every client has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.connectionMap) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            // The state is set back to 2, but bound is left unchanged, so ConnectionHandler will
            // still unbind it later.
            this.state = 2;
        }
    }
}
