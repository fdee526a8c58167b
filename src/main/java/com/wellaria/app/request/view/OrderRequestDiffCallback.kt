/*
 * Tells DiffUtil how to match and compare order requests between two list snapshots. Items match
 * by identity, or by an id and an orderId that are non-null and equal. The content check
 * recomputes the time category and the pickup distance from currentLocation, writes them onto the
 * old item, and reports a change when either one differs. Cached orders always count as changed.
 */
package com.wellaria.app.request.view

import androidx.recyclerview.widget.DiffUtil
import com.wellaria.app.history.OrderTimeStatusBinder
import com.wellaria.base.data.LatLng
import com.wellaria.base.history.CacheOrder
import com.wellaria.base.history.DeepEquals
import com.wellaria.base.order.OrderRequest

class OrderRequestDiffCallback(
    private val oldList: List<OrderRequest>,
    private val newList: List<OrderRequest>,
    private val statusHelper: OrderTimeStatusBinder,
    private val currentLocation: LatLng
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val orderRequest1 = oldList[oldItemPosition]
        val orderRequest2 = newList[newItemPosition]
        // The same instance matches even when both ids are null.
        if (orderRequest1 === orderRequest2) {
            return true
        }
        // Otherwise id and orderId must both be non-null and equal, so a null in either field
        // keeps the rows distinct.
        return orderRequest1.id != null && orderRequest2.id != null &&
            orderRequest1.id == orderRequest2.id &&
            orderRequest1.orderId != null && orderRequest2.orderId != null &&
            orderRequest1.orderId == orderRequest2.orderId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val orderRequest1 = oldList[oldItemPosition]
        val orderRequest2 = newList[newItemPosition]
        val oldTimeCategory: String? = orderRequest1.timeCategory
        val oldPickupDisplacement: Float = orderRequest1.pickupDisplacement
        val newTimeCategory: String = statusHelper.getTimeCategory(orderRequest2.orderTime)
        // Distance from the device location to the new origin, or -1 when the request has no
        // origin.
        val newPickupDisplacement: Float = orderRequest2.origin?.run {
            statusHelper.distanceMeters(currentLocation.lat, currentLocation.lng, latitude, longitude)
        } ?: -1f

        // Cached orders are never reported as equal, so their rows always rebind.
        return if (orderRequest1 is CacheOrder || orderRequest2 is CacheOrder) {
            false
        } else {
            // Mutates the old item, so later diffs that reuse this instance compare against these
            // fresh values.
            orderRequest1.timeCategory = newTimeCategory
            orderRequest1.pickupDisplacement = newPickupDisplacement

            when {
                // An old item with no category gets one from its own orderTime and is treated as
                // changed.
                oldTimeCategory == null -> {
                    orderRequest1.timeCategory = statusHelper.getTimeCategory(orderRequest1.orderTime)
                    false
                }
                oldTimeCategory != newTimeCategory -> false
                // An exact float comparison, so any change in the computed distance rebinds the
                // row.
                oldPickupDisplacement != newPickupDisplacement -> false
                // Uses a deep comparison when either side supports it and falls back to equals
                // otherwise.
                orderRequest1 is DeepEquals -> orderRequest1.deepEquals(orderRequest2)
                orderRequest2 is DeepEquals -> orderRequest2.deepEquals(orderRequest1)
                else -> orderRequest1 == orderRequest2
            }
        }
    }
}
