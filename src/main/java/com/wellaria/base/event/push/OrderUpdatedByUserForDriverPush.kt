/*
 * Push event whose notification names the edited order by its display id.
 */
package com.wellaria.base.event.push

import android.content.Context
import com.wellaria.base.R
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.type.Push

class OrderUpdatedByUserForDriverPush(
   push: Push?
) : AbstractPush(push), Messaging {
   override fun getMessage(context: Context): String {
      // A null push or display order id gives an empty string.
      val displayOrderId = push?.displayOrderId.orEmpty()

      return context.getString(R.string.notification_order_edited_by_user_detail, displayOrderId)
   }
}
