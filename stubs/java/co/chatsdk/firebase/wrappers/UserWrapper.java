/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase.wrappers;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import com.google.firebase.database.DataSnapshot;

/** A user read from the database: its key is the entity id, meta/name the name. */
public class UserWrapper {
    private final User model;

    public UserWrapper(DataSnapshot snapshot) {
        model = ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, snapshot.getKey());
        Object name = snapshot.child("meta").child("name").getValue();
        if (name != null) {
            model.setName(name.toString());
        }
    }

    public User getModel() {
        return model;
    }
}
