package com.wellaria.arch.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.di.factory2.ConfigurationPresenter
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.app.R
import com.wellaria.arch.provider.CurrencyFormatter
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.NewOrderPush
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush
import com.wellaria.base.event.push.OrderRevokeByUserPush
import com.wellaria.base.local.AppPreference
import com.wellaria.base.notification.NotificationRouter
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.NoSubscriberEvent
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * Shows the app's system notifications. A push that no screen takes off the bus (nothing in the
 * foreground subscribes to it) becomes a notification that opens its order; chat messages come in
 * through showNotification.
 */
class NotificationCenter(
    private val context: Context,
    private val configuration: AppConfiguration,
    private val locale: Locale,
    private val preferences: SharedPreferences,
    private val eventBus: Lazy<EventBus>,
    private val notificationEventBus: Lazy<EventBus>,
    private val appPreference: Lazy<AppPreference>,
    private val notificationManager: Lazy<NotificationManager>,
    private val notificationManagerCompat: Lazy<NotificationManagerCompat>,
    private val notificationRouter: Lazy<NotificationRouter>,
    private val currencyFormatter: Lazy<CurrencyFormatter>,
    private val centralTracker: Lazy<ICentralTracker>,
    private val configurationPresenter: ConfigurationPresenter
) {

    /**
     * Creates the channels and starts listening for pushes nobody took; safe to call twice.
     */
    fun initialize() {
        createChannels()
        if (!eventBus.get().isRegistered(this)) {
            eventBus.get().register(this)
        }
    }

    private fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.get().createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ORDER_STATUS,
                    context.getString(R.string.notification_channel_order_status),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(appPreference.get().isAlertVibrationEnabled())
                    vibrationPattern = notificationSettings.vibrationPattern()
                }
            )
            notificationManager.get().createNotificationChannel(
                NotificationChannel(
                    CHANNEL_CHAT,
                    context.getString(R.string.notification_channel_chat),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    fun cancelAll() {
        notificationManagerCompat.get().cancelAll()
    }

    /**
     * Posts one notification; the request code is its id, so a later one with the same code
     * replaces it.
     */
    @JvmOverloads
    fun showNotification(
        title: String?,
        message: String?,
        isChatNotification: Boolean = false,
        requestCode: Int = 0,
        pendingIntent: PendingIntent? = null
    ) {
        val channel = if (isChatNotification) CHANNEL_CHAT else CHANNEL_ORDER_STATUS
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_icon_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(notificationSettings.vibrationPattern())
        pendingIntent?.let { builder.setContentIntent(it) }
        notificationManagerCompat.get().notify(requestCode, builder.build())
    }

    /**
     * A push event nothing on screen subscribed to: new and withdrawn requests open the pickup
     * list, every other push its order.
     */
    @Subscribe
    fun onEvent(event: NoSubscriberEvent) {
        val push = event.originalEvent as? AbstractPush ?: return
        val data = push.push ?: return
        val action = if (push is NewOrderPush || push is OrderPickupByOtherDriverPush ||
            push is OrderRevokeByUserPush || push is OrderRevokeByTimeoutPush
        ) NotificationRouter.ACTION_PICKUP else NotificationRouter.ACTION_ORDERS
        val extras = Bundle().apply {
            putString("key_order_id", data.orderId ?: data.id)
            putString("key_stop_id", data.stopId)
        }
        val requestCode = (data.orderId ?: data.id ?: "").hashCode()
        val intent = notificationRouter.get().getStack(action, data.type, extras)
            ?.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        showNotification(
            context.getString(R.string.app_name),
            context.getString(R.string.notification_push_message),
            false,
            requestCode,
            intent
        )
    }

    /**
     * The alert sounds and vibration the notifications and the beeper share.
     */
    object NotificationSettings {

        fun vibrationPattern(): LongArray = VIBRATION_PATTERN

        /**
         * 1 is the new-request sound; every other alert uses the order-status sound. The sounds
         * have no spoken text, so the locale does not change them.
         */
        fun soundResourceId(soundRes: Int, locale: Locale): Int =
            if (soundRes == SOUND_NEW_ORDER) R.raw.notification_new_order else R.raw.notification_order_status
    }

    companion object {
        const val CHANNEL_ORDER_STATUS = "order_status_channel"
        const val CHANNEL_CHAT = "chat_channel"
        const val SOUND_NEW_ORDER = 1

        @JvmField
        val VIBRATION_PATTERN = longArrayOf(0, 300, 200, 300)

        @JvmField
        val notificationSettings = NotificationSettings
    }
}
