/*
 * Converts between concrete push event types and action strings, and sends one push type to
 * persistent storage. getActionForPush picks an action from the push's runtime type, and
 * createPush builds the push back from that action and a raw Push. ImportantPushProvider uses the
 * two as a pair: it stores the action beside the payload and later restores the same subclass from
 * it. persistOrderUpdatedForDriver filters pushes down to OrderUpdatedByUserForDriverPush and
 * passes those to ImportantPushProvider, which itself calls back into getActionForPush while
 * saving.
 */
package com.wellaria.arch.push

import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.DriverOffDutyPush
import com.wellaria.base.event.push.NewOrderPush
import com.wellaria.base.event.push.OrderAssignedPush
import com.wellaria.base.event.push.OrderCancelledByLLMPush
import com.wellaria.base.event.push.OrderCancelledByUserPush
import com.wellaria.base.event.push.OrderConfirmedPush
import com.wellaria.base.event.push.OrderPaymentUpdatedPush
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush
import com.wellaria.base.event.push.OrderRejectedByLLMPush
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush
import com.wellaria.base.event.push.OrderRevokeByUserPush
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush
import com.wellaria.base.event.push.OrderUpdatedPush
import com.wellaria.base.event.push.PurchaseConfirmedPush
import com.wellaria.base.event.push.PurchaseRejectedPush
import com.wellaria.base.event.push.VendorCancelledPush
import com.wellaria.base.push.type.Push
import dagger.Lazy

class NotificationHelper(
    appConfiguration: Lazy<AppConfiguration>,
    private val importantPushProvider: Lazy<ImportantPushProvider>
) {
    /**
     * Every other push type returns here without touching storage.
     */
    fun persistOrderUpdatedForDriver(push: AbstractPush) {
        // order updated event for driver is an important push
        if (push !is OrderUpdatedByUserForDriverPush) return
        importantPushProvider.get()
            .persistImportantPush(push)
    }

    /**
     * The branches are tested from top to bottom and the first matching type wins, so a subclass
     * listed after its parent type would get the parent's action. Types that are not listed give
     * null, and ImportantPushProvider then skips saving.
     */
    fun getActionForPush(push: AbstractPush): String? {
        return when (push) {
            is NewOrderPush -> {
                // The favourite flag is carried inside the action string. For example, a
                // NewOrderPush with isFavorite true maps to "ordernew_fav", and createPush turns
                // that back into NewOrderPush(push, true).
                if (push.isFavorite) {
                    "ordernew_fav"
                } else {
                    "ordernew"
                }
            }
            is OrderPickupByOtherDriverPush -> "orderpickupbyotherdriver"
            is OrderRevokeByUserPush -> "orderrevokebyuser"
            is OrderAssignedPush -> "orderassigned"
            is OrderUpdatedPush -> "orderupdated"
            is PurchaseConfirmedPush -> "confirmedpurchasebyuser"
            is PurchaseRejectedPush -> "rejectedpurchasebyuser"
            is VendorCancelledPush -> "vendorcancelled"
            is OrderRevokeByTimeoutPush -> "orderrevokebytimeout"
            is OrderConfirmedPush -> "orderconfirmed"
            is OrderCancelledByLLMPush -> "ordercancelledbyllm"
            is OrderCancelledByUserPush -> "ordercancelledbyuser"
            is OrderRejectedByLLMPush -> "orderrejectedbyllm"
            is OrderPaymentUpdatedPush -> "orderpaymentupdated"
            is OrderUpdatedByUserForDriverPush -> "orderupdatedbyuserfordriver"
            is DriverOffDutyPush -> "notification:driverturnisavailableoff"
            else -> null
        }
    }

    /**
     * Create push according to action
     *
     * @param action Driver push action
     * @param push Push event
     * @return push instance if action is valid
     */
    fun createPush(action: String, push: Push): AbstractPush? {
        // Every action that getActionForPush can return has a branch here, so a push saved by
        // ImportantPushProvider comes back as the same subclass. Matching is an exact,
        // case-sensitive comparison on the whole string, so adding a push type means changing both
        // methods together. Any string not listed gives null.
        return when (action) {
            "ordernew" -> NewOrderPush(push, false)
            "ordernew_fav" -> NewOrderPush(push, true)
            "confirmedpurchasebyuser" -> PurchaseConfirmedPush(push)
            "rejectedpurchasebyuser" -> PurchaseRejectedPush(push)
            "orderassigned" -> OrderAssignedPush(push)
            "orderupdated" -> OrderUpdatedPush(push)
            "orderupdatedbyuserfordriver" -> OrderUpdatedByUserForDriverPush(push)
            "orderpickupbyotherdriver" -> OrderPickupByOtherDriverPush(push)
            "orderrevokebyuser" -> OrderRevokeByUserPush(push)
            "vendorcancelled" -> VendorCancelledPush(push)
            "orderrevokebytimeout" -> OrderRevokeByTimeoutPush(push)
            "orderconfirmed" -> OrderConfirmedPush(push)
            "ordercancelledbyllm" -> OrderCancelledByLLMPush(push)
            "ordercancelledbyuser" -> OrderCancelledByUserPush(push)
            "orderrejectedbyllm" -> OrderRejectedByLLMPush(push)
            "notification:driverturnisavailableoff" -> DriverOffDutyPush(push)
            "orderpaymentupdated" -> OrderPaymentUpdatedPush(push)
            else -> null
        }
    }
}
