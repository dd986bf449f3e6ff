// Stand-in for the Google Mobile Ads LoadAdError: the error an ad load reports.
package c.f.b.b.a;

public class l extends a_2 {
    public l(int code, String message) {
        super(code, message);
    }
}
