package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * A request was withdrawn because nobody took it in time.
 */
class OrderRevokeByTimeoutPush(
   push: Push?
) : AbstractPush(push)
