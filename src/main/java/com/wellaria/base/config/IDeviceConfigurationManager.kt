/*
 * Contract for supplying a DeviceConfiguration; DeviceConfigurationManager fills it from
 * android.os.Build.
 */
package com.wellaria.base.config

interface IDeviceConfigurationManager {
    
    fun getDeviceConfiguration(): DeviceConfiguration
}
