// Stands in for the Google Mobile Ads SDK's AdRequest.Builder (not served).
package I1;

public final class c_2 {
    public c_2(int kind) {
    }
}
