// Stand-in for the Google Mobile Ads AdRequest: a request made from its builder; each one gets
// its own number, which the query-info stand-in puts into its signal.
package c.f.b.b.a;

public class f_2 {
    private static int count;
    public final int a;

    public f_2(a_2 builder) {
        synchronized (f_2.class) {
            a = ++count;
        }
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}
