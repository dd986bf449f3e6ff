// Stand-in for FirebaseDatabase: one instance per database URL; a() makes its repo, which reads
// the local database file.
package c.f.d.n;

import c.f.d.n.s.Repo;

import java.util.HashMap;
import java.util.Map;

public class g {
    private static final Map<String, g> INSTANCES = new HashMap<>();
    public final c.f.d.g app;
    public final String url;
    public Repo c_4;

    g(c.f.d.g app, String url) {
        this.app = app;
        this.url = url;
    }

    public static synchronized g a(c.f.d.g app, String url) {
        if (url == null || url.trim().isEmpty()) {
            throw new d_2("Failed to get FirebaseDatabase instance: no database URL.");
        }
        String key = url.trim().replaceAll("/+$", "");
        g db = INSTANCES.get(key);
        if (db == null) {
            db = new g(app, key);
            INSTANCES.put(key, db);
        }
        return db;
    }

    public synchronized void a() {
        if (c_4 == null) {
            c_4 = new Repo(url);
        }
    }
}
