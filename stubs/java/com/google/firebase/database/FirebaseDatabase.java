/*
 * Stand-in for Firebase (Realtime Database): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A tree of maps held in memory, one per database URL. */
public final class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, key -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] parts = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(parts[parts.length - 1], value);
    }
}
