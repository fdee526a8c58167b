/*
 * Handles connectivity broadcasts. On each one it injects its fields from the App component and
 * posts a ConnectivityChangeEvent with the current network availability to EventBus. If the
 * application context is not App, nothing is posted.
 */
package com.wellaria.arch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.wellaria.app.App
import com.wellaria.base.event.system.ConnectivityChangeEvent
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ConnectivityReceiver : BroadcastReceiver() {
    @Inject
    lateinit var systemHelper: SystemHelper
    @Inject
    lateinit var eventBus: Lazy<EventBus>

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext
        // The system creates the receiver, so the injected fields are set here on every receive,
        // and they must be set before they are used below.
        if (app is App) {
            app.mainComponent.inject(this)

            eventBus.get().post(
                ConnectivityChangeEvent(
                    systemHelper.isNetworkAvailable()
                )
            )
        }
    }
}
