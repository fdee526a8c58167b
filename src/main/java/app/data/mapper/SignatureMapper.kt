/*
 * Copies a model order status signature field by field into the data-layer signature: image,
 * signer, creation time, and the latitude and longitude strings, with no conversion.
 */
package app.data.mapper

import app.entity.OrderStatusDataSignature
import app.model.OrderStatusSignature

class SignatureMapper : ReverseMapper<OrderStatusSignature, OrderStatusDataSignature> {

    override fun map(entity: OrderStatusSignature): OrderStatusDataSignature {
        return OrderStatusDataSignature(
            image = entity.image,
            signedBy = entity.signedBy,
            createdAt = entity.createdAt,
            signedLatitude = entity.signedLatitude,
            signedLongitude = entity.signedLongitude
        )
    }
}
