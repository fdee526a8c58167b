/*
 * Stand-in for Firebase (Realtime Database): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read of one path of the in-memory database, limited to its first children, or to the child of
 * one key (the stand-in orders by key only).
 */
public class Query {
    final FirebaseDatabase database;
    final String path;
    final int limit;
    final String key;

    Query(FirebaseDatabase database, String path, int limit) {
        this(database, path, limit, null);
    }

    private Query(FirebaseDatabase database, String path, int limit, String key) {
        this.database = database;
        this.path = path;
        this.limit = limit;
        this.key = key;
    }

    public Query limitToFirst(int count) {
        return new Query(database, path, count, key);
    }

    public Query orderByKey() {
        return this;
    }

    public Query equalTo(String value) {
        return new Query(database, path, limit, value);
    }

    /** Tells the listener the current value at once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = database.read(path);
        if (value instanceof Map && (limit > 0 || key != null)) {
            Map<Object, Object> first = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (limit > 0 && first.size() == limit) {
                    break;
                }
                if (key == null || key.equals(entry.getKey())) {
                    first.put(entry.getKey(), entry.getValue());
                }
            }
            value = first.isEmpty() && key != null ? null : first;
        }
        int slash = path.lastIndexOf('/');
        listener.onDataChange(new DataSnapshot(path.substring(slash + 1), value));
    }
}
