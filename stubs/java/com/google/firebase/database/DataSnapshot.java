/*
 * Stand-in for Firebase (Realtime Database): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.database;

import java.util.Map;

/** The value at one path: a plain value or a map of children. */
public final class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object childValue = value instanceof Map ? ((Map<?, ?>) value).get(path) : null;
        return new DataSnapshot(path, childValue);
    }
}
