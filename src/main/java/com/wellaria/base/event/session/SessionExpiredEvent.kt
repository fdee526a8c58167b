package com.wellaria.base.event.session

/**
 * Posted (sticky) when the server refuses the session; the screens then ask to sign in again.
 */
class SessionExpiredEvent
