/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here.
 * The database is a JSON tree, as the database exports it, read from the file that the system
 * property firebase.database.file names; only the members the app calls are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class Query {
    /** Listeners stay attached, as with the real client, until removeEventListener. */
    private static final Set<ValueEventListener> attached =
            Collections.newSetFromMap(new IdentityHashMap<ValueEventListener, Boolean>());
    final String path;
    /** How many of the last children to keep; 0 keeps them all. */
    final int limit;

    Query(String path, int limit) {
        this.path = path;
        this.limit = limit;
    }

    /** Children always come in key order, so this only returns an equal query. */
    public Query orderByKey() {
        return new Query(path, limit);
    }

    public Query limitToLast(int limit) {
        return new Query(path, limit);
    }

    /**
     * Reads the node and calls the listener back on the main thread, after this method has
     * returned, unless it was removed by then; a file that cannot be read or parsed goes to
     * onCancelled.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        attached.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!attached.contains(listener)) {
                    return;
                }
                Object node;
                try {
                    node = FirebaseDatabase.getInstance().read(path);
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                listener.onDataChange(new DataSnapshot(node, limit));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        attached.remove(listener);
    }
}
