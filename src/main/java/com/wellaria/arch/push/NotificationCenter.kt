/*
 * Posts the app's system notifications on two channels, one for order status and one for chat.
 * After initialize has created the channels and registered with the event bus, a push posted with
 * no subscriber comes back as a NoSubscriberEvent. onEvent turns that event into a title, text and
 * back stack chosen by the push's type and hands them to showNotification. The notification id and
 * the pending-intent request code both come from the order id, so a later push for one order
 * replaces its earlier notification. NotificationSettings holds the shared vibration pattern and
 * sound choice, and the companion exposes both to Java as static fields.
 */
package com.wellaria.arch.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import app.di.factory2.ConfigurationPresenter
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.app.R
import com.wellaria.arch.provider.CurrencyFormatter
import com.wellaria.base.config.AppConfiguration
import com.wellaria.app.news.view.NotificationsActivity
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.DriverOffDutyPush
import com.wellaria.base.event.push.NewOrderPush
import com.wellaria.base.event.push.NotificationPush
import com.wellaria.base.event.push.OrderAssignedPush
import com.wellaria.base.event.push.OrderCancelledByLLMPush
import com.wellaria.base.event.push.OrderCancelledByUserPush
import com.wellaria.base.event.push.OrderConfirmedPush
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush
import com.wellaria.base.event.push.OrderRejectedByLLMPush
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush
import com.wellaria.base.event.push.OrderRevokeByUserPush
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush
import com.wellaria.base.event.push.OrderUpdatedPush
import com.wellaria.base.event.push.PurchaseConfirmedPush
import com.wellaria.base.event.push.PurchaseRejectedPush
import com.wellaria.base.local.AppPreference
import com.wellaria.base.notification.NotificationRouter
import com.wellaria.base.push.Messaging
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.NoSubscriberEvent
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * Shows the app's system notifications. A push that no screen takes off the bus (nothing in the
 * foreground subscribes to it) becomes a notification that opens its screen; chat messages come in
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
        // Channels are created first so they exist before onEvent can turn any push into a
        // notification.
        createChannels()
        // EventBus throws when one object registers twice, so this check lets initialize be called
        // again without failing.
        if (!eventBus.get().isRegistered(this)) {
            eventBus.get().register(this)
        }
    }

    private fun createChannels() {
        // Notification channels exist only from Android O onward. On older versions the priority
        // and vibration set on the builder in showNotification apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.get().createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ORDER_STATUS,
                    context.getString(R.string.notification_channel_order_status),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // Android keeps a channel's vibration settings from when the channel was first
                    // created, so a later call with a changed preference does not alter an
                    // existing channel.
                    enableVibration(appPreference.get().isAlertVibrationEnabled())
                    if (shouldVibrate()) vibrationPattern = notificationSettings.vibrationPattern()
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
        // Chat and order messages use separate channels so the user can control them apart. Both
        // channels are created at high importance.
        val channel = if (isChatNotification) CHANNEL_CHAT else CHANNEL_ORDER_STATUS
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_icon_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(notificationSettings.vibrationPattern())
        // Without a pending intent the notification still posts and cancels itself on tap, but
        // tapping it opens nothing.
        pendingIntent?.let { builder.setContentIntent(it) }
        // Callers that omit requestCode all post with id 0, so each such notification replaces the
        // previous one.
        notificationManagerCompat.get().notify(requestCode, builder.build())
    }

    /**
     * A push event nothing on screen subscribed to becomes a notification with the title and text
     * the screens give its type: new and withdrawn requests open the pickup list, the off-duty
     * notice the home screen, a notice the notices, every other push its order.
     */
    @Subscribe
    fun onEvent(event: NoSubscriberEvent) {
        // Only pushes that carry data are shown. Any other unclaimed event, or a push whose
        // payload is null, is dropped.
        val push = event.originalEvent as? AbstractPush ?: return
        val data = push.push ?: return
        // A missing formatted order id becomes an empty string in the message text rather than
        // null.
        val orderId = data.formattedOrderId.orEmpty()
        // Branches are tested in order and the first match wins. A type not listed falls back to
        // the app name as its title.
        val title = when (push) {
            is OrderAssignedPush -> R.string.notification_order_assigned_title
            is OrderUpdatedPush, is OrderUpdatedByUserForDriverPush -> R.string.notification_order_updated_for_user_title
            is OrderCancelledByLLMPush -> R.string.notification_order_cancelled_by_llm_title
            is OrderCancelledByUserPush -> R.string.notification_order_cancelled_by_user_title
            is OrderRejectedByLLMPush -> R.string.notification_order_rejected_by_llm_title
            is PurchaseConfirmedPush -> R.string.records_purchase_confirm_by_user_title
            is PurchaseRejectedPush -> R.string.records_purchase_reject_title
            else -> R.string.app_name
        }
        // Messaging is checked first, so any push implementing it uses its own text even if it
        // also matches one of the types below.
        val message = when (push) {
            is Messaging -> push.getMessage(context)
            is OrderConfirmedPush -> context.getString(R.string.notification_order_confirmed_detail, orderId)
            is PurchaseConfirmedPush -> context.getString(R.string.records_purchase_confirm_by_user_message, orderId)
            is PurchaseRejectedPush -> context.getString(R.string.records_purchase_reject_message, orderId)
            is NewOrderPush -> context.getString(R.string.notification_new_order_message)
            is OrderPickupByOtherDriverPush, is OrderRevokeByUserPush, is OrderRevokeByTimeoutPush ->
                context.getString(R.string.notification_request_gone_message)
            is NotificationPush -> context.getString(R.string.notification_news_message)
            else -> context.getString(R.string.notification_order_update_message, orderId)
        }
        val extras = Bundle().apply {
            // The target screen receives the order id, or the push's own id when no order id is
            // set.
            putString("key_order_id", data.orderId ?: data.id)
            putString("key_stop_id", data.stopId)
        }
        // String.hashCode gives the id, so an order id of "1" gives 49. Pushes for the same order
        // share one notification and one pending intent, and the class name is used only when both
        // ids are null.
        val requestCode = (data.orderId ?: data.id ?: push.javaClass.name).hashCode()
        // New requests and withdrawn requests open the pickup list. The off-duty push opens it
        // too, but with no type and empty extras. Anything else opens its order.
        val stack = when (push) {
            is NotificationPush -> TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, NotificationsActivity::class.java))
            is DriverOffDutyPush -> notificationRouter.get().getStack(NotificationRouter.ACTION_PICKUP, null, Bundle())
            is NewOrderPush -> notificationRouter.get().getStack(NotificationRouter.ACTION_PICKUP, data.type, extras)
            is OrderPickupByOtherDriverPush, is OrderRevokeByUserPush, is OrderRevokeByTimeoutPush ->
                notificationRouter.get().getStack(NotificationRouter.ACTION_PICKUP, null, extras)
            else -> notificationRouter.get().getStack(NotificationRouter.ACTION_ORDERS, data.type, extras)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, so a tap opens the newest push's target. If the router returns no stack,
        // the notification gets no tap action.
        val intent = stack?.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        showNotification(context.getString(title), message, false, requestCode, intent)
        // The screen that takes the sticky push later does not show it a second time.
        push.isNotified = true
    }

    /**
     * The alert sounds and vibration the notifications and the beeper share.
     */
    object NotificationSettings {

        /**
         * The same array instance is returned on every call, so changing its contents would change
         * the vibration of every later notification.
         */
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

        /**
         * Android reads the pattern as alternating off and on times in milliseconds: wait 0,
         * vibrate 300, pause 200, vibrate 300.
         */
        @JvmField
        val VIBRATION_PATTERN = longArrayOf(0, 300, 200, 300)

        @JvmField
        val notificationSettings = NotificationSettings
    }
}
