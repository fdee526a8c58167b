/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.handlers;

import java.util.HashSet;
import java.util.Set;

/** Listens to the backend for the users it is told about. */
public class EventHandler {
    private final Set<String> usersOn = new HashSet<>();

    public synchronized void impl_currentUserOn(String entityID) {
        usersOn.add(entityID);
    }

    public synchronized void impl_currentUserOff(String entityID) {
        usersOn.remove(entityID);
    }

    public synchronized boolean isUserOn(String entityID) {
        return usersOn.contains(entityID);
    }
}
