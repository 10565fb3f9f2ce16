// Stands in for Play Billing's QueryProductDetailsParams.Product (not served).
package e1;

public final class g_2 {
    public final String productId;
    public final String productType;

    /**
     * There is no null check here; the library's Product.Builder.build() throws when the product
     * id or type is missing.
     */
    public g_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
