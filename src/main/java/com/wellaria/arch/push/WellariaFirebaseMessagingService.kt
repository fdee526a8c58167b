/*
 * Handles each incoming push in one pass of onMessageReceived. A chat push is routed before any
 * other check. Every other push needs a signed-in session, is decoded by parsePush from the
 * message's data map, is recorded through pushSettings, may update the duty flag or refresh the
 * active order, and is then posted on the bus. Fields are injected in onCreate, which the service
 * runs before any token or message callback. A new token is saved with its registered flag cleared
 * before the registration job is queued, so the job reads the token it has to send.
 */
package com.wellaria.arch.push

import android.app.NotificationManager
import app.di.factory2.ConfigurationPresenter
import app.listener.AppCacheHelper
import com.appboy.Appboy
import com.evernote.android.job.JobRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.app.App
import com.wellaria.arch.service.ActiveOrderStore
import com.wellaria.base.cache.Cache
import com.wellaria.base.city.Country
import com.wellaria.base.city.Settings
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.DriverOffDutyPush
import com.wellaria.base.event.push.NotificationPush
import com.wellaria.base.history.pod.PODStore
import com.wellaria.base.local.AppPreference
import com.wellaria.base.login.AuthProvider
import com.wellaria.base.profile.driver.DriverProfileRepository
import com.wellaria.base.push.type.Push
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the driver's pushes. A support-chat push goes to the chat helper; any other push is
 * turned into its bus event (posted sticky, so the next screen to subscribe still sees it, and
 * NotificationCenter shows it when no screen does) once the driver is signed in. A new token is
 * stored and registered with the server by the push registration job.
 */
class WellariaFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Used twice per push: createPush in parsePush picks the push type for a non-notification
     * action, and persistOrderUpdatedForDriver records every parsed push.
     */
    @Inject lateinit var pushSettings: NotificationHelper
    /**
     * Dagger Lazy fields are built on their first get(), so a push that stops early never creates
     * the services used only further down.
     */
    @Inject lateinit var eventBus: Lazy<EventBus>
    @Inject lateinit var cache: Lazy<Cache>
    @Inject lateinit var country: Lazy<Country>
    @Inject lateinit var driverProfileRepository: Lazy<DriverProfileRepository>
    @Inject lateinit var gson: Lazy<Gson>
    @Inject lateinit var notificationEventBus: Lazy<EventBus>
    @Inject lateinit var pushNotificationHelper: Lazy<NotificationCenter>
    @Inject lateinit var settings: Lazy<Settings>
    @Inject lateinit var centralTracker: Lazy<ICentralTracker>
    @Inject lateinit var channelManager: Lazy<ZendeskNotificationHelper>
    @Inject lateinit var appPreference: AppPreference
    @Inject lateinit var appConfiguration: AppConfiguration
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var podStore: PODStore
    @Inject lateinit var jobService: ActiveOrderStore
    @Inject lateinit var localStore: AppCacheHelper
    @Inject lateinit var authProvider: Lazy<AuthProvider>
    @Inject lateinit var appboy: Appboy
    @Inject lateinit var metricsReporter: ConfigurationPresenter

    override fun onCreate() {
        super.onCreate()
        (application as App).mainComponent.inject(this)
    }

    /**
     * The new token counts as not registered until the job has sent it.
     */
    override fun onNewToken(token: String) {
        appPreference.setFCMToken(token)
        appPreference.setFCMTokenRegistered(false)
        // The tag is the same string as ActiveOrderStore.TAG_PUSH_REGISTRATION. setUpdateCurrent
        // replaces a pending job with that tag, so two tokens in quick succession leave one job,
        // which sends the later token.
        JobRequest.Builder(TAG_PUSH_REGISTRATION)
            .startNow()
            .setUpdateCurrent(true)
            .build()
            .schedule()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Chat pushes are checked before the session, so they reach the chat helper even when no
        // driver is signed in.
        if (channelManager.get().isZendeskNotification(data)) {
            channelManager.get().handleZendeskPush()
            return
        }
        // When signed out, the push is dropped: nothing is stored, refreshed or posted.
        if (!authProvider.get().isSessionAvailable) {
            return
        }
        val push = parsePush(data) ?: return
        // Runs for every parsed push, notification pushes included.
        pushSettings.persistOrderUpdatedForDriver(push)
        // The server took the driver off duty: the stored duty flag follows, so the heartbeat stops
        // and the duty switch shows off.
        if (push is DriverOffDutyPush) {
            appPreference.setIsDriverOnline(false)
        }
        // Order pushes change the active order, so its info is fetched again.
        if (push !is NotificationPush) {
            jobService.refresh()
        }
        // EventBus keeps one sticky event per class, so a newer push of the same class replaces
        // the older one for late subscribers.
        eventBus.get().postSticky(push)
    }

    /**
     * Null without a data payload, for an unknown action, or for a push meant for another country
     * (compared ignoring case; a push naming no country is taken).
     */
    fun parsePush(data: Map<String, String>): AbstractPush? {
        // A missing action becomes the empty string, which never equals ACTION_NOTIFICATION, so
        // such a push goes to createPush.
        val action = data[KEY_ACTION].orEmpty()
        val json = data[KEY_DATA]
        if (json.isNullOrEmpty()) {
            return null
        }
        val push = try {
            // Malformed JSON makes Gson throw a RuntimeException, which is logged and turned into
            // null. A JSON null also gives null, and either one ends the parse.
            gson.get().fromJson(json, Push::class.java)
        } catch (e: RuntimeException) {
            Timber.w(e, "push: unreadable data")
            null
        } ?: return null
        val pushCountry = push.country
        // For example, a push with country "ab" is kept when the device country id is "AB", and
        // dropped when the id is "CD".
        if (pushCountry != null && !pushCountry.equals(country.get().id, ignoreCase = true)) {
            return null
        }
        // Only the notification action is wrapped here; every other action, including an empty
        // one, is mapped by pushSettings.createPush.
        return if (action == ACTION_NOTIFICATION) NotificationPush(push) else pushSettings.createPush(action, push)
    }

    companion object {
        /**
         * Keys read from RemoteMessage.data: KEY_ACTION names the push type and KEY_DATA holds its
         * JSON body.
         */
        const val KEY_ACTION = "action"
        const val KEY_DATA = "data"
        const val ACTION_NOTIFICATION = "notification"
        private const val TAG_PUSH_REGISTRATION = "job_push_registration_immediate"
    }
}
