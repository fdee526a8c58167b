package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * A general notice from the server.
 */
class NotificationPush(
   push: Push?
) : AbstractPush(push)
