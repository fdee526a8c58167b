/*
 * Converts domain order-status attributes into their data-layer entity. Status and driver position
 * fields are copied directly, and the nested signature is handed to the injected reverse mapper.
 */
package app.data.mapper

import app.entity.OrderStatusDataAttributes
import app.entity.OrderStatusDataSignature
import app.model.OrderStatusAttributes
import app.model.OrderStatusSignature

class AttributeSignatureMapper (private val attributeSignatureMapperOrderStatus: ReverseMapper<OrderStatusSignature, OrderStatusDataSignature>) : Mapper<OrderStatusAttributes, OrderStatusDataAttributes> {
    override fun map(entity: OrderStatusAttributes): OrderStatusDataAttributes = OrderStatusDataAttributes(
        status = entity.status,
        driverLatitude = entity.driverLatitude,
        driverLongitude = entity.driverLongitude,
        driverBearing = entity.driverBearing,
        signatureOrderStatus = entity.attributeSignature?.run {
            // Runs only when a signature is present; a null signature leaves signatureOrderStatus
            // null.
            attributeSignatureMapperOrderStatus.map(this)
        }
    )
}
