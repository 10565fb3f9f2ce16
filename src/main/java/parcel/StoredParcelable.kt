package parcel

import android.os.Parcelable

/** The Parcelable type CompatApis reads back from a Bundle. */
abstract class StoredParcelable : Parcelable
