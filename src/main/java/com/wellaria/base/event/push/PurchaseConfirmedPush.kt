package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * The user confirmed the driver's purchase for the order.
 */
class PurchaseConfirmedPush(
   push: Push?
) : AbstractPush(push)
