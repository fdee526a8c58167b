/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.chatlog;

import androidx.fragment.app.Fragment;

/** The log of a running chat. */
public class ZopimChatLogFragment extends Fragment {
}
