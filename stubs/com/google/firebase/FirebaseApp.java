// Stand-in for FirebaseApp: the default app exists from start-up, with options giving a project
// id and no database URL (so callers derive the URL from the project id).
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final FirebaseOptions options;

    FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(new FirebaseOptions(null, "volume-booster-local"));
        }
        return defaultApp;
    }

    /** The real app checks here that it was not deleted; this one cannot be deleted. */
    public void checkNotDeleted() {
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
