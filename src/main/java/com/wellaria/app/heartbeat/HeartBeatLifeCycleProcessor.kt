package com.wellaria.app.heartbeat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.wellaria.base.city.Settings

/**
 * Follows the app's process: the heartbeat runs at the city's interval while the app is in the
 * foreground and stops when it goes to the background. The manager itself sends only for a
 * driver who is on duty.
 */
class HeartBeatLifeCycleProcessor(
    private val heartbeatManager: HeartbeatManager,
    private val settings: Settings
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val city = settings.city ?: return
        heartbeatManager.start(city.heartbeatInterval)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        heartbeatManager.stop()
    }
}
