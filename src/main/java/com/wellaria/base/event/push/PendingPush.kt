package com.wellaria.base.event.push

import com.wellaria.base.push.type.Push

/**
 * An important push kept until the driver has seen it: the action it came with and its payload.
 */
data class PendingPush(
   val action: String,
   val push: Push
)
