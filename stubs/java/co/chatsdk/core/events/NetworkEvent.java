/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.events;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import io.reactivex.functions.Predicate;

/** A change the chat backend reports: its type, thread and message. */
public class NetworkEvent {
    public final EventType type;
    public final Thread thread;
    public final Message message;

    public NetworkEvent(EventType type, Thread thread, Message message) {
        this.type = type;
        this.thread = thread;
        this.message = message;
    }

    public static NetworkEvent messageAdded(Thread thread, Message message) {
        return new NetworkEvent(EventType.MessageAdded, thread, message);
    }

    public static Predicate<NetworkEvent> filterType(EventType type) {
        return event -> event.type == type;
    }

    public static Predicate<NetworkEvent> filterThreadEntityID(String entityID) {
        return event -> event.thread != null && entityID != null && entityID.equals(event.thread.getEntityID());
    }
}
