package com.wellaria.base.event.system

import android.location.Location
import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the driver's location is updated, with the new fix.
 */
class LocationChangeEvent(val location: Location) : AbstractEvent()
