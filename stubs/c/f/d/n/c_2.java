// Stand-in for the Firebase DatabaseError: a code and a message (UNAVAILABLE when the database
// file can't be read).
package c.f.d.n;

public class c_2 {
    public static final int UNAVAILABLE = -10;
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        a = code;
        b = message;
    }
}
