/*
 * Holds the Bluetooth state and a one-shot action for the reminder dialog. Each click is tracked,
 * then sets the state or fires the action; the dialog carries the action out and reports the
 * resulting Bluetooth state back through onBluetoothChanged.
 */
package com.wellaria.app.request.order.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.wellaria.analytics.centraltracker.ICentralTracker

/**
 * Reminder shown when the proof of arrival needs the pickup beacon: with Bluetooth off the driver
 * can turn it on (primary) or go on without the beacon (secondary); while Bluetooth turns on only
 * the progress shows.
 */
class BeaconCheckinViewModel(private val centralTracker: ICentralTracker) : ViewModel() {

    enum class BluetoothState {
        BLUETOOTH_OFF,
        BLUETOOTH_TURNING_ON,
        BLUETOOTH_ON
    }

    enum class Action {
        TURN_ON_BLUETOOTH,
        SKIP
    }

    /**
     * Starts at BLUETOOTH_OFF, so the dialog first offers both choices.
     */
    private val _bluetoothState = MutableLiveData<BluetoothState>(BluetoothState.BLUETOOTH_OFF)
    /**
     * LiveEvent delivers each action once, so a re-created view does not repeat a turn-on or a
     * skip.
     */
    private val _action = LiveEvent<Action>()

    val bluetoothState: LiveData<BluetoothState> = _bluetoothState
    val action: LiveData<Action> = _action

    fun onPrimaryClick() {
        centralTracker.trackEvent("POA_BEACON_CHECKIN_TURN_ON_BLUETOOTH", Bundle())
        // Set before the action so only the progress shows while the dialog asks the adapter to
        // enable.
        _bluetoothState.value = BluetoothState.BLUETOOTH_TURNING_ON
        _action.value = Action.TURN_ON_BLUETOOTH
    }

    fun onSecondaryClick() {
        centralTracker.trackEvent("POA_BEACON_CHECKIN_SKIP", Bundle())
        // Skipping leaves the state as it is; the dialog closes on the action alone.
        _action.value = Action.SKIP
    }

    fun onBluetoothChanged(enabled: Boolean) {
        // Fed from the broadcast receiver and after a refused enable; BLUETOOTH_ON is what closes
        // the dialog.
        _bluetoothState.value = if (enabled) BluetoothState.BLUETOOTH_ON else BluetoothState.BLUETOOTH_OFF
    }
}
