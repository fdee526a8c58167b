/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.model;

import java.util.Map;

/** A push message read as chat data: its type, author and text. */
public final class PushData {
    public enum Type {
        NOT_CHAT, MESSAGE, END
    }

    private final Type type;
    private final String author;
    private final String message;

    private PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    /** A chat push carries "source" = "zopim"; its "type" is "message" or "end". */
    public static PushData getChatNotification(Map<String, String> data) {
        if (data == null || !"zopim".equals(data.get("source"))) {
            return new PushData(Type.NOT_CHAT, null, null);
        }
        Type type = "end".equals(data.get("type")) ? Type.END : Type.MESSAGE;
        return new PushData(type, data.get("author"), data.get("message"));
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
