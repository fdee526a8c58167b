/*
 * A repeating timer on the injected scheduler drives the beats. start builds one subscription and
 * keeps its Disposable in beats, and stop disposes it. Both are synchronized on the instance, so a
 * restart never leaves two timers running. On each tick the sign-in, profile and on-duty checks
 * are read afresh, so going off duty only skips ticks while the timer keeps running. A tick that
 * passes builds a new request document from the current driver id and sends it, and errors are
 * absorbed before they reach the subscription.
 */
package com.wellaria.app.heartbeat;

import com.wellaria.base.heartbeat.DriverHeartBeatAttr;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.remote.kraken.JsonApiNewResource;
import com.wellaria.remote.kraken.JsonApiNewSingleDocument;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Tells the server the driver is still there: while started, a heartbeat goes out at once and then
 * every interval, as long as the driver is signed in, has a profile and is on duty. A failed beat
 * is only logged; the next one follows on schedule.
 */
public class HeartbeatManager {

    private final Scheduler scheduler;
    private final AppPreference appPreference;
    private final AuthProvider authProvider;
    private final DriverProfileProvider driverProfileProvider;
    private final HeartBeatApi heartBeatApi;

    /**
     * Null while stopped; written only inside the synchronized start and stop.
     */
    private Disposable beats;

    public HeartbeatManager(Scheduler scheduler, AppPreference appPreference,
                            AuthProvider authProvider, DriverProfileProvider driverProfileProvider,
                            HeartBeatApi heartBeatApi) {
        this.scheduler = scheduler;
        this.appPreference = appPreference;
        this.authProvider = authProvider;
        this.driverProfileProvider = driverProfileProvider;
        this.heartBeatApi = heartBeatApi;
    }

    /**
     * Starts (or restarts, with the new interval) the heartbeats; an interval under one second is
     * taken as one second.
     */
    public synchronized void start(int intervalSeconds) {
        stop();
        // Initial delay 0 fires the first tick at once, and an intervalSeconds of 0 or -5 both
        // become a 1-second period. onErrorComplete turns a failed request into completion, so an
        // error never ends the interval.
        beats = Observable.interval(0, Math.max(1, intervalSeconds), TimeUnit.SECONDS, scheduler)
                .filter(tick -> authProvider.isSessionAvailable()
                        && driverProfileProvider.getProfile() != null
                        && appPreference.isDriverOnline())
                .flatMapCompletable(tick -> heartBeatApi.sendHeartBeat(document())
                        .doOnError(e -> Timber.e(e, "Heartbeat failed"))
                        .onErrorComplete())
                .subscribe();
    }

    public synchronized void stop() {
        if (beats != null) {
            beats.dispose();
            beats = null;
        }
    }

    private JsonApiNewSingleDocument<DriverHeartBeatAttr> document() {
        return new JsonApiNewSingleDocument<>(
                new JsonApiNewResource<>("drivers", authProvider.getDriverId(), new DriverHeartBeatAttr()));
    }
}
