package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * An order ran out of time.
 */
class OrderTimeoutPush(
   push: Push?
) : AbstractPush(push)
