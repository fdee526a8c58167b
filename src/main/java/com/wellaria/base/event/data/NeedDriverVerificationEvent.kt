package com.wellaria.base.event.data

import com.wellaria.base.event.AbstractEvent

/**
 * Posted when the server asks the driver to complete the verification form first.
 */
class NeedDriverVerificationEvent : AbstractEvent()
