package com.wellaria.base.config

/**
 * The device the app runs on, as reported with errors.
 */
data class DeviceConfiguration(
    val manufacturer: String?,
    val model: String?,
    val sdkInt: Int,
    val release: String?
)
