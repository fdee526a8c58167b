/*
 * PICKUP_ARRIVED is the only status defined; name() gives the text that is sent.
 */
package com.wellaria.base.delivery

/**
 * The status a delivery moves to when the driver reports on it; its name is what the server
 * receives.
 */
enum class DeliveryStatus {
    PICKUP_ARRIVED
}
