// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here).
// ValueEventListener: the callback a reference calls with a snapshot of what is stored at its path.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
