/*
 * Fills the rejection detail string with the formatted display order id, read through the nullable
 * push. A push without an id still yields text, with an empty id.
 */
package com.wellaria.base.event.push

import android.content.Context
import com.wellaria.base.R
import com.wellaria.base.getFormattedOrderId
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.type.Push

/**
 * Operations took an order back from the driver.
 */
class OrderRejectedByLLMPush(
   push: Push?
) : AbstractPush(push), Messaging {
   override fun getMessage(context: Context): String =
      context.getString(R.string.notification_order_rejected_by_llm_detail, getFormattedOrderId(push?.displayOrderId).orEmpty())
}
