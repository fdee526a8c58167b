/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.zopim.android.sdk.api.ZopimChat;

/** The pre-chat screen; it carries the session config it was made with. */
public class ZopimChatFragment extends Fragment {
    /**
     * This stub stores only the config and draws no screen, unlike the SDK's fragment.
     */
    public static ZopimChatFragment newInstance(ZopimChat.SessionConfig config) {
        ZopimChatFragment fragment = new ZopimChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("CHAT_CONFIG", config);
        fragment.setArguments(args);
        return fragment;
    }
}
