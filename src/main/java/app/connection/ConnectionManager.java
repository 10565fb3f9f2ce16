package app.connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** One ServiceConnectionState per ConnectionKey; its handler runs ConnectionHandler. */
public final class ConnectionManager {
    public final HashMap<ConnectionKey, ServiceConnectionState> connectionMap = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final Transport transport = new Transport();
    public final long bindTimeout = 5000;

    public ConnectionManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper, new ConnectionHandler(this));
    }

    /** Binds and unbinds through the context; an executor is used from API 29 on. */
    public static class Transport {
        public boolean bind(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
            return executor != null && Build.VERSION.SDK_INT >= 29
                    ? context.bindService(intent, flags, executor, connection)
                    : context.bindService(intent, connection, flags);
        }

        public void unbind(Context context, ServiceConnection connection) {
            context.unbindService(connection);
        }
    }
}
