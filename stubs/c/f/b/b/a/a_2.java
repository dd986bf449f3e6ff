// Stand-in for the Google Mobile Ads AdError: an error code and its message.
package c.f.b.b.a;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
