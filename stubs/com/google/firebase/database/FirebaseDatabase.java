/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here.
 * The database is a JSON tree, as the database exports it, read from the file that the system
 * property firebase.database.file names; only the members the app calls are here.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    /** The system property that names the JSON file holding the database. */
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The data already lives in a local file, so there is no other cache to keep. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    /** A path may hold slashes, each one stepping into a child: "others/panchang". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Reads the file afresh and returns the node at path, or null where there is none. */
    Object read(String path) throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new IOException("no database file: set the system property " + FILE_PROPERTY);
        }
        Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return node;
    }
}
