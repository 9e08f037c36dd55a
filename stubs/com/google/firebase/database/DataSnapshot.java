/*
 * Small working replacement for the Firebase Realtime Database client, which is not served here.
 * The database is a JSON tree, as the database exports it, read from the file that the system
 * property firebase.database.file names; only the members the app calls are here.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    /** A JSONObject for a node with children, a plain value for a leaf, null for no data. */
    private final Object value;
    private final int limit;

    DataSnapshot(Object value, int limit) {
        this.value = value;
        this.limit = limit;
    }

    /** The children in key order (keys compared as strings), the last limit ones when limited. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys);
            if (limit > 0 && keys.size() > limit) {
                keys = keys.subList(keys.size() - limit, keys.size());
            }
            for (String key : keys) {
                children.add(new DataSnapshot(node.opt(key), 0));
            }
        }
        return children;
    }

    /**
     * A new instance whose String fields are set from the children of the same name; fields with
     * no such child stay null. Null when this snapshot is no node with children.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T result = constructor.newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class
                        && node.has(field.getName())) {
                    field.setAccessible(true);
                    field.set(result, String.valueOf(node.opt(field.getName())));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot fill " + valueType.getName(), e);
        }
    }
}
