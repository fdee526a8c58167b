package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * A request was withdrawn by the user.
 */
class OrderRevokeByUserPush(
   push: Push?
) : AbstractPush(push)
