/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.api;

/** A chat loaded by the SDK and handed to ChatListener.onChatLoaded. */
public interface Chat extends ChatApi {
}
