/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase.push;

import co.chatsdk.core.handlers.PushHandler;
import co.chatsdk.core.interfaces.BroadcastHandler;

/** Receives the chat's pushes. */
public class FirebasePushHandler implements PushHandler {
    @Override
    public BroadcastHandler getBroadcastHandler() {
        return null;
    }
}
