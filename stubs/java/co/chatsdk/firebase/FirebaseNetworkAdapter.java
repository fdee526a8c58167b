/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase;

import co.chatsdk.core.base.BaseNetworkAdapter;

/** The network adapter over the database. */
public class FirebaseNetworkAdapter extends BaseNetworkAdapter {
    public FirebaseNetworkAdapter() {
        // Only the authentication handler is set here. The Chat SDK adapter sets its other
        // handlers too.
        auth = new FirebaseAuthenticationHandler();
    }
}
