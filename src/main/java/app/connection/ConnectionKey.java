package app.connection;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

/** Names a service to bind: an action within a package. */
public final class ConnectionKey {
    public final String action;
    public final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    /** The service's intent; SERVICE_MISSING when no installed service answers it. */
    public Intent resolveIntent(Context context) throws ResolveException {
        Intent intent = new Intent(action).setPackage(packageName);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new ResolveException(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
        return intent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionKey && Objects.equals(action, ((ConnectionKey) o).action)
                && Objects.equals(packageName, ((ConnectionKey) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action + "/" + packageName;
    }
}
