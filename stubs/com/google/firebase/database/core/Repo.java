// Stand-in for the Firebase Repo, backed by a local JSON file instead of the server: the system
// property firebase.database.file names it (default stubs/firebase-database.json). Each listener
// added reads the file and gets the value at its path, or an error, on the main looper.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.file.Files;

public class Repo {
    public static final String FILE_SETTING = "firebase.database.file";
    public static final String DEFAULT_FILE = "stubs/firebase-database.json";

    public void addValueListener(final DatabaseReference reference, final ValueEventListener listener) {
        String file = System.getProperty(FILE_SETTING, DEFAULT_FILE);
        Object value = null;
        DatabaseError error = null;
        try {
            Object node = new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), "UTF-8")).nextValue();
            for (String name : reference.path.names()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
            }
            value = node == JSONObject.NULL ? null : node;
        } catch (Exception e) {
            error = new DatabaseError(DatabaseError.UNAVAILABLE, "Can't read database file " + file + ": " + e);
        }
        final Object result = value;
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(new DataSnapshot(reference, result));
                }
            }
        });
    }
}
