package com.wellaria.base.event.system

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the location provider is switched on or off.
 */
class GPSStateChangeEvent(val isGpsEnabled: Boolean) : AbstractEvent()
