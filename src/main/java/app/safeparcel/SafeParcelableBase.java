package app.safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A Parcelable written in the safe-parcel layout (C1_2's header and fields). */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
