/*
 * Formats the changed-order message from its resource and the display order id. The safe call lets
 * a null push reach the formatter as a null id, and orEmpty covers a null result.
 */
package com.wellaria.base.event.push

import android.content.Context
import com.wellaria.base.R
import com.wellaria.base.getFormattedOrderId
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.type.Push

/**
 * The user changed an order the driver holds.
 */
class OrderUpdatedPush(
   push: Push?
) : AbstractPush(push), Messaging {
   override fun getMessage(context: Context): String =
      context.getString(R.string.notification_order_updated_detail, getFormattedOrderId(push?.displayOrderId).orEmpty())
}
