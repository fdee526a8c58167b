/*
 * Plain constants with no fields; their order gives PICKUP ordinal 0 and DROP ordinal 1.
 */
package com.wellaria.app.request.enums

/**
 * Kind of stop a multi-delivery parcel list is confirmed for: parcels are picked up at a PICKUP
 * stop and dropped off at a DROP stop.
 */
enum class DeliveryStopType {
    PICKUP,
    DROP
}
