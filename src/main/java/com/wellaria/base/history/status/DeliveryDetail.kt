package com.wellaria.base.history.status

import com.wellaria.base.history.Delivery
import com.wellaria.base.history.Stop
import com.wellaria.base.isEmptyOrNull

/**
 * "DeliveryDetail" class is designed to get delivery detail status.
 */
open class DeliveryDetail {

    /**
     * This method judges where the deliveries of the given stop should go.
     *
     * @return "DELIVERY_TO_DESTINATION" a picked up delivery goes to the given stop, which has no type and status "NONE"
     *         "RETURN_TO_WELLARIA" a delivery to the given stop failed to return to sender
     *         "RETURN_TO_SENDER" a delivery to the given stop failed to drop off
     *         "UNDEFINED" otherwise, or if stop is null.
     */
    @DeliveryStatus
    fun getDetailStatus(stop: Stop?): String {
        if (stop != null) {
            // The order of these checks decides the result when a stop matches more than one, so a
            // pending stop with a picked-up delivery reports delivery to destination even if
            // another delivery to it failed.
            when {
                shouldDeliverToDestination(stop) -> return "DELIVERY_TO_DESTINATION"
                // A delivery whose return to sender failed to reach this stop maps to a return to
                // warehouse, checked before a failed drop-off.
                shouldReturnToWarehouse(stop) -> return "RETURN_TO_WELLARIA"
                shouldReturnToSender(stop) -> return "RETURN_TO_SENDER"
            }
        }
        return "UNDEFINED"
    }

    /**
     * return true if the return stop of given stop is available.
     */
    open fun isReturnStopAvailable(stop: Stop, @StopStatus status: String): Boolean {
        return stop.toDeliveries.let {
            val stopId = stop.id
            // A null or empty id, or a null or empty delivery list, always gives false, so no
            // lookup runs without a stop id to match.
            if (stopId != null && stopId.isNotEmpty() && !it.isEmptyOrNull()) {
                isReturnStopAvailable(status, it, stopId)
            } else {
                false
            }
        }
    }

    open fun shouldDeliverToDestination(stop: Stop): Boolean {
        // Both conditions on the stop itself must hold before the deliveries are searched; a typed
        // stop never counts as a destination.
        return ((stop.type == null) && (stop.status == "NONE")) && isReturnStopAvailable(stop, "PICK_UP_DONE")
    }

    open fun shouldReturnToSender(stop: Stop): Boolean {
        return isReturnStopAvailable(stop, "DROP_OFF_FAILED")
    }

    open fun shouldReturnToWarehouse(stop: Stop): Boolean {
        return isReturnStopAvailable(stop, "RETURN_TO_SENDER_FAILED")
    }

    open fun isReturnStopAvailable(@StopStatus status: String, deliveries: List<Delivery?>, stopId: String): Boolean {
        // Null entries are dropped first, so a list holding only nulls gives false.
        return deliveries.filterNotNull().let { list ->
            list.isNotEmpty() && list.find {
                it.status == status && it.toStop == stopId
            } != null
        }
    }

}
