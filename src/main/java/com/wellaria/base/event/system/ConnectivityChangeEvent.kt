package com.wellaria.base.event.system

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the device's network connection comes or goes.
 */
class ConnectivityChangeEvent(val isNetworkConnected: Boolean) : AbstractEvent()
