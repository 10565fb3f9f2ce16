package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppSetIdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new ParcelableCreator(0);
    public final String appSetId;
    public final int scope;

    public AppSetIdInfo(final String appSetId, final int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    /**
     * Field 1 is the id and field 2 the scope, written as an int. Both writes must stay between
     * the beginObjectHeader and finishObjectHeader calls that share the header value.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.appSetId, false);
        SafeParcelWriter.writeInt(parcel, 2, this.scope);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
