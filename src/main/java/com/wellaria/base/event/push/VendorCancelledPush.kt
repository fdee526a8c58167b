/*
 * Builds the vendor-cancellation notice from its resource string, with the formatted display order
 * id as the argument. An empty string is used when that formatting gives null.
 */
package com.wellaria.base.event.push

import android.content.Context
import com.wellaria.base.R
import com.wellaria.base.getFormattedOrderId
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.type.Push

/**
 * The vendor cancelled an order.
 */
class VendorCancelledPush(
   push: Push?
) : AbstractPush(push), Messaging {
   override fun getMessage(context: Context): String =
      context.getString(R.string.notification_vendor_cancelled_detail, getFormattedOrderId(push?.displayOrderId).orEmpty())
}
