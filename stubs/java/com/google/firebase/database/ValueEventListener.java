/*
 * Stand-in for Firebase (Realtime Database): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.database;

/** Told the value at a path, or why it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
