/*
 * Holds the order notification volume, sound and vibration choices as LiveData seeded from
 * AppPreference. Each setter updates both the LiveData and the stored preference, so the two stay
 * in step.
 */
package com.wellaria.app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellaria.base.local.AppPreference
import com.wellaria.base.settings.ordernotification.NotificationVolume

class OrderNotificationViewModel(
    private val preference: AppPreference
) : ViewModel() {

    private val volumeData = MutableLiveData<NotificationVolume>().apply {
        // Reads back the string that setVolume stores with toString(); a stored value that matches
        // no constant name makes valueOf throw.
        value = NotificationVolume.valueOf(preference.orderNotificationVolume)
    }

    private val soundEnabledData = MutableLiveData<Boolean>().apply {
        value = preference.orderNotificationSoundStatus
    }

    private val vibrationEnabledData = MutableLiveData<Boolean>().apply {
        value = preference.orderNotificationVibrationStatus
    }

    /**
     * Not persisted. It lives only as long as this view model; the fragment writes it in onCreate
     * and reads it when restoring.
     */
    var streamVolume: Int = 0

    val volume: LiveData<NotificationVolume> = volumeData
    val soundEnabled: LiveData<Boolean> = soundEnabledData
    val isVibrationEnabled: Boolean
        get() {
            // False when the LiveData holds no value.
            return vibrationEnabled.value ?: false
        }
    private val vibrationEnabled: LiveData<Boolean> = vibrationEnabledData

    val isSoundEnabled: Boolean
        get() {
            return soundEnabled.value ?: false
        }

    fun setVolume(volume: NotificationVolume) {
        // Assigning value is only allowed on the main thread.
        volumeData.value = volume
        preference.orderNotificationVolume = volume.toString()
    }

    fun setSoundEnabled(soundEnabled: Boolean) {
        soundEnabledData.value = soundEnabled
        preference.orderNotificationSoundStatus = soundEnabled
    }

    fun setVibrationEnabled(vibrationEnabled: Boolean) {
        vibrationEnabledData.value = vibrationEnabled
        preference.orderNotificationVibrationStatus = vibrationEnabled
    }
}
