package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * The user confirmed an order the driver holds.
 */
class OrderConfirmedPush(
   push: Push?
) : AbstractPush(push)
