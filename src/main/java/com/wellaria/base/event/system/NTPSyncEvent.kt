package com.wellaria.base.event.system

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the clock has been synchronised with the time server.
 */
class NTPSyncEvent : AbstractEvent()
