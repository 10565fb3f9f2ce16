// Stands in for the Google Mobile Ads SDK's LoadAdError (not served): a = code, c = message.
package j2;

public final class j_2 {
    public final int a;
    public final String c;

    public j_2(int a, String c) {
        this.a = a;
        this.c = c;
    }
}
