// Stand-in for the Google Mobile Ads FullScreenContentCallback: what a full-screen ad reports
// while showing; every method does nothing unless overridden.
package c.f.b.b.a;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void a(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
