// Stand-in for the Firebase DatabaseReference: a repo and a path; a(child) goes down, a() is the
// key (last path segment), a(listener) reads the value there once and reports it.
package c.f.d.n;

import c.f.d.n.s.Repo;
import c.f.d.n.s.j;

public class e_2 {
    public final Repo repo;
    public final j path;

    public e_2(Repo repo, j path) {
        this.repo = repo;
        this.path = path;
    }

    public e_2 a(String child) {
        return new e_2(repo, path.child(child));
    }

    public String a() {
        return path.key();
    }

    public o a(o listener) {
        repo.addValueListener(this, listener);
        return listener;
    }
}
