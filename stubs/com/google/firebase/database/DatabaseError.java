// Stand-in for the Firebase DatabaseError: a code and a message (UNAVAILABLE when the database
// file can't be read).
package com.google.firebase.database;

public class DatabaseError {
    public static final int UNAVAILABLE = -10;
    public final int code;
    public final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
