package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * A new request is open; isFavorite marks one sent to the user's favourite drivers first.
 */
class NewOrderPush(
   push: Push?,
   val isFavorite: Boolean
) : AbstractPush(push)
