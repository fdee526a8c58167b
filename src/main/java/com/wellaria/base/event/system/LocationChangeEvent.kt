package com.wellaria.base.event.system

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the driver's location is updated.
 */
class LocationChangeEvent : AbstractEvent()
