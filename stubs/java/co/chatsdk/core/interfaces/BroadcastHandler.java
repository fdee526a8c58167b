/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.interfaces;

import android.content.Context;
import android.content.Intent;

/** Handles a push broadcast of the chat. */
public interface BroadcastHandler {
    void onReceive(Context context, Intent intent);
}
