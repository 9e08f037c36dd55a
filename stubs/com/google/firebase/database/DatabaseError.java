/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here.
 * The database is a JSON tree, as the database exports it, read from the file that the system
 * property firebase.database.file names; only the members the app calls are here.
 */
package com.google.firebase.database;

/** Handed to onCancelled when the database file cannot be read or parsed. */
public class DatabaseError {
    DatabaseError() {
    }
}
