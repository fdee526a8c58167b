/*
 * Stand-in for the Braze (Appboy) Android SDK: not the real SDK, which the registry does not serve
 * under these names. Only the members the program calls, kept in memory.
 */
package com.appboy;

/** What the program asks of the Appboy client. */
public interface IAppboy {
    void changeUser(String userId);

    void registerAppboyPushMessages(String registrationId);
}
