/*
 * Lets the user preview an order notification volume on the device's notification stream, and puts
 * the stream back when the screen stops. onCreate records the current notification stream volume
 * in the view model. onViewCreated binds BeeperService and observes the view model's volume, which
 * sets the stream to a share of its maximum and plays a sample sound once the service is
 * connected. onStop writes the recorded volume back, and onDestroyView unbinds the service. On API
 * 23 and above, both the preview and the restore are skipped while the ringer is silent or the
 * interruption filter is anything but INTERRUPTION_FILTER_ALL.
 */
package com.wellaria.app.settings

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellaria.app.databinding.OrderNotificationFragmentBinding
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.fragment.AbstractFragment
import com.wellaria.arch.service.BeeperService
import com.wellaria.base.settings.ordernotification.NotificationVolume
import java.util.Locale
import javax.inject.Inject

class OrderNotificationFragment : AbstractFragment<Void?>() {

    companion object {
        fun newInstance() = OrderNotificationFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set to true only after onServiceConnected has assigned beeperService, so it guards every use
     * of the lateinit service and the unbind call.
     */
    private var bound = false
    private lateinit var am: AudioManager
    private lateinit var beeperService: BeeperService
    private val handler = Handler()
    /**
     * The delegate reads viewModelFactory on first access, so injection in onCreate must happen
     * before anything touches viewModel.
     */
    private val viewModel by viewModels<OrderNotificationViewModel> { viewModelFactory }
    private val notificationManager: NotificationManager by lazy {
        activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun getScreenName(): String =
        getString(com.wellaria.app.R.string.settings_order_notification_setting)

    override fun setData(v: Void?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
        am = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Remember the current notification volume so it can be restored on stop
        viewModel.streamVolume = am.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OrderNotificationFragmentBinding.inflate(inflater, container, false).apply {
            setSettings(viewModel)
            // Lets LiveData bound in the layout update the views while this fragment is active.
            this.lifecycleOwner = this@OrderNotificationFragment
            bindView(root, null)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (bound) {
            activity?.unbindService(connection)
            // Cleared so that a later volume change skips the service once it is unbound.
            bound = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Only touch the volume when the device is neither silenced nor in Do Not Disturb
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (am.ringerMode != AudioManager.RINGER_MODE_SILENT &&
                notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL
            ) {
                setSystemVolumeToDefault()
            }
        } else {
            setSystemVolumeToDefault()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is asynchronous, and bound stays false until onServiceConnected runs, so a
        // volume emission that arrives before then changes nothing.
        val intent = Intent(activity, BeeperService::class.java)
        activity?.bindService(
            intent,
            connection,
            Context.BIND_AUTO_CREATE
        )
        // Tied to the view lifecycle, so the observer is removed with the view and fires again
        // with the current value when a new view is created.
        viewModel.volume.observe(viewLifecycleOwner, Observer { volume ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (am.ringerMode != AudioManager.RINGER_MODE_SILENT &&
                    notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL
                ) {
                    customizeVolume(volume)
                }
            } else {
                customizeVolume(volume)
            }
        })
    }

    private fun setSystemVolumeToDefault() {
        // Posted to the handler so the restore runs after onStop returns; it writes back the
        // streamVolume that onCreate saved.
        handler.post {
            am.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                viewModel.streamVolume,
                AudioManager.FLAG_PLAY_SOUND
            )
        }
    }

    // Applies the chosen volume level to the notification stream and plays a sample sound
    private fun customizeVolume(volume: NotificationVolume) {
        if (bound) {
            // Example with a stream maximum of 7: HIGH gives 7, MEDIUM gives 7 × 2/3 = 4.67,
            // truncated to 4, and LOW gives 2.33, truncated to 2; any other constant gives 0.
            val streamVolume = when (volume) {
                NotificationVolume.HIGH -> am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
                NotificationVolume.MEDIUM -> if (bound) {
                    (am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION).toFloat() * (2f / 3f)).toInt()
                } else {
                    0
                }
                NotificationVolume.LOW -> if (bound) {
                    (am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION).toFloat() * (1f / 3f)).toInt()
                } else {
                    0
                }
                else -> 0
            }
            am.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                streamVolume,
                AudioManager.FLAG_PLAY_SOUND
            )
            if (bound) {
                // Plays the sample at the level just set, so the user hears the chosen volume.
                beeperService.playNotificationSound(0, Locale.getDefault())
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast expects the binder type that BeeperService returns from onBind.
            val binder = service as BeeperService.BeeperServiceBinder
            beeperService = binder.service
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Later volume changes then skip both the stream change and the sample sound.
            bound = false
        }
    }
}
