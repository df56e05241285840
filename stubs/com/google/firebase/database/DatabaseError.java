// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here).
// DatabaseError: what onCancelled receives. The in-process store never cancels a read, so nothing
// here makes one; the type and its message are what the callers name.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
