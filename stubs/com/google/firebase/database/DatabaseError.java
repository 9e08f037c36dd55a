/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here.
 * The database is a JSON tree, as the database exports it, read from the file that the system
 * property firebase.database.file names; only the members the app calls are here.
 */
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
