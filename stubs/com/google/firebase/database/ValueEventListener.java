// Stand-in for the Firebase ValueEventListener: data arrived, or cancelled by an error.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
