package com.wellaria.base.event.session

import com.wellaria.base.event.AbstractEvent

/**
 * Posted (sticky) when the server refuses the session; the screens then ask to sign in again.
 */
class SessionExpiredEvent : AbstractEvent()
