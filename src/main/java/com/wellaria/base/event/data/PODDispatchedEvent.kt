package com.wellaria.base.event.data

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when a proof of delivery was sent (error null) or failed to be sent, for the order with
 * [dispatchedId].
 */
class PODDispatchedEvent(val error: Throwable?, val dispatchedId: String) : AbstractEvent()
