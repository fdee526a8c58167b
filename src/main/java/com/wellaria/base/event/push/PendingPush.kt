package com.wellaria.base.event.push

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellaria.base.push.type.Push

/**
 * An important push kept until the driver has seen it: the action it came with and its payload.
 */
data class PendingPush(
   @Expose @SerializedName("action")
   val action: String,
   @Expose @SerializedName("push")
   val push: Push
)
