// Stand-in for the Google Mobile Ads QueryInfoGenerationCallback: a(b_2) success, a(String) failure.
package c.f.b.b.a.e0;

public abstract class c_2 {
    public void a(b_2 queryInfo) {
    }

    public void a(String error) {
    }
}
