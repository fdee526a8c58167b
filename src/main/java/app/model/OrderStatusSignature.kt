/*
 * Holds a signature image with signer, time and coordinates, all as strings.
 */
package app.model

data class OrderStatusSignature(val image: String, val signedBy: String, val createdAt: String, val signedLatitude: String, val signedLongitude: String)
