// Stand-in for the Firebase ValueEventListener: a(b_2) data arrived, a(c_2) cancelled by an error.
package c.f.d.n;

public interface o {
    void a(b_2 snapshot);

    void a(c_2 error);
}
