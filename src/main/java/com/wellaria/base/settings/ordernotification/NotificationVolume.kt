/*
 * Three alert levels, ordered from loudest to quietest.
 */
package com.wellaria.base.settings.ordernotification

/**
 * The loudness of the new-order alert the driver chose; stored in the preferences by name.
 */
enum class NotificationVolume {
    HIGH,
    MEDIUM,
    LOW
}
