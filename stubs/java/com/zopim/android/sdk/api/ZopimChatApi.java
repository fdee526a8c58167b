/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.api;

import androidx.fragment.app.FragmentActivity;
import com.zopim.android.sdk.model.PushData;

/** Entry to the chat of the current visitor: one chat at a time, plus the push token. */
public final class ZopimChatApi {
    private static String pushToken;
    private static SessionChat current;

    private ZopimChatApi() {
    }

    /**
     * The visitor's running chat; with none running, a chat that has ended, so the screen shows
     * the pre-chat form.
     */
    public static synchronized ChatApi resume(FragmentActivity activity) {
        if (current == null) {
            current = new SessionChat();
            current.ended = true;
        }
        return current;
    }

    /** An END push closes the running chat. */
    public static synchronized void onMessageReceived(PushData data) {
        if (data != null && data.getType() == PushData.Type.END && current != null) {
            current.ended = true;
        }
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void clearPushToken() {
        pushToken = null;
    }

    static final class SessionChat implements Chat {
        boolean ended;
        String note;

        @Override
        public boolean hasEnded() {
            return ended;
        }

        @Override
        public void endChat() {
            ended = true;
        }

        @Override
        public void setNote(String note) {
            this.note = note;
        }
    }
}
