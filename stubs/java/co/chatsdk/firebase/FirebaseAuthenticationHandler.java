/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase;

import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.types.AccountDetails;
import com.google.firebase.auth.FirebaseAuth;
import io.reactivex.Completable;
import java.util.HashMap;
import java.util.Map;

/** Signs in with a custom token; the token names the user. */
public class FirebaseAuthenticationHandler implements AuthenticationHandler {
    private final Map<String, String> loginInfo = new HashMap<>();
    private boolean authenticatedThisSession;

    @Override
    public Completable authenticate(AccountDetails details) {
        return Completable.fromAction(() -> {
            if (details.type != AccountDetails.Type.Custom || details.token == null || details.token.isEmpty()) {
                throw new IllegalArgumentException("No token");
            }
            FirebaseAuth.getInstance().signInWithCustomToken(details.token);
            synchronized (this) {
                // The token string itself is kept as the current user id. With Firebase, the user
                // id is the uid named inside the custom token, not the token.
                loginInfo.put("auth-current-user-id", details.token);
                authenticatedThisSession = true;
            }
        });
    }

    @Override
    public synchronized Boolean isAuthenticatedThisSession() {
        return authenticatedThisSession && FirebaseAuth.getInstance().getUid() != null;
    }

    @Override
    public synchronized String getCurrentUserEntityID() {
        return loginInfo.get("auth-current-user-id");
    }

    public synchronized void removeLoginInfo(String key) {
        loginInfo.remove(key);
        authenticatedThisSession = false;
    }
}
