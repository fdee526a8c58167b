/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.api;

/** A support chat session. */
public interface ChatApi {
    boolean hasEnded();

    void endChat();

    void setNote(String note);
}
