// Stand-in for the Firebase Repo, backed by a local JSON file instead of the server: the system
// property firebase.database.file names it (default stubs/firebase-database.json). Each listener
// added reads the file and gets the value at its path, or an error, on the main looper.
package c.f.d.n.s;

import android.os.Handler;
import android.os.Looper;

import c.f.d.n.b_2;
import c.f.d.n.c_2;
import c.f.d.n.e_2;
import c.f.d.n.o;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.file.Files;

public class Repo {
    public static final String FILE_SETTING = "firebase.database.file";
    public static final String DEFAULT_FILE = "stubs/firebase-database.json";

    public void addValueListener(final e_2 reference, final o listener) {
        String file = System.getProperty(FILE_SETTING, DEFAULT_FILE);
        Object value = null;
        c_2 error = null;
        try {
            Object node = new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), "UTF-8")).nextValue();
            for (String name : reference.path.names()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
            }
            value = node == JSONObject.NULL ? null : node;
        } catch (Exception e) {
            error = new c_2(c_2.UNAVAILABLE, "Can't read database file " + file + ": " + e);
        }
        final Object result = value;
        final c_2 failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (failure != null) {
                    listener.a(failure);
                } else {
                    listener.a(new b_2(reference, result));
                }
            }
        });
    }
}
