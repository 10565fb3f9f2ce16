package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionResponse;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the parcels the writers lay out: kind 0 an AppSetIdInfo, kind 12 a ConnectionResponse. Unknown field ids are skipped. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        int scope = 0;
        ConnectionResponse response = new ConnectionResponse();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 0 && id == 1) {
                appSetId = SafeParcelReader.createString(parcel, header);
            } else if (kind == 0 && id == 2) {
                scope = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 12 && id == 1) {
                response.extras = SafeParcelReader.createBundle(parcel, header);
            } else if (kind == 12 && id == 2) {
                response.features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (kind == 12 && id == 3) {
                response.version = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 12 && id == 4) {
                response.connectionInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 0 ? new AppSetIdInfo(appSetId, scope) : response;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 0 ? new AppSetIdInfo[size] : new ConnectionResponse[size];
    }
}
