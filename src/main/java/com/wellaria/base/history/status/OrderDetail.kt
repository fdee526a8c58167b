package com.wellaria.base.history.status

import com.wellaria.base.R
import com.wellaria.base.history.Delivery
import com.wellaria.base.history.RouteOrder

/**
 * "OrderDetail" class is designed to get order detail status.
 */
open class OrderDetail {

    companion object {

        /**
         * Created on first access and shared after that, which is thread-safe under the default
         * lazy mode.
         */
        val instance: OrderDetail by lazy { OrderDetail() }
    }

    /**
     * Returns the text resource which describes the scale of this order:
     * "FUTURE" - later, "TODAY" - today, "TOMORROW" - tomorrow, anything else - now.
     */
    fun getCategoryText(@OrderScale orderStatus: String) =
            when (orderStatus) {
                "FUTURE" -> R.string.order_later
                "TODAY" -> R.string.order_today
                "TOMORROW" -> R.string.order_tomorrow
                else -> R.string.order_now
            }

    /**
     * Returns the corresponding background which used to indicate the scale of this order
     */
    fun getCategoryBackground(@OrderScale orderStatus: String) =
            when (orderStatus) {
                "FUTURE" -> R.drawable.indicator_later
                "TODAY" -> R.drawable.indicator_today
                "TOMORROW" -> R.drawable.indicator_tomorrow
                else -> R.drawable.indicator_now
            }

    /**
     * This method judges current order's status.
     *
     * @return "ASSIGNING", "REJECTED", "CANCELLED", "EXPIRED", "ENDED", "PICKED_UP",
     * "DELIVERED", "IN_PROCESS", or "UNDEFINED" if none applies or order is null.
     */
    @DeliveryStatus
    fun getDetailStatus(order: RouteOrder?): String {
        if (order != null) {
            when {
                // Order-level terminal states win over delivery states, so a cancelled order with
                // a failed delivery reports cancelled, not ended.
                order.status == "ASSIGNING_DRIVER" -> return "ASSIGNING"
                order.status == "REJECTED" -> return "REJECTED"
                order.status == "CANCELED" -> return "CANCELLED"
                order.status == "EXPIRED" -> return "EXPIRED"
                // Delivery states are checked before "COMPLETED", so a completed order with any
                // failed or returned delivery reports ended, and one with a picked-up delivery
                // reports picked up.
                isEnded(order.deliveries) -> return "ENDED"
                isPickedUp(order.deliveries) -> return "PICKED_UP"
                order.status == "COMPLETED" -> return "DELIVERED"
                // Any other status, including null, falls through to undefined.
                order.status == "ON_GOING" || order.status == "DRIVER_MATCHED" -> return "IN_PROCESS"
            }
        }
        return "UNDEFINED"
    }

    /**
     * A null list counts as empty and yields false; one matching delivery is enough.
     */
    open fun isEnded(deliveries: List<Delivery?>?) = (deliveries ?: listOf()).filterNotNull().let { list ->
        list.isNotEmpty() && list.find { isEnded(it) } != null
    }

    open fun isPickedUp(deliveries: List<Delivery?>?) = (deliveries ?: listOf()).filterNotNull().let { list ->
        list.isNotEmpty() && list.find { isPickedUp(it) } != null
    }

    open fun isEnded(delivery: Delivery?): Boolean {
        if (delivery != null) {
            // Only failure and return-done states count as ended; a successful drop-off does not.
            return delivery.status.let {
                (it == "PICK_UP_FAILED" || it == "DROP_OFF_FAILED"
                        || it == "RETURN_TO_WELLARIA_DONE" || it == "RETURN_TO_SENDER_DONE")
            }
        }
        return false
    }

    open fun isPickedUp(delivery: Delivery) = delivery.status == "PICK_UP_DONE"

}
