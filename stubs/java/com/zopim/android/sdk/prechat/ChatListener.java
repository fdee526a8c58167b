/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.prechat;

import com.zopim.android.sdk.api.Chat;

/** Callbacks of the chat screens to their activity. */
public interface ChatListener {
    void onChatLoaded(Chat chat);

    void onChatInitialized();

    void onChatEnded();
}
