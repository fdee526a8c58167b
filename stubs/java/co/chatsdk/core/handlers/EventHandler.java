/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.handlers;

import co.chatsdk.core.events.NetworkEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.HashSet;
import java.util.Set;

/** Listens to the backend for the users it is told about, and passes on what the backend reports. */
public class EventHandler {
    private final Set<String> usersOn = new HashSet<>();
    private final PublishSubject<NetworkEvent> source = PublishSubject.create();

    /** The backend's events, as they come. */
    public PublishSubject<NetworkEvent> source() {
        return source;
    }

    /** The backend's events, on the main thread. */
    public Observable<NetworkEvent> sourceOnMain() {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This stub only records the id, which isUserOn reads back; in the SDK this starts listening
     * to that user's data on the backend.
     */
    public synchronized void impl_currentUserOn(String entityID) {
        usersOn.add(entityID);
    }

    public synchronized void impl_currentUserOff(String entityID) {
        usersOn.remove(entityID);
    }

    public synchronized boolean isUserOn(String entityID) {
        return usersOn.contains(entityID);
    }
}
