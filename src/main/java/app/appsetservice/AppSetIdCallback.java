package app.appsetservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.appset.AppSetIdInfo;
import app.tasks.TaskSource;

/** The binder the app set service answers on (call 1, an AppSetIdInfo when present); the answer completes taskSource. */
public final class AppSetIdCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    public final TaskSource taskSource;

    public AppSetIdCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        taskSource.setResult(data.readInt() == AppSetParcels.marker ? AppSetIdInfo.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
