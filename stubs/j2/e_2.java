// Stands in for the Google Mobile Ads SDK's AdRequest (not served).
package j2;

public final class e_2 {
    public e_2(I1.c_2 builder) {
    }
}
