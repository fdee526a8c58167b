/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase.wrappers;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.firebase.FirebasePaths;
import io.reactivex.Single;
import java.util.HashMap;
import java.util.Map;

/** Writes a locally made thread to the database. */
public class ThreadPusher {
    private final Thread thread;
    private final boolean pushMeta;

    public ThreadPusher(Thread thread, boolean pushMeta) {
        this.thread = thread;
        this.pushMeta = pushMeta;
    }

    public Single<Thread> push() {
        return Single.fromCallable(() -> {
            Map<String, Object> users = new HashMap<>();
            for (User user : thread.getUsers()) {
                users.put(user.getEntityID(), Boolean.TRUE);
            }
            FirebasePaths.threadRef(thread.getEntityID()).child("users").setValue(users);
            if (pushMeta) {
                Map<String, Object> meta = new HashMap<>();
                meta.put("name", thread.getName());
                meta.put("creator", thread.getCreatorEntityId());
                meta.put("type", thread.getType());
                FirebasePaths.threadRef(thread.getEntityID()).child("meta").setValue(meta);
            }
            thread.update();
            return thread;
        });
    }
}
