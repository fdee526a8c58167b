/*
 * A bound service that plays short notification sounds. Callers bind, take the service from the
 * binder and call a playNotificationSound overload. The resource overload asks
 * NotificationCenter's settings for a locale-specific raw resource id, turns it into a URI and
 * hands it to the URI overload. Both overloads lock on the service instance, so concurrent calls
 * run one at a time.
 */
package com.wellaria.arch.service

import android.app.Service
import android.content.ContentResolver
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.wellaria.arch.push.NotificationCenter
import java.util.Locale

class BeeperService : Service() {

    /**
     * Returns the service itself, so bound clients call its methods directly in the same process.
     */
    internal inner class BeeperServiceBinder : Binder() {
        val service: BeeperService
            get() = this@BeeperService
    }

    private val beeperServiceBinder = BeeperServiceBinder()

    @Synchronized
    fun playNotificationSound(soundRes: Int, locale: Locale) {
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName)
            .appendPath("raw")
            .appendPath(
                resources
                    .getResourceEntryName(
                        NotificationCenter
                            .notificationSettings
                            .soundResourceId(soundRes, locale)
                    )
            )
            .build()

        playNotificationSound(uri)
    }

    override fun onBind(intent: Intent): IBinder? {
        return beeperServiceBinder
    }

    @Synchronized
    fun playNotificationSound(uri: Uri) {
        val ringtone = RingtoneManager.getRingtone(this, uri)
        // AudioAttributes exist only from API 21, so older devices set the legacy notification
        // stream directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ringtone.audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build()
        } else {
            ringtone.streamType = AudioManager.STREAM_NOTIFICATION
        }
        // A ringtone that is already playing is not restarted.
        if (!ringtone.isPlaying) {
            ringtone.play()
        }
    }
}
