package app.appsetservice;

import android.os.IBinder;
import android.os.IInterface;

/** The app set service, reached through its binder. */
public final class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
