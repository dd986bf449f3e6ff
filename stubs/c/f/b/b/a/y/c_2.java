// Stand-in for the Google Mobile Ads OnInitializationCompleteListener.
package c.f.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
