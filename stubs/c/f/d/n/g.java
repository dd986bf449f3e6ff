// Stand-in for FirebaseDatabase: a() makes its repo, which reads the local database file.
package c.f.d.n;

import c.f.d.n.s.Repo;

public class g {
    public Repo c_4;

    public static g a(c.f.d.g app, String url) {
        return new g();
    }

    public void a() {
        if (c_4 == null) {
            c_4 = new Repo();
        }
    }
}
