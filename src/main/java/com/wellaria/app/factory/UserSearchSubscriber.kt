/*
 * Looks up one user by entity id in the Firebase users reference and exposes the answer as an
 * Observable. Subscribing registers a single-value listener: the value callback emits the matching
 * user unless it is the current user, then completes, while a cancelled read becomes an error.
 */
package com.wellaria.app.factory

import co.chatsdk.core.dao.User
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.firebase.FirebaseEventListener
import co.chatsdk.firebase.FirebasePaths
import co.chatsdk.firebase.wrappers.UserWrapper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

internal class UserSearchSubscriber(private val entityId: String) : ObservableOnSubscribe<User> {

    override fun subscribe(e: ObservableEmitter<User>) {
        val ref = FirebasePaths.usersRef()
        // The query reads at most one child of the users reference: the one keyed by the id.
        val query = ref.orderByKey().equalTo(entityId).limitToFirst(1)

        // Fetch it on firebase if we can't find it locally
        query.addListenerForSingleValueEvent(
            FirebaseEventListener()
                .onValue(UserValueListener(e))
                .onCancelled(UserErrorListener(e))
        )

        // Disposing runs this no-op and does not detach the Firebase listener; the one-shot read
        // still runs to its end.
        e.setDisposable(EmptyDisposable())
    }

    private class EmptyDisposable : Disposable {

        override fun dispose() {
            //no-op
        }

        override fun isDisposed(): Boolean = false
    }

    private class UserValueListener(private val emitter: ObservableEmitter<User>) : FirebaseEventListener.Value {

        override fun trigger(snapshot: DataSnapshot, exists: Boolean) {
            val value = snapshot.value
            // A missing node or a non-HashMap value skips emission but still reaches onComplete
            // below, so the caller sees an empty result.
            if (exists && value is HashMap<*, *>) {
                // Emit every child holding a user map, except the current user
                value.keys.forEach { key ->
                    if (key is String) {
                        val child = snapshot.child(key)
                        if (child.value is Map<*, *>) {
                            val userWrapper = UserWrapper(child)
                            // Searching for one's own id therefore completes with no items.
                            if (userWrapper.model != ChatSDK.currentUser()) {
                                emitter.onNext(userWrapper.model)
                            }
                        }
                    }
                }
            }
            // The query is limited to one key, so at most one user is emitted before this.
            emitter.onComplete()
        }
    }

    private class UserErrorListener(private val emitter: ObservableEmitter<User>) : FirebaseEventListener.Error {

        override fun trigger(error: DatabaseError) {
            // Skipped once disposed, so no error reaches a subscriber that already left.
            if (!emitter.isDisposed) {
                emitter.onError(Throwable(error.message))
            }
        }
    }
}
