/*
 * A dialog whose view model decides what to do and whose fragment carries it out:
 * TURN_ON_BLUETOOTH asks the injected adapter to enable, while SKIP reports and closes at once. A
 * receiver registered from onStart to onStop feeds Bluetooth state broadcasts to the view model,
 * and BLUETOOTH_ON reports a retry and closes the dialog. Injection runs in onAttach, before
 * viewModels first reads viewModelFactory.
 */
package com.wellaria.app.request.order.view

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellaria.app.databinding.BeaconCheckinReminderDialogBinding
import com.wellaria.arch.activity.AbstractActivity
import dagger.Lazy

/**
 * Beacon check-in reminder (poa_beacon_checkin_reminder_dialog_fragment). Turning Bluetooth on
 * closes the dialog with a retry of the check-in; skipping closes it and goes on without the
 * beacon. The answer goes to the target fragment, or the activity, when it is a [Listener].
 */
class OrderRequestListView : DialogFragment() {

    interface Listener {
        fun onBeaconCheckinRetry()

        fun onBeaconCheckinSkipped()
    }

    companion object {
        fun newInstance() = OrderRequestListView()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fetched only when the driver chooses to turn Bluetooth on; a null adapter is handled as
     * having no Bluetooth.
     */
    lateinit var bluetoothAdapter: Lazy<BluetoothAdapter>

    /**
     * Created on first access with the injected factory, so it must not be touched before onAttach
     * has injected.
     */
    private val viewModel by viewModels<BeaconCheckinViewModel> { viewModelFactory }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only STATE_ON and STATE_OFF reach the view model; the turning states, and ERROR, the
            // default for a missing extra, are ignored.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> viewModel.onBluetoothChanged(true)
                BluetoothAdapter.STATE_OFF -> viewModel.onBluetoothChanged(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BeaconCheckinReminderDialogBinding.inflate(inflater, container, false).apply {
            setViewModel(this@OrderRequestListView.viewModel)
            lifecycleOwner = this@OrderRequestListView
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                BeaconCheckinViewModel.Action.TURN_ON_BLUETOOTH -> {
                    val adapter = bluetoothAdapter.get()
                    // enable() returns false when the request cannot start; the state then comes
                    // from isEnabled, so Bluetooth already on gives BLUETOOTH_ON and closes the
                    // dialog, otherwise BLUETOOTH_OFF brings back both choices.
                    if (adapter == null || !adapter.enable()) {
                        viewModel.onBluetoothChanged(adapter?.isEnabled == true)
                    }
                }
                BeaconCheckinViewModel.Action.SKIP -> {
                    // The listener is optional; without one, skipping only closes the dialog.
                    listener()?.onBeaconCheckinSkipped()
                    // Allowing state loss keeps the close from throwing if the state has already
                    // been saved.
                    dismissAllowingStateLoss()
                }
                else -> Unit
            }
        })
        viewModel.bluetoothState.observe(viewLifecycleOwner, Observer { state ->
            if (state == BeaconCheckinViewModel.BluetoothState.BLUETOOTH_ON) {
                // Reached from the receiver and from a refused enable while Bluetooth was already
                // on.
                listener()?.onBeaconCheckinRetry()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so changes while stopped are not received and onStart
        // does not read the current state.
        requireContext().registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStop() {
        // Unregistered before super.onStop, pairing with the register in onStart.
        requireContext().unregisterReceiver(bluetoothReceiver)
        super.onStop()
    }

    /**
     * The target fragment wins over the activity; null when neither implements Listener.
     */
    private fun listener(): Listener? = (targetFragment as? Listener) ?: (activity as? Listener)
}
