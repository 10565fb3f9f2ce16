package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelableBase;

import com.google.android.gms.internal.measurement.C1_2;

public final class AppSetIdInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new ParcelableCreator(0);
    public final String appSetId;
    public final int scope;

    public AppSetIdInfo(final String appSetId, final int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    /**
     * Field 1 is the id and field 2 the scope, written as an int. Both writes must stay between
     * the C and F calls that share the header value.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = C1_2.C(parcel, 20293);
        C1_2.x(parcel, 1, this.appSetId);
        C1_2.H(parcel, 2, 4);
        parcel.writeInt(this.scope);
        C1_2.F(parcel, header);
    }
}
