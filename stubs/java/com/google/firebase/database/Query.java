/*
 * Stand-in for Firebase (Realtime Database): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/** A read of one path of the in-memory database, limited to its first children. */
public class Query {
    final FirebaseDatabase database;
    final String path;
    final int limit;

    Query(FirebaseDatabase database, String path, int limit) {
        this.database = database;
        this.path = path;
        this.limit = limit;
    }

    public Query limitToFirst(int count) {
        return new Query(database, path, count);
    }

    /** Tells the listener the current value at once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = database.read(path);
        if (value instanceof Map && limit > 0) {
            Map<Object, Object> first = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (first.size() == limit) {
                    break;
                }
                first.put(entry.getKey(), entry.getValue());
            }
            value = first;
        }
        int slash = path.lastIndexOf('/');
        listener.onDataChange(new DataSnapshot(path.substring(slash + 1), value));
    }
}
