package app.support;

/** The value a ValueFactory supplies. */
public final class SupplierValue {
}
