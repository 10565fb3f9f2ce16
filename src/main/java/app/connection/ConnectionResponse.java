/*
 * Carries a connection result across a Parcel in the SafeParcel format. Fields are written with
 * ids 1 to 4, and the id, not the order, is what a reader matches on; the shared creator handles
 * reading.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.appset.ParcelableCreator;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding connection extras, features, a version and connection info.
 */
public final class ConnectionResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ParcelableCreator(12);

    public Bundle extras;

    public Feature[] features;

    public ConnectionTelemetryConfiguration connectionInfo;

    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves room for the object's length; finishObjectHeader fills it in
        // once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null bundle, array or parcelable is left out of the
        // parcel rather than written as a null marker.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.features, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        SafeParcelWriter.writeParcelable(parcel, 4, this.connectionInfo, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
