/*
 * Keeps the FCM push token registered with the server. Each run first fetches the Firebase
 * instance ID token; if it differs from the stored one, it is saved, handed to appboy, and the
 * registered flag is cleared. With a stored non-empty token and a session, the token is sent
 * through pushApi when it is unregistered or has just changed. Success sets the registered flag,
 * while failure clears it and returns RESCHEDULE.
 */
package com.wellaria.arch.service

import arrow.core.Either
import com.appboy.Appboy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.wellaria.base.local.AppPreference
import com.wellaria.base.login.AuthProvider
import com.wellaria.base.repository.PushApi
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import timber.log.Timber

/**
 * Job for registering local user tokens to server
 */
class PushRegistrationJob : AbstractJob() {

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var preference: AppPreference

    @Inject
    lateinit var pushApi: PushApi

    @Inject
    lateinit var appboy: Appboy

    override fun onRunJob(params: Params): Result {
        appComponent().graph().inject(this)
        val instanceIDTokenResult = getInstanceIDToken()
        Timber.d("onRunJob: isInstanceIDTokenChanged = [%s]", instanceIDTokenResult)

        // isLeft() on the Either is tested as a failed token fetch, which leads to a reschedule.
        if (instanceIDTokenResult.isLeft()) {
            //InstanceID Token is invalid
            return Result.RESCHEDULE
        }

        val firebaseTokenLocal = preference.getFCMToken()
        // An empty stored token or a missing session ends the run with SUCCESS and no server call.
        if (!firebaseTokenLocal.isNullOrEmpty() && authProvider.isSessionAvailable) {
            if (!preference.isFCMTokenRegistered) {
                // Register the new token
                return registerInstanceIDToken(firebaseTokenLocal)
            } else { // The token is valid, but check if is changed before.
                // Left cannot reach this point, because the method already returned on Left; Right
                // carries whether the token changed during this run.
                if (when (instanceIDTokenResult) {
                        is Either.Right -> instanceIDTokenResult.b
                        is Either.Left -> false
                    }) {
                    // Register the new token
                    return registerInstanceIDToken(firebaseTokenLocal)
                }
            }
        }
        return Result.SUCCESS
    }

    private fun getInstanceIDToken(): Either<Exception, Boolean> {
        // The latch blocks this thread until the Firebase listener fires. e and isTokenChanged are
        // written in the listener and read only after await, with no timeout.
        val countDownLatch = CountDownLatch(1)
        var e: Exception? = null
        var isTokenChanged = false

        val oldToken = preference.getFCMToken()
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (!task.isSuccessful) {
                            Timber.e(task.exception, "getInstanceIDToken fail")
                            e = task.exception
                            // A failed fetch blanks the stored and appboy tokens, so on the next
                            // run any fetched token compares as changed.
                            preference.setFCMToken("")
                            appboy.registerAppboyPushMessages("")
                        } else {
                            val newToken = task.result?.token
                            Timber.d("getInstanceIDToken success, token = [%s]", newToken)
                            // Example: a stored "" and a fetched "abc" differ, so "abc" is saved
                            // and the registered flag is cleared. Equal tokens change nothing and
                            // report false.
                            if (oldToken != newToken) {
                                if (newToken != null) {
                                    preference.setFCMToken(newToken)
                                    appboy.registerAppboyPushMessages(newToken)
                                }
                                // The flag is also cleared when the new token is null, which keeps
                                // the old stored token but still reports a change.
                                preference.setFCMTokenRegistered(false)
                                isTokenChanged = true
                            }
                        }
                        countDownLatch.countDown()
                    }
                })
        countDownLatch.await()
        return when (val error = e) {
            null -> Either.right(isTokenChanged)
            else -> Either.left(error)
        }

    }

    private fun registerInstanceIDToken(instanceIDToken: String?): Result {
        return try {
            // Blocks until the register call completes; only after that are the flag and the two
            // authProvider user setters applied.
            pushApi.registerPushToken(instanceIDToken).blockingAwait()
            preference.setFCMTokenRegistered(true)
            authProvider.setFreshchatUser()
            authProvider.setZendeskUser()
            Result.SUCCESS
        } catch (e: Exception) {
            Timber.e(e, "registerInstanceIDToken error")
            preference.setFCMTokenRegistered(false)
            Result.RESCHEDULE
        }
    }

    override fun onReschedule(newJobId: Int) {
        super.onReschedule(newJobId)
        Timber.d("onReschedule() called with: newJobId = [%d]", newJobId)
    }
}
