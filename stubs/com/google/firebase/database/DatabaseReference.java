// Stand-in for the Firebase DatabaseReference: a repo and a path; child() goes down, getKey() is
// the last path segment, addValueEventListener() reads the value there once and reports it.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference {
    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(repo, path.child(child));
    }

    public String getKey() {
        return path.key();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener);
        return listener;
    }
}
