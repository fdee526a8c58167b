/*
 * Wraps a local and a remote driver profile store, each fetched lazily through dagger's Lazy, and
 * turns their callback results into RxJava streams. Ratings and profile reads first ask the local
 * store, then start the remote read from the local callback's continue listener. Every profile
 * result from refreshProfile and getProfile is pushed into one shared BehaviorProcessor, wrapped
 * as Right on success or Left on failure. Status and terms updates go only to the remote store.
 */
package com.wellaria.base.profile.driver

import arrow.core.Either
import com.wellaria.base.api.NoOpResult
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.callbacks.OnContinueListener
import com.wellaria.base.callbacks.OnFailureListener
import com.wellaria.base.callbacks.OnSuccessListener
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr
import com.wellaria.base.provider.scope.Local
import com.wellaria.base.provider.scope.Remote
import com.wellaria.base.ratings.Ratings
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

open class DriverProfileRepository(
    @param:Local private val localStore: Lazy<IDriverProfileStore>,
    @param:Remote private val remoteStore: Lazy<IDriverProfileStore>
) {

    /**
     * Only onNext is ever called on this processor, never onError or onComplete, so a failure
     * arrives as a Left value and does not end the stream. New subscribers first get the latest
     * value.
     */
    private val profileProcessor: FlowableProcessor<Either<Throwable, DriverProfile>> = BehaviorProcessor.create()

    open fun getDriverProfileFromKraken(): Single<DriverGetAttr> {
        return remoteStore.get().driverProfileFromKraken
    }

    open fun getRatings(): Observable<Ratings> {
        // fromPublisher calls this subscribe for each subscriber, so each subscription starts its
        // own local and remote read.
        return Observable.fromPublisher(object : Publisher<Ratings> {
            override fun subscribe(subscriber: Subscriber<in Ratings>) {
                val remoteCallback = Callback<Ratings>()
                remoteCallback.setOnSuccessListener(object : OnSuccessListener<Ratings> {
                    override fun onSuccess(ratings: Ratings) {
                        // Completing only here means an observer can see two ratings, local then
                        // remote, and the stream ends after the remote one.
                        subscriber.onNext(ratings)
                        subscriber.onComplete()
                    }
                })
                remoteCallback.setOnFailureListener(object : OnFailureListener {
                    override fun onFailure(throwable: Throwable) {
                        // A remote failure ends the stream with an error, even if local ratings
                        // were already emitted.
                        subscriber.onError(throwable)
                    }
                })

                // Emit the locally stored ratings first, then always fetch from remote
                val localCallback = Callback<Ratings>()
                localCallback.setOnSuccessListener(object : OnSuccessListener<Ratings> {
                    override fun onSuccess(ratings: Ratings) {
                        // No onComplete here, so the stream stays open for the remote result. The
                        // local callback has no failure listener, so this method never forwards a
                        // local error.
                        subscriber.onNext(ratings)
                    }
                })
                localCallback.setOnContinueListener(object : OnContinueListener<Ratings> {
                    // Both result and error are ignored, so the remote read starts the same way
                    // whether the local read succeeded or not.
                    override fun onCompletion(result: Ratings?, error: Throwable?) {
                        remoteStore.get().getRatings(remoteCallback)
                    }
                })

                localStore.get().getRatings(localCallback)
            }
        })
    }

    /**
     * Subscribers see Left values for failed remote fetches and keep receiving later refreshes
     * afterward.
     */
    // Java callers reach getProfile() (the Single below); the stream's getter takes another JVM name.
    @get:JvmName("getProfileUpdates")
    val profile: Flowable<Either<Throwable, DriverProfile>>
        get() = profileProcessor

    /**
     * Returns nothing; results reach callers only through the profile stream. For example, a local
     * hit followed by a remote failure publishes Right(localProfile) and then Left(error).
     */
    open fun refreshProfile() {
        val remoteCallback = Callback<DriverProfile>()
        remoteCallback.setOnSuccessListener(object : OnSuccessListener<DriverProfile> {
            override fun onSuccess(driverProfile: DriverProfile) {
                profileProcessor.onNext(Either.right(driverProfile))
            }
        })
        remoteCallback.setOnFailureListener(object : OnFailureListener {
            override fun onFailure(throwable: Throwable) {
                // Wrapping the failure as Left keeps the processor open for later refreshes.
                profileProcessor.onNext(Either.left(throwable))
            }
        })
        // Publish the local profile first, then always refresh from remote
        val localCallback = Callback<DriverProfile>()
        localCallback.setOnSuccessListener(object : OnSuccessListener<DriverProfile> {
            override fun onSuccess(driverProfile: DriverProfile) {
                profileProcessor.onNext(Either.right(driverProfile))
            }
        })
        localCallback.setOnContinueListener(object : OnContinueListener<DriverProfile> {
            override fun onCompletion(result: DriverProfile?, error: Throwable?) {
                // The remote read starts whatever the local read produced, because result and
                // error are both ignored.
                remoteStore.get().getProfile(remoteCallback)
            }
        })

        localStore.get().getProfile(localCallback)
    }

    /**
     * The emitted value is the status that was passed in, not anything from the store.
     * updateStatus(2) emits 2 and then completes once the remote call succeeds.
     */
    open fun updateStatus(status: Int): Observable<Int> {
        return Observable.fromPublisher(object : Publisher<Int> {
            override fun subscribe(subscriber: Subscriber<in Int>) {
                val callback = Callback<NoOpResult>()
                callback.setOnSuccessListener(object : OnSuccessListener<NoOpResult> {
                    override fun onSuccess(noOpResult: NoOpResult) {
                        subscriber.onNext(status)
                        subscriber.onComplete()
                    }
                })
                callback.setOnFailureListener(object : OnFailureListener {
                    override fun onFailure(throwable: Throwable) {
                        subscriber.onError(throwable)
                    }
                })
                remoteStore.get().updateStatus(status, callback)
            }
        })

    }

    fun updateTnCVersion(version: Int): Single<DriverGetAttr> {
        return remoteStore.get().updateTnCVersion(version)
    }


    /**
     * Reads only from the remote store and skips the local one. It mirrors each result into the
     * shared processor, so profile stream subscribers see this fetch too.
     */
    open fun getProfile(): Single<DriverProfile> {
        return Single.create(object : SingleOnSubscribe<DriverProfile> {
            override fun subscribe(emitter: SingleEmitter<DriverProfile>) {
                val store = remoteStore.get()
                val callback = Callback<DriverProfile>()
                callback.setOnSuccessListener(object : OnSuccessListener<DriverProfile> {
                    override fun onSuccess(driverProfile: DriverProfile) {
                        emitter.onSuccess(driverProfile)
                        // The single's consumer is notified first, then stream subscribers get the
                        // same profile as Right.
                        profileProcessor.onNext(Either.right(driverProfile))
                    }
                })
                callback.setOnFailureListener(object : OnFailureListener {
                    override fun onFailure(throwable: Throwable) {
                        emitter.onError(throwable)
                        // The error ends this Single, but on the shared stream it is only a Left
                        // value, so that stream keeps going.
                        profileProcessor.onNext(Either.left(throwable))
                    }
                })
                store.getProfile(callback)
            }
        })
    }

}
