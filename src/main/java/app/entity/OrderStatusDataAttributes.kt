/*
 * Bundles a status, the driver's coordinates and bearing as strings, and an optional signature.
 */
package app.entity

data class OrderStatusDataAttributes(
    val status: String,
    val driverLatitude: String,
    val driverLongitude: String,
    val driverBearing: String,
    val signatureOrderStatus: OrderStatusDataSignature?
)
