package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * An order is ready to be picked up.
 */
class OrderPickupPush(
   push: Push?
) : AbstractPush(push)
