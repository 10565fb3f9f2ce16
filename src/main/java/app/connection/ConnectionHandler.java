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

    /**
     * Message 0 releases an unused connection and message 1 handles a bind timeout. Any other
     * message returns false as unhandled.
     */
    @Override
    public final boolean handleMessage(Message message) {
        ComponentName componentName;
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            synchronized (manager.connectionMap) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ServiceConnectionState serviceConnectionState = manager.connectionMap.get(connectionKey);
                // Only a bind still pending in state 3 is timed out. A connection that has already
                // connected or disconnected is left alone.
                if (serviceConnectionState != null && serviceConnectionState.state == 3) {
                    // The new Exception is passed only so the log carries a stack trace.
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + connectionKey, new Exception());
                    ComponentName componentName2 = serviceConnectionState.componentName;
                    // With no component name recorded, a name is built from the key's package with
                    // class "unknown", and that package must be non-null.
                    if (componentName2 == null) {
                        String packageName = connectionKey.packageName;
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    } else {
                        componentName = componentName2;
                    }
                    // Reporting a disconnect tells every registered connection and resets state to
                    // 2.
                    serviceConnectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (manager.connectionMap) {
            ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
            ServiceConnectionState serviceConnectionState2 = manager.connectionMap.get(connectionKey2);
            // Only entries with no remaining connections are released. The pending timeout is
            // cancelled before unbinding, and the entry is removed even if it was never bound.
            if (serviceConnectionState2 != null && serviceConnectionState2.connections.isEmpty()) {
                if (serviceConnectionState2.bound) {
                    ConnectionKey connectionKey3 = serviceConnectionState2.key;
                    serviceConnectionState2.manager.handler.removeMessages(1, connectionKey3);
                    ConnectionManager connectionManager = serviceConnectionState2.manager;
                    connectionManager.transport.unbind(connectionManager.context, serviceConnectionState2);
                    serviceConnectionState2.bound = false;
                    serviceConnectionState2.state = 2;
                }
                manager.connectionMap.remove(connectionKey2);
            }
        }
        return true;
    }
}
