/*
 * Carries a status update with driver position and bearing as strings, and a nullable signature.
 */
package app.model

data class OrderStatusAttributes(val status: String,
                            val driverLatitude: String,
                            val driverLongitude: String,
                            val driverBearing: String,
                            val attributeSignature: OrderStatusSignature?)
