/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.prechat;

/** Whether the visitor is offered a transcript by e-mail. */
public enum EmailTranscript {
    PROMPT, DISABLED
}
