/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;
import java.io.Serializable;

/** Account set-up and the visitor of the chat. */
public final class ZopimChat {
    private static String accountKey;
    private static String[] tags = new String[0];
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static DefaultConfig init(String key) {
        accountKey = key;
        return new DefaultConfig();
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static String getAccountKey() {
        return accountKey;
    }

    /** The account-wide defaults returned by init. */
    public static final class DefaultConfig {
        public DefaultConfig tags(String... values) {
            tags = values;
            return this;
        }
    }

    /** The settings of one chat session, passed to the pre-chat screen. */
    public static class SessionConfig implements Serializable {
        public EmailTranscript emailTranscript = EmailTranscript.PROMPT;
        public String department;
        public String[] tags = new String[0];

        public SessionConfig emailTranscript(EmailTranscript value) {
            emailTranscript = value;
            return this;
        }

        public SessionConfig department(String value) {
            department = value;
            return this;
        }

        public SessionConfig tags(String... values) {
            tags = values;
            return this;
        }
    }
}
