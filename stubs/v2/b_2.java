// Stands in for the Google Mobile Ads SDK's AdLoadCallback (not served): b = failed, d = loaded.
package v2;

public abstract class b_2<T> {
    public void b(j2.j_2 error) {
    }

    public void d(T ad) {
    }
}
