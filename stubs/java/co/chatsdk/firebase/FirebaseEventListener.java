/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** A value listener made of two callbacks. */
public class FirebaseEventListener implements ValueEventListener {
    public interface Value {
        void trigger(DataSnapshot snapshot, boolean hasValue);
    }

    public interface Error {
        void trigger(DatabaseError error);
    }

    private Value onValue;
    private Error onCancelled;

    public FirebaseEventListener onValue(Value value) {
        onValue = value;
        return this;
    }

    public FirebaseEventListener onCancelled(Error error) {
        onCancelled = error;
        return this;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (onValue != null) {
            onValue.trigger(snapshot, snapshot.exists());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (onCancelled != null) {
            onCancelled.trigger(error);
        }
    }
}
