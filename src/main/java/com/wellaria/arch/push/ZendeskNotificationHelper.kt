/*
 * Shows support chat pushes as system notifications. On Android O and later, the constructor
 * registers a high-importance channel whose vibration follows the user's alert-vibration
 * preference. isZendeskNotification parses the push, passes it to ZopimChatApi and stores it in
 * pushData. handleZendeskPush reads that stored value, so it has to be called afterwards. Every
 * notification is posted with the same tag and id, so each new one replaces the one before.
 */
package com.wellaria.arch.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.wellaria.app.R
import com.wellaria.app.request.view.HomeActivity
import com.wellaria.base.local.AppPreference
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.model.PushData
import dagger.Lazy
import timber.log.Timber

class ZendeskNotificationHelper(
    private val context: Context,
    private val notificationManager: Lazy<NotificationManager>,
    private val appPreference: Lazy<AppPreference>
) {

    /**
     * Written by isZendeskNotification when parsing succeeds and read by handleZendeskPush, so the
     * two calls share state through this field.
     */
    private var pushData: PushData? = null

    /**
     * Notification channels exist only from API 26, so below that the channel step is skipped and
     * the builder's channel id has no effect.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNewSupportChatMessageNotificationChannel()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNewSupportChatMessageNotificationChannel() {
        // The preference is read only when the channel is created, and the system keeps a
        // channel's vibration settings once it exists, so a later change to the preference does
        // not reach this channel.
        val enableVibration = appPreference.get().isAlertVibrationEnabled

        val channelName = context
            .getString(R.string.notification_channel_support_chat_channel_name)
        val channelDescription = context
            .getString(R.string.notification_channel_support_chat_channel_desc)

        // This id must match the one passed to NotificationCompat.Builder in
        // showZendeskNotification, or the notification is not posted to this channel.
        val channel = NotificationChannel(
            "Zendesk_channel",
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelDescription
            enableLights(true)
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            lightColor = Color.YELLOW
            enableVibration(enableVibration)
            if (enableVibration) vibrationPattern = NotificationCenter.notificationSettings.vibrationPattern()
        }
        notificationManager.get().createNotificationChannel(channel)
    }

    fun isZendeskNotification(data: Map<String, String>): Boolean {
        try {
            pushData = PushData.getChatNotification(data)
            pushData?.let { ZopimChatApi.onMessageReceived(it) }
            return pushData?.type != PushData.Type.NOT_CHAT
        } catch (error: ExceptionInInitializerError) {
            Timber.e(error, "isZendeskNotification: ExceptionInInitializerError")
        } catch (error: NullPointerException) {
            Timber.e(error, "isZendeskNotification: NullPointerException")
        } catch (error: NoClassDefFoundError) {
            Timber.e(error, "isZendeskNotification: NoClassDefFoundError")
        }
        return false
    }

    /**
     * MESSAGE uses the chat author and text, END uses fixed strings, and any other type, including
     * null, posts nothing.
     */
    fun handleZendeskPush() {
        when(pushData?.type) {
            PushData.Type.MESSAGE -> showZendeskNotification(pushData?.author, pushData?.message)
            PushData.Type.END -> showZendeskNotification(
                context.getString(R.string.notification_title_end_chat),
                context.getString(R.string.notification_body_end_chat)
            )
            else -> {}
        }
    }

    private fun showZendeskNotification(title:String?, content:String?) {
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same pending intent,
        // which opens HomeActivity.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(
            context,
            "Zendesk_channel"
        )

        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setSmallIcon(R.drawable.ic_icon_notification)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_icon_notification_large
            )
        )
        builder.setColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_primary_dark,
                null
            )
        )
        builder.setAutoCancel(true)

        builder.setShowWhen(true)
        builder.setLocalOnly(true)

        // The notification is marked as the summary of the "Zendesk_notification" group set below.
        builder.setGroupSummary(true)

        builder.setContentIntent(contentIntent)
        builder.setGroup("Zendesk_notification")
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setCategory("sys")
        builder.setVibrate(NotificationCenter.notificationSettings.vibrationPattern())


        // The same tag and id are cancelled and then reused for notify, so at most one of these
        // notifications is shown at a time.
        notificationManager.get().cancel(
            "GcmIntentService_push_notification",
            Integer.MAX_VALUE
        )

        /*
       * Builds the notification and issues it.
       */
        notificationManager.get()
            .notify("GcmIntentService_push_notification", Integer.MAX_VALUE, builder.build())
    }

    companion object
}
