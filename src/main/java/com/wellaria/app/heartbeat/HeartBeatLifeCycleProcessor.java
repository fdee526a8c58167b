/*
 * Starts the heartbeats when the observed lifecycle reaches ON_START and stops them at ON_STOP.
 * The interval is read from the current city each time they start.
 */
package com.wellaria.app.heartbeat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Settings;

/**
 * Follows the whole process's lifecycle (App registers it with ProcessLifecycleOwner): the
 * heartbeats run while the app is in the foreground, at the city's interval, and stop when it
 * goes to the background.
 */
public class HeartBeatLifeCycleProcessor implements LifecycleObserver {

    private final HeartbeatManager heartbeatManager;
    private final Settings settings;

    public HeartBeatLifeCycleProcessor(HeartbeatManager heartbeatManager, Settings settings) {
        this.heartbeatManager = heartbeatManager;
        this.settings = settings;
    }

    /**
     * Without settings (before the first launcher sync) there is no interval, so nothing starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The city is read on every start, so a changed interval takes effect at the next start.
        City city = settings == null ? null : settings.getCity();
        if (city != null) {
            heartbeatManager.start(city.getHeartbeatInterval());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Called on every stop, even when onStart found no city and started nothing.
        heartbeatManager.stop();
    }
}
