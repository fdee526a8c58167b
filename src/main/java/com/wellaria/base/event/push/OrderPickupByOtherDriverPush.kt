package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * A request the driver saw was taken by another driver.
 */
class OrderPickupByOtherDriverPush(
   push: Push?
) : AbstractPush(push)
