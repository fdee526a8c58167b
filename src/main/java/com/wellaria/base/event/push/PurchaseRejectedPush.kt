package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * The user rejected the driver's purchase for the order.
 */
class PurchaseRejectedPush(
   push: Push?
) : AbstractPush(push)
