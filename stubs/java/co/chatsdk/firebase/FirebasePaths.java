/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase;

import co.chatsdk.core.session.ChatSDK;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/** Paths of the chat data in the database. */
public final class FirebasePaths {
    private FirebasePaths() {
    }

    public static DatabaseReference firebaseRef() {
        String url = ChatSDK.config() == null ? null : ChatSDK.config().firebaseDatabaseUrl;
        String root = ChatSDK.config() == null ? "default" : ChatSDK.config().firebaseRootPath;
        FirebaseDatabase database = url == null ? FirebaseDatabase.getInstance() : FirebaseDatabase.getInstance(url);
        return database.getReference().child(root);
    }

    public static DatabaseReference usersRef() {
        return firebaseRef().child("users");
    }

    public static DatabaseReference userRef(String entityID) {
        return usersRef().child(entityID);
    }

    public static DatabaseReference threadRef(String entityID) {
        return firebaseRef().child("threads").child(entityID);
    }
}
