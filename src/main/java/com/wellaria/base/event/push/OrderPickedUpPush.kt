package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * An order was picked up.
 */
class OrderPickedUpPush(
   push: Push?
) : AbstractPush(push)
