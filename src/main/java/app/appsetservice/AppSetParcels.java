package app.appsetservice;

/** Written before a parcel that is present. */
public final class AppSetParcels {
    public static final int marker = 1;
}
