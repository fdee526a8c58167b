/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.handlers;

import co.chatsdk.core.types.AccountDetails;
import io.reactivex.Completable;

/** Signs the user in to the chat. */
public interface AuthenticationHandler {
    Completable authenticate(AccountDetails details);

    Boolean isAuthenticatedThisSession();

    String getCurrentUserEntityID();
}
