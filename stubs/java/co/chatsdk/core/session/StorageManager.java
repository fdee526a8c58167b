/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.session;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import java.util.HashMap;
import java.util.Map;

/** The local store of users and threads, by entity id. */
public class StorageManager {
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Thread> threads = new HashMap<>();

    public synchronized User fetchUserWithEntityID(String entityID) {
        return users.get(entityID);
    }

    public synchronized Thread fetchThreadWithEntityID(String entityID) {
        return threads.get(entityID);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T fetchOrCreateEntityWithEntityID(Class<T> type, String entityID) {
        if (type == User.class) {
            User user = users.get(entityID);
            if (user == null) {
                user = new User();
                user.setEntityID(entityID);
                users.put(entityID, user);
            }
            return (T) user;
        }
        if (type == Thread.class) {
            Thread thread = threads.get(entityID);
            if (thread == null) {
                thread = DaoCore.getEntityForClass(Thread.class);
                thread.setEntityID(entityID);
                threads.put(entityID, thread);
            }
            return (T) thread;
        }
        // Other entity types give null in this stub; the SDK's StorageManager fetches or creates
        // an entity of any class.
        return null;
    }

    public synchronized void store(Thread thread) {
        threads.put(thread.getEntityID(), thread);
    }
}
