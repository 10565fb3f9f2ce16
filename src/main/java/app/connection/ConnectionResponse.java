package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.appset.ParcelableCreator;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import app.safeparcel.SafeParcelableBase;
import com.google.android.gms.internal.measurement.C1_2;

/**
 * Parcelable holding connection extras, features, a version and connection info.
 */
public final class ConnectionResponse extends SafeParcelableBase {

    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ParcelableCreator(12);

    public Bundle extras;

    public Feature[] features;

    public ConnectionTelemetryConfiguration connectionInfo;

    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under ids 1 to 4. Changing an id or its type changes what a reader of
        // this parcel gets.
        int header = C1_2.C(parcel, 20293);
        C1_2.s(parcel, 1, this.extras);
        C1_2.A(parcel, 2, this.features, i);
        int version = this.version;
        // The size 4 matches the single int written on the next line.
        C1_2.H(parcel, 3, 4);
        parcel.writeInt(version);
        C1_2.w(parcel, 4, this.connectionInfo, i);
        C1_2.F(parcel, header);
    }
}
