/*
 * Keeps at most one pending important push in the injected SharedPreferences, as Gson JSON under a
 * single fixed key, and rebuilds it on demand. Saving asks NotificationHelper for the push's
 * action string, wraps that action with the raw push payload in PendingPush, and overwrites the
 * key. Reading reverses this: it parses the JSON and asks NotificationHelper to build the concrete
 * push type from the stored action. NotificationHelper also holds a Lazy reference back to this
 * class, and all three dependencies are resolved only on first use.
 */
package com.wellaria.arch.push

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.wellaria.base.event.push.AbstractPush
import com.wellaria.base.event.push.PendingPush
import com.wellaria.base.provider.scope.Value
import timber.log.Timber

class ImportantPushProvider(
    @Value(4)
    private val userCountryPref: dagger.Lazy<SharedPreferences>,
    private val gson: dagger.Lazy<Gson>,
    private val notificationHelper: dagger.Lazy<NotificationHelper>
) {
    /** clear persisted important push **/
    fun clearPersistedImportantPush() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        userCountryPref.get()
            .edit()
            .remove(KEY_LATEST_PENDING_IMPORTANT_PUSH)
            .apply()
    }

    /**
    Current implement assumes only one important push should be shown
     **/
    fun persistImportantPush(push: AbstractPush) {
        try {
            // A push with no action mapping is not saved, and any push stored earlier stays in
            // place.
            val action = notificationHelper.get().getActionForPush(push) ?: return
            val pendingPush = PendingPush(action, push.push)
            val json = gson.get().toJson(pendingPush)
            // putString replaces the earlier value, so only the most recent important push
            // survives.
            userCountryPref.get()
                .edit()
                .putString(KEY_LATEST_PENDING_IMPORTANT_PUSH, json)
                .apply()
        } catch (exception: JsonIOException) {
            // report jsonError
            Timber.e(exception, "persistImportantPush: JSON error")
        }
    }

    /** return the latest pending important push
     *  The latest push is not removed here
     **/
    fun getLatestPendingImportantPush(): AbstractPush? {
        return try {
            val json =
                userCountryPref.get()
                    .getString(KEY_LATEST_PENDING_IMPORTANT_PUSH, null)
            // A missing key returns null without invoking Gson.
            if (json != null) {
                val pendingPush = gson.get()
                    .fromJson(json, PendingPush::class.java)
                // The result is null if the stored action string matches no branch of createPush.
                notificationHelper.get()
                    .createPush(pendingPush.action, pendingPush.push)
            } else null
        } catch (exception: JsonIOException) {
            // report jsonError
            Timber.e(exception, "getLatestPendingImportantPush: JSON error")
            null
        }
    }

    companion object {
        const val KEY_LATEST_PENDING_IMPORTANT_PUSH = "key_latest_pending_important_push"
    }
}
