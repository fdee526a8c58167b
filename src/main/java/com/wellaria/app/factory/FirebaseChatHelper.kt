/*
 * Wraps ChatSDK and Firebase calls for the app's chat: session check, logout, custom-token login,
 * user lookup and opening a one-to-one chat with a driver. Async work reports back through caller
 * callbacks on the main scheduler, and every subscription is kept in one CompositeDisposable. A
 * disposed CompositeDisposable disposes anything added later, so the helper does no useful async
 * work after dispose().
 */
package com.wellaria.app.factory

import android.content.Intent
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User
import co.chatsdk.core.hook.HookEvent
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.types.AccountDetails
import co.chatsdk.firebase.FirebaseAuthenticationHandler
import com.google.firebase.auth.FirebaseAuth
import com.wellaria.app.chat.view.UserDriverChatActivity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class FirebaseChatHelper(
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler
) {

    /**
     * True while a remote user search runs; meanwhile searchUser returns early without calling
     * either callback.
     */
    private val searchingUser: AtomicBoolean = AtomicBoolean(false)
    private val compositeDisposable = CompositeDisposable()

    fun isSessionActive() = ChatSDK.auth().isAuthenticatedThisSession

    fun logout() {
        // Does nothing when no user is logged in; listeners go off and Firebase signs out before
        // the stored login id is removed and the DidLogout hook fires.
        ChatSDK.currentUser()?.let { user ->
            ChatSDK.events().impl_currentUserOff(user.entityID)
            FirebaseAuth.getInstance().signOut()
            (ChatSDK.auth() as? FirebaseAuthenticationHandler)?.removeLoginInfo(
                "auth-current-user-id"
            )
            ChatSDK.hook().executeHook(
                HookEvent.DidLogout,
                hashMapOf(HookEvent.User to user)
            )
        }
    }

    fun loginWithCustomToken(token: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val accountDetails = AccountDetails()
            .apply {
                this.token = token
                this.type = AccountDetails.Type.Custom
            }

        // Both callbacks run on the main scheduler; OnErrorAction logs the failure before calling
        // onFailure.
        val disposable = ChatSDK.auth().authenticate(accountDetails)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(OnCompleteAction(onSuccess), OnErrorAction(onFailure))

        compositeDisposable += disposable
    }

    fun searchUser(
        userEntityID: String,
        onSuccess: (User) -> Unit,
        onFailure: () -> Unit
    ) {
        // A locally cached user is returned at once; only a cache miss goes to Firebase.
        ChatSDK.db().fetchUserWithEntityID(userEntityID)?.let(onSuccess) ?: run {
            if (searchingUser.get()) return
            // Set by the user callback so the completion action can tell an empty result, which
            // counts as failure, from a found user.
            var found = false
            val disposable = searchFirebaseUser(userEntityID)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    Consumer<User> {
                        found = true
                        searchingUser.set(false)
                        // The caller gets the local entity for the id, fetched or newly created,
                        // not the emitted instance.
                        ChatSDK.db().fetchOrCreateEntityWithEntityID(
                            User::class.java,
                            userEntityID
                        )?.let(onSuccess) ?: run {
                            onFailure.invoke()
                        }
                    },
                    Consumer<Throwable> {
                        // After an error the completion action does not run, so onFailure fires
                        // only once.
                        searchingUser.set(false)
                        onFailure.invoke()
                        Timber.e(it)
                    },
                    Action {
                        searchingUser.set(false)
                        if (!found) {
                            onFailure.invoke()
                        }
                    }
                )

            compositeDisposable += disposable
        }
    }

    private fun searchFirebaseUser(userEntityID: String): Observable<User> {
        // Set when the stream is built, before subscription; each terminal callback in searchUser
        // clears it.
        searchingUser.set(true)
        return Observable.create(UserSearchSubscriber(userEntityID)).subscribeOn(ioScheduler)
    }

    fun createThreadWithUser(
        threadName: String,
        user: User,
        phoneNumber: String,
        driverName: String,
        plateNumber: String,
        orderId: String
    ) {
        // The thread's entity id equals its name, so a second call with "abc" finds the stored
        // thread and opens it without creating another.
        ChatSDK.db().fetchThreadWithEntityID(threadName)
            ?.let { startChatActivityWithThreadId(it.entityID, phoneNumber, driverName, plateNumber, orderId) }
            ?: run {
                val disposable = createThread(threadName, listOf(user, ChatSDK.currentUser()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            startChatActivityWithThreadId(
                                it.entityID,
                                phoneNumber,
                                driverName,
                                plateNumber,
                                orderId
                            )
                        },
                        ErrorLogger
                    )

                compositeDisposable += disposable
            }
    }

    private fun createThread(name: String, theUsers: List<User>): Single<Thread> {
        // Builds the thread locally, then pushes it; both run on RxJava's single shared thread, so
        // creations run one after another.
        return Single.create(CreateThreadSubscriber(theUsers, name))
            .flatMap(FunctionApplier(ThreadPushFunction))
            .subscribeOn(Schedulers.single())
    }

    private fun startChatActivityWithThreadId(
        threadEntityId: String,
        phoneNumber: String,
        driverName: String,
        plateNumber: String,
        orderId: String
    ) {
        val intent = Intent(ChatSDK.shared().context(), UserDriverChatActivity::class.java)
        intent.putExtra("thread-entity-id", threadEntityId)
        intent.putExtra("phone", phoneNumber)
        intent.putExtra("userName", driverName)
        intent.putExtra("value", plateNumber)
        intent.putExtra("creator-entity-id", orderId)
        // The ChatSDK context need not be an Activity, and Android requires this flag to start an
        // activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ChatSDK.shared().context().startActivity(intent)
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    companion object
}
