/*
 * Plays the sound and vibration for an order alert, using a bound BeeperService for sound and
 * SystemHelper for vibration. bind() must be called first: the connection callbacks store the
 * service, and until that happens, or after a disconnect, sound requests are silently skipped.
 * beep() runs sound and then vibration. On Android O and later both follow the named notification
 * channel's settings; on older versions they follow the app's preference flags.
 */
package app.di.factory2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.wellaria.arch.push.NotificationCenter
import com.wellaria.arch.service.BeeperService
import com.wellaria.base.local.AppPreference
import com.wellaria.core.helper.SystemHelper
import java.util.Locale

/**
 * Utility class that manages order notifications and beeper
 */
class BeepManager constructor(
  private val context: Context,
  private val locale: Locale,
  private val systemHelper: SystemHelper,
  private val preference: dagger.Lazy<AppPreference>,
  private val notificationManager: dagger.Lazy<NotificationManager>
) {

  /**
   * Only the connection callbacks assign this, so it is null before binding completes and after a
   * disconnect; every play call therefore goes through ?.
   */
  private var beeperService: BeeperService? = null

  private val beeperServiceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
      // The cast expects the binder to be a BeeperServiceBinder; any other binder throws
      // ClassCastException here.
      beeperService = (service as BeeperService.BeeperServiceBinder).service
    }

    override fun onServiceDisconnected(name: ComponentName) {
      beeperService = null
    }
  }

  /*
   * Beeper service must be bound to the context to play the sound
   */
  fun bind() {
    context.bindService(
      Intent(context, BeeperService::class.java),
      beeperServiceConnection,
      Context.BIND_AUTO_CREATE
    )
  }

  /**
   * unbindService is called only after a connection has delivered a service. If onServiceConnected
   * has not yet run, this does nothing.
   */
  fun unbind() {
    if (beeperService != null) {
      context.unbindService(beeperServiceConnection)
    }
  }

  @JvmOverloads
  fun beep(
    notificationSound: Int,
    channelName: String = "order_status_channel"
  ) {
    // Sound and vibration each check their own conditions, so either one can fire without the
    // other.
    playAlert(notificationSound, channelName)
    vibrate(channelName)
  }

  private fun playAlert(
    notificationSound: Int,
    channelName: String
  ) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      playAlertOnAndroidO(channelName)
    } else if (preference.get().isAlertEnabled()) {
      beeperService?.playNotificationSound(notificationSound, locale)
    }
  }

  @RequiresApi(Build.VERSION_CODES.O)
  private fun playAlertOnAndroidO(channelName: String) {
    // getNotificationChannel yields null for an unknown channel. The enabled check then returns
    // false, and && short-circuits before this!! can throw.
    notificationManager.get().getNotificationChannel(channelName).run {
      if (isNotificationEnabledInAndroidO(this) && this!!.sound != null) {
        // On this path the channel's sound is played and locale is not used.
        beeperService?.playNotificationSound(sound)
      }
    }
  }

  private fun vibrate(channelName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrateOnAndroidO(channelName)
    } else if (preference.get().isAlertVibrationEnabled()) {
      systemHelper.vibrate(NotificationCenter.VIBRATION_PATTERN, -1)
    }
  }

  @RequiresApi(Build.VERSION_CODES.O)
  private fun vibrateOnAndroidO(channelName: String) {
    // Same null handling as playAlertOnAndroidO; vibration also requires the channel's
    // shouldVibrate().
    notificationManager.get().getNotificationChannel(channelName).run {
      if (isNotificationEnabledInAndroidO(this) && this!!.shouldVibrate()) {
        systemHelper.vibrate(NotificationCenter.VIBRATION_PATTERN, -1)
      }
    }
  }

  /**
   * The channel counts as enabled only when app notifications are on, the channel exists and its
   * importance is above LOW. For example, IMPORTANCE_DEFAULT (3) passes but IMPORTANCE_LOW (2)
   * fails.
   */
  @SuppressWarnings("ReturnCount")
  @RequiresApi(Build.VERSION_CODES.O)
  private fun isNotificationEnabledInAndroidO(channel: NotificationChannel?): Boolean =
    notificationManager.get().areNotificationsEnabled() &&
      channel != null &&
      channel.importance > NotificationManager.IMPORTANCE_LOW
}
