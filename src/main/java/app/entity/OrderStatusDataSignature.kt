/*
 * Data-layer signature record produced by SignatureMapper; all five fields are strings.
 */
package app.entity

data class OrderStatusDataSignature(
    val image: String,
    val signedBy: String,
    val createdAt: String,
    val signedLatitude: String,
    val signedLongitude: String
)
