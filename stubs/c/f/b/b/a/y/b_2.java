// Stand-in for the Google Mobile Ads InitializationStatus: whether start-up finished.
package c.f.b.b.a.y;

public class b_2 {
    public final boolean a;

    public b_2(boolean ready) {
        a = ready;
    }
}
