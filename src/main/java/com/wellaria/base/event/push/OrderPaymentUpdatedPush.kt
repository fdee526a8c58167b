package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * The payment of a delivery changed (credits or cash).
 */
class OrderPaymentUpdatedPush(
   push: Push?
) : AbstractPush(push)
