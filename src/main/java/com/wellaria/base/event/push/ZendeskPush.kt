/*
 * Event that only carries a Zendesk chat push payload.
 */
package com.wellaria.base.event.push

import com.wellaria.base.event.AbstractEvent
import com.zopim.android.sdk.model.PushData

class ZendeskPush(
   val pushData: PushData
) : AbstractEvent()
