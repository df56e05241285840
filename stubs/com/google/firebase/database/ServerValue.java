// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here).
// ServerValue: the TIMESTAMP placeholder. Written anywhere in a value, the store replaces it with
// the current time in milliseconds, read back as a Long.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
