/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.dao;

import java.util.HashMap;
import java.util.Map;
import org.joda.time.DateTime;

/** A chat message: its thread, sender, type, text and values. */
public class Message {
    private Thread thread;
    private User sender;
    private Integer type;
    private String text;
    private DateTime date;
    private final Map<String, Object> values = new HashMap<>();

    public Thread getThread() {
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public Integer getType() {
        return type;
    }

    public co.chatsdk.core.types.MessageType getMessageType() {
        return new co.chatsdk.core.types.MessageType(type == null ? 0 : type);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setValueForKey(Object value, String key) {
        values.put(key, value);
    }

    /** The value under key as text, empty when there is none. */
    public String stringForKey(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
