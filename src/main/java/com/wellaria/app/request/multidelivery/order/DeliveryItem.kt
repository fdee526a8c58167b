package com.wellaria.app.request.multidelivery.order

/**
 * One parcel of a multi-delivery order in the parcel confirmation list: its number, its delivery
 * status (READY_FOR_PICKUP, PICK_UP_DONE, PICK_UP_FAILED, DROP_OFF_FAILED ...), an optional
 * failure reason and whether the driver has ticked it.
 */
data class DeliveryItem(
    val id: Int,
    val number: String,
    val status: String,
    val reason: String? = null,
    val isSelected: Boolean = false
)
