// Stand-in for FirebaseDatabase: ensureRepo() makes its repo, which reads the local database file.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    public Repo repo;

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        return new FirebaseDatabase();
    }

    public void ensureRepo() {
        if (repo == null) {
            repo = new Repo();
        }
    }
}
