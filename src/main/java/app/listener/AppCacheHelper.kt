/*
 * Listens for order pushes on the main thread and keeps an insertion-ordered map of requests by
 * id, plus the set of ids marked seen. Every push that ends a request takes one path that reads
 * its id and drops it from both collections, so the map and set stay in step. Both collections
 * change only under the instance lock, so puts and removes from different threads do not
 * interleave.
 */
package app.listener

import app.di.factory2.BeepManager
import com.wellaria.base.calendar.ICalendar
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.NewOrderPush
import com.wellaria.base.event.push.OrderAssignedPush
import com.wellaria.base.event.push.OrderCancelledByLLMPush
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush
import com.wellaria.base.event.push.OrderRejectedByLLMPush
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush
import com.wellaria.base.event.push.OrderRevokeByUserPush
import com.wellaria.base.local.AppPreference
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.base.order.OrderRequest
import com.wellaria.base.pickup.IRequestsStore
import io.reactivex.Scheduler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The pickup requests the driver has opened, by id. A request leaves it once the driver takes it
 * or a push says it is gone (revoked, taken by another driver, assigned, cancelled or rejected);
 * a new-order push beeps while the driver's alerts are on.
 */
class AppCacheHelper private constructor(
    private val preferences: AppPreference,
    private val beepManager: BeepManager
) {

    /**
     * Replacing a request under the same id keeps its first position in the LinkedHashMap.
     */
    private val orders = LinkedHashMap<String, OrderRequest>()
    private val seenOrderIds = HashSet<String>()

    /**
     * Keeps the latest copy of a request; seen marks one the driver has looked at.
     */
    @Synchronized
    fun putOrder(order: OrderRequest, seen: Boolean) {
        // A later put with seen false leaves an earlier seen mark in place; only removeOrder
        // clears it.
        orders[order.id] = order
        if (seen) {
            seenOrderIds.add(order.id)
        }
    }

    @Synchronized
    fun removeOrder(orderId: String) {
        orders.remove(orderId)
        seenOrderIds.remove(orderId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: NewOrderPush) {
        // The preference is read at each push, so turning alerts off silences the next new order;
        // the beep manager is called with 2.
        if (preferences.isAlertEnabled) {
            beepManager.beep(2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderRevokeByUserPush) = removePushed(push)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderRevokeByTimeoutPush) = removePushed(push)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderPickupByOtherDriverPush) = removePushed(push)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderAssignedPush) = removePushed(push)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderCancelledByLLMPush) = removePushed(push)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderRejectedByLLMPush) = removePushed(push)

    /**
     * A push with no inner push, or with a null or empty id, is ignored; removing an id that is
     * not held has no effect.
     */
    private fun removePushed(push: AbstractPush) {
        val orderId = push.push?.id
        if (!orderId.isNullOrEmpty()) {
            removeOrder(orderId)
        }
    }

    companion object {
        /**
         * The requests themselves come from the screens that load them, so the remote store, the
         * interval scheduler, the clock and the calendar the module passes are not kept.
         */
        @JvmStatic
        fun create(
            preferences: AppPreference,
            remoteRequestsStore: IRequestsStore,
            beepManager: BeepManager,
            intervalScheduler: Scheduler,
            ntpHelper: NTPHelper,
            calendar: ICalendar
        ): AppCacheHelper = AppCacheHelper(preferences, beepManager)
    }
}
