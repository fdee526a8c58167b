/*
 * Turns a route order and one of its stops, or a lone stop on a return leg, into a status key
 * string, then turns that key into a string resource for display. Both getDetailStatus overloads
 * ask small predicates that scan the stop's fromDeliveries or toDeliveries. Those lists treat null
 * as empty and drop null entries. Every predicate ends in hasStopStatus or hasDeliveryStatus
 * equality checks. A null input gives "UNDEFINED", and getTextResource shows a dash for any key it
 * does not know.
 */
package com.wellaria.base.history.status

import com.wellaria.base.R
import com.wellaria.base.history.Delivery
import com.wellaria.base.history.RouteOrder
import com.wellaria.base.history.Stop

open class StopDetail {
    /**
     * A null order or null stop gives "UNDEFINED". The order-level failure check looks at every
     * stop in the order, so a failure at another stop also marks this one failed.
     */
    open fun getDetailStatus(routeOrder: RouteOrder?, stop: Stop?): String {
        return routeOrder?.let { o ->
            stop?.let {
                // Branch order sets priority: a failure anywhere in the order wins over every
                // per-stop state, and this stop's own dropped-off delivery marks it delivered
                // before its own pickup or arrival is checked.
                when {
                    isDeliveryFailure(o) -> "DELIVERY_FAILED"
                    isDelivered(stop) -> "DELIEVERED"
                    isArrivedPickup(stop) -> "ARRIVED_PICKUP"
                    isPickedUp(stop) -> "PICKED_UP"
                    isToBeDelivered(stop) -> "TO_BE_DELIVERED"
                    isArrivedDelivery(stop) -> "ARRIVED_DELIVERY"
                    isDelivered(stop) -> "DELIEVERED"
                    isInTransit(stop) -> "IN_TRANSIT"
                    else -> "UNDEFINED"
                }
            }
        } ?: "UNDEFINED"
    }

    /**
     * Completed returns are found from delivery statuses first, and the stop's own status is
     * checked only after them. Example: status "ARRIVED" with no matching return delivery gives
     * "ARRIVED_RETURN".
     */
    open fun getDetailStatus(stop: Stop?): String {
        return stop?.let {
            when {
                isReturnToSender(stop) -> "RETURN_TO_SENDER"
                isReturnToWarehouse(stop) -> "RETURN_TO_WAREHOUSE"
                stop.status == "NONE" -> "TO_BE_RETURNED"
                stop.status == "ON_THE_WAY" -> "IN_TRANSIT"
                stop.status == "ARRIVED" -> "ARRIVED_RETURN"
                else -> "UNDEFINED"
            }
        } ?: "UNDEFINED"
    }

    /**
     * Every stop status shares the in-process indicator.
     */
    open fun getBackgroundResource(status: String): Int {
        return R.drawable.indicator_card_inprocess
    }

    /**
     * Also maps "RETURNED_WAREHOUSE" and "RETURNED_SENDER", which neither getDetailStatus returns.
     * "UNDEFINED" falls to the dash.
     */
    open fun getTextResource(status: String): Int {
        return when (status) {
            "RETURN_TO_WAREHOUSE" -> R.string.records_returned_warehouse
            "TO_BE_RETURNED" -> R.string.records_return_to
            "RETURNED_WAREHOUSE" -> R.string.records_returned_warehouse
            "TO_BE_DELIVERED" -> R.string.records_deliver_to
            "RETURN_TO_SENDER" -> R.string.records_returned_sender
            "DELIEVERED" -> R.string.records_delivered
            "IN_TRANSIT" -> R.string.records_in_transit
            "PICKED_UP" -> R.string.records_picked_up
            "DELIVERY_FAILED" -> R.string.records_deliver_failed
            "RETURNED_SENDER" -> R.string.records_returned_sender
            "ARRIVED_DELIVERY" -> R.string.records_deliver_arrived
            "ARRIVED_PICKUP" -> R.string.records_pickup_arrived
            "ARRIVED_RETURN" -> R.string.records_return_arrived
            else -> R.string.text_dash
        }
    }

    /**
     * A null stop list gives false. Each stop counts only failures on deliveries addressed to that
     * same stop.
     */
    open fun isDeliveryFailure(order: RouteOrder): Boolean {
        return (order.stops ?: emptyList()).filterNotNull().any { isDeliveryFailure(it) }
    }

    /**
     * Looks at deliveries leaving this stop.
     */
    open fun isReturnToSender(stop: Stop): Boolean {
        return (stop.fromDeliveries ?: emptyList()).filterNotNull().any {
            hasDeliveryStatus(it, "RETURN_TO_SENDER_DONE")
        }
    }

    /**
     * Looks at deliveries arriving at this stop.
     */
    open fun isReturnToWarehouse(stop: Stop): Boolean {
        return (stop.toDeliveries ?: emptyList()).filterNotNull().any {
            hasDeliveryStatus(it, "RETURN_TO_WELLARIA_DONE")
        }
    }

    /**
     * Unlike the Stop overload, this does not check that a delivery targets any particular stop.
     */
    open fun isDelivered(deliveries: List<Delivery?>?): Boolean {
        return (deliveries ?: emptyList()).filterNotNull().any { hasDeliveryStatus(it, "DROP_OFF_DONE") }
    }

    /**
     * A delivery counts only when its fromStop is this stop's id and the stop itself is "ARRIVED".
     */
    open fun isArrivedPickup(stop: Stop): Boolean {
        return (stop.fromDeliveries ?: emptyList()).filterNotNull().any {
            hasStopStatus(stop, it.fromStop, "ARRIVED")
        }
    }

    open fun isArrivedDelivery(stop: Stop): Boolean {
        return (stop.toDeliveries ?: emptyList()).filterNotNull().any {
            hasStopStatus(stop, it.toStop, "ARRIVED")
        }
    }

    open fun isDelivered(stop: Stop): Boolean {
        return (stop.toDeliveries ?: emptyList()).filterNotNull().any {
            it.toStop == stop.id && hasDeliveryStatus(it, "DROP_OFF_DONE")
        }
    }

    /**
     * The stop is not yet reached ("NONE"), but an incoming delivery aimed at it has already been
     * picked up.
     */
    open fun isToBeDelivered(stop: Stop): Boolean {
        return (stop.toDeliveries ?: emptyList()).filterNotNull().any {
            hasStopStatus(stop, it.toStop, "NONE") && hasDeliveryStatus(
                it,
                "PICK_UP_DONE"
            )
        }
    }

    open fun isDeliveryFailure(stop: Stop): Boolean {
        return (stop.toDeliveries ?: emptyList()).filterNotNull().any { isDeliveryFailure(it, stop.id) }
    }

    /**
     * The status test is applied only when the delivery targets stopId. Example: toStop "s1" with
     * "PICK_UP_FAILED" gives true for "s1" and false for "s2".
     */
    open fun isDeliveryFailure(delivery: Delivery, stopId: String): Boolean {
        return (delivery.toStop == stopId) && when (delivery.status) {
            "DROP_OFF_FAILED",
            "PICK_UP_FAILED",
            "RETURN_TO_SENDER_DONE",
            "RETURN_TO_WELLARIA_DONE",
            "RETURN_TO_SENDER_FAILED",
            "RETURN_TO_SENDER_DONE" -> true
            else -> false
        }
    }

    open fun isPickedUp(stop: Stop): Boolean {
        return (stop.fromDeliveries ?: emptyList()).filterNotNull().any { isPickedUp(stop, it) }
    }

    /**
     * Requires that the delivery starts at this stop and that its pickup is done.
     */
    open fun isPickedUp(stop: Stop, delivery: Delivery): Boolean {
        return delivery.fromStop == stop.id && delivery.fromStop == stop.id && hasDeliveryStatus(
            delivery,
            "PICK_UP_DONE"
        )
    }

    open fun isInTransit(stop: Stop): Boolean {
        return stop.status == "ON_THE_WAY"
    }

    /**
     * Both the id and the status must match. This stops a delivery on the stop's lists that points
     * at another stop from counting.
     */
    open fun hasStopStatus(
        stop: Stop,
        stopIdToTest: String,
        statusToTest: String
    ): Boolean {
        return stopIdToTest == stop.id && stop.status == statusToTest
    }

    /**
     * A null delivery gives false instead of throwing.
     */
    open fun hasDeliveryStatus(delivery: Delivery?, deliveryStatus: String): Boolean {
        return delivery?.let { it.status == deliveryStatus } ?: false
    }
}
