package com.wellaria.base.orderrejection

import io.reactivex.Single

/**
 * Where the driver's rejection of an order goes.
 */
interface IOrderRejectStore {

    /**
     * Moves the order of the given resource type ("driver-orders") to the given status, with the
     * reason, remarks, and the driver's position and heading as text.
     */
    fun rejectOrder(
        type: String,
        orderId: String,
        status: String,
        reasonId: String?,
        remarks: String?,
        latitude: String?,
        longitude: String?,
        bearing: String?
    ): Single<Unit>
}
