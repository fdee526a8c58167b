/*
 * Implements IOrderRejectStore: it packs the status, reason, remarks and position into an
 * OrderRejectingPatchAttr, wraps that in a JSON:API patch document of the given type and id, and
 * sends it through OrderRejectionApi.
 */
package com.wellaria.base.orderrejection

import com.wellaria.base.repository.OrderRejectionApi
import com.wellaria.remote.kraken.JsonApiPatchResource
import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import io.reactivex.Single

/**
 * Sends rejections to the server as a patch of the driver order.
 */
open class RemoteOrderRejectionStore(private val api: OrderRejectionApi) : IOrderRejectStore {

    override fun rejectOrder(
        type: String,
        orderId: String,
        status: String,
        reasonId: String?,
        remarks: String?,
        latitude: String?,
        longitude: String?,
        bearing: String?
    ): Single<Unit> {
        val attributes = OrderRejectingPatchAttr(status, reasonId, remarks, latitude, longitude, bearing)
        // The API's Single is returned as is, with no mapping. Success and failure come straight
        // from OrderRejectionApi.rejectOrder, and the order id is used both in the call and inside
        // the document.
        return api.rejectOrder(orderId,
            JsonApiPatchSingleDocument(JsonApiPatchResource(type, orderId, attributes)))
    }
}
