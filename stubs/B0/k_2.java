// Stands in for Play Billing's QueryProductDetailsParams (not served): a = the products asked for.
package B0;

import java.util.List;

public final class k_2 {
    public final List<e1.g_2> a;

    public k_2(Z0.d_2 builder) {
        a = builder.x;
    }
}
