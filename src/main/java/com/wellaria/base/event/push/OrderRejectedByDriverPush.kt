package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * The driver's rejection of an order was recorded.
 */
class OrderRejectedByDriverPush(
   push: Push?
) : AbstractPush(push)
