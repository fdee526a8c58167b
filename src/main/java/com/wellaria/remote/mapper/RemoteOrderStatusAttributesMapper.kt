/*
 * Copies status, driver position and bearing one to one from the app entity into the Moshi model
 * that the driver order PATCH sends. The signature is rebuilt field by field as a RemoteSignature.
 */
package com.wellaria.remote.mapper

import app.entity.OrderStatusDataAttributes
import app.remote.mapper.Mapper
import com.wellaria.remote.model.RemoteAttributes
import com.wellaria.remote.model.RemoteSignature

/**
 * Builds the attributes of a driver order status update; the signature is sent only when one was
 * collected.
 */
class RemoteOrderStatusAttributesMapper : Mapper<OrderStatusDataAttributes, RemoteAttributes> {

    override fun mapFromModel(model: OrderStatusDataAttributes): RemoteAttributes {
        return RemoteAttributes(
            status = model.status,
            driverLatitude = model.driverLatitude,
            driverLongitude = model.driverLongitude,
            driverBearing = model.driverBearing,
            signature = model.signatureOrderStatus?.let {
                // The arguments are positional, so their order must match RemoteSignature's
                // constructor: image, signedBy, createdAt, signedLatitude, signedLongitude.
                RemoteSignature(it.image, it.signedBy, it.createdAt, it.signedLatitude, it.signedLongitude)
            }
        )
    }
}
