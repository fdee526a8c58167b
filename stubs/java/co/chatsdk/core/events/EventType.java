/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.events;

/** What a network event tells. */
public enum EventType {
    /**
     * The SDK's EventType has many more kinds; this stub has only MessageAdded.
     */
    MessageAdded
}
