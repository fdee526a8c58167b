/*
 * Each call reads the device's manufacturer, model, SDK level and OS release string from
 * android.os.Build and packs them into a new DeviceConfiguration.
 */
package com.wellaria.base.config

import android.os.Build

class DeviceConfigurationManager : IDeviceConfigurationManager {

    override fun getDeviceConfiguration(): DeviceConfiguration {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        val release = Build.VERSION.RELEASE
        return DeviceConfiguration(
            manufacturer = manufacturer,
            model = model,
            sdkInt = sdkInt,
            release = release
        )
    }
}
