/*
 * Runs on the connection manager's handler and works on the shared connectionMap under its lock.
 * Message 0 retires a ServiceConnectionState whose client connections are all gone: it cancels its
 * pending timeout, unbinds it if still bound and removes it from the map. Message 1 is the bind
 * timeout. If the state is still binding (3), the error is logged and a disconnect is forced, so
 * waiting clients are told. Any other what returns false, so the message is left for other
 * handling.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Handler callback that unbinds unused connections and handles bind timeouts.
 */
public final class ConnectionHandler implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionHandler(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ComponentName componentName;
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                // Returning false reports that this callback did not handle the message.
                return false;
            }
            synchronized (manager.connectionMap) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ServiceConnectionState serviceConnectionState = manager.connectionMap.get(connectionKey);
                // A state that already connected or disconnected has left state 3, so a late
                // timeout does nothing.
                if (serviceConnectionState != null && serviceConnectionState.state == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + connectionKey, new Exception());
                    ComponentName recordedName = serviceConnectionState.componentName;
                    if (recordedName == null) {
                        String packageName = connectionKey.packageName;
                        Preconditions.checkNotNull(packageName);
                        // With no component name recorded yet, a placeholder built from the key's
                        // package name and "unknown" is passed on; a null package name fails the
                        // precondition check instead.
                        componentName = new ComponentName(packageName, "unknown");
                    } else {
                        componentName = recordedName;
                    }
                    // This runs while connectionMap is held, which is the same lock
                    // onServiceDisconnected takes.
                    serviceConnectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (manager.connectionMap) {
            ConnectionKey connectionKey = (ConnectionKey) message.obj;
            ServiceConnectionState serviceConnectionState = manager.connectionMap.get(connectionKey);
            // A state that still has clients is kept, so a queued unbind that raced with a new
            // client does nothing.
            if (serviceConnectionState != null && serviceConnectionState.connections.isEmpty()) {
                if (serviceConnectionState.bound) {
                    // The pending timeout for this key is removed first, so it cannot fire against
                    // a state that is no longer bound.
                    serviceConnectionState.manager.handler.removeMessages(1, serviceConnectionState.key);
                    ConnectionManager connectionManager = serviceConnectionState.manager;
                    connectionManager.transport.unbind(connectionManager.context, serviceConnectionState);
                    serviceConnectionState.bound = false;
                    serviceConnectionState.state = 2;
                }
                // The entry is removed even when it was never bound, so a later request for this
                // key starts with a new state.
                manager.connectionMap.remove(connectionKey);
            }
        }
        return true;
    }
}
