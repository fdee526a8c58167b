/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.types;

/** The kind of a message: 0 text, 2 image, ... */
public class MessageType {
    private final int value;

    public MessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageType && ((MessageType) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
