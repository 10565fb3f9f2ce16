// Stands in for Play Billing's QueryProductDetailsParams.Builder (not served): x = the products.
package Z0;

import java.util.List;

public final class d_2 {
    public List<e1.g_2> x;

    public d_2(int kind) {
    }
}
