package com.wellaria.base.event.session

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the driver's duty status changed (error null) or could not be changed; status 1 is
 * on duty.
 */
class AvailabilityEvent(val error: Throwable?, val status: Int) : AbstractEvent()
