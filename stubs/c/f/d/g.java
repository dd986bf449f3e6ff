// Stand-in for FirebaseApp: the default app exists from start-up, with options giving a project
// id and no database URL (so callers derive the URL from the project id).
package c.f.d;

public class g {
    private static g defaultApp;
    public final Options c_4;

    g(Options options) {
        c_4 = options;
    }

    public static synchronized g e() {
        if (defaultApp == null) {
            defaultApp = new g(new Options(null, "volume-booster-local"));
        }
        return defaultApp;
    }

    /** The real app checks here that it was not deleted; this one cannot be deleted. */
    public void a() {
    }

    /** Stand-in for FirebaseOptions: c_4 the database URL (may be null), g the project id. */
    public static final class Options {
        public final String c_4;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            c_4 = databaseUrl;
            g = projectId;
        }
    }
}
