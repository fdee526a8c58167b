/*
 * Push event whose notification text is the fixed off-duty string resource, with nothing read from
 * the push.
 */
package com.wellaria.base.event.push

import android.content.Context
import com.wellaria.base.R
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.type.Push

class DriverOffDutyPush(
   push: Push
) : AbstractPush(push), Messaging {
   override fun getMessage(context: Context) = context.getString(R.string.notification_driver_offduty)
}
