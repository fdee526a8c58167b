package com.wellaria.app.heartbeat

import com.wellaria.base.heartbeat.DriverHeartBeatAttr
import com.wellaria.base.local.AppPreference
import com.wellaria.base.login.AuthProvider
import com.wellaria.base.profile.driver.DriverProfileProvider
import com.wellaria.base.repository.HeartBeatApi
import com.wellaria.remote.kraken.JsonApiNewResource
import com.wellaria.remote.kraken.JsonApiNewSingleDocument
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Sends the driver's heartbeat every interval while a driver is signed in and on duty. A failed
 * beat is logged and the next one goes out on time.
 */
open class HeartbeatManager(
    private val scheduler: Scheduler,
    private val appPreference: AppPreference,
    private val authProvider: AuthProvider,
    private val driverProfileProvider: DriverProfileProvider,
    private val heartBeatApi: HeartBeatApi
) {

    private var disposable: Disposable? = null

    /** Starts beating now and then every intervalSeconds; a running beat is replaced. */
    open fun start(intervalSeconds: Int) {
        stop()
        if (intervalSeconds <= 0) {
            return
        }
        disposable = Observable.interval(0, intervalSeconds.toLong(), TimeUnit.SECONDS, scheduler)
            .filter { shouldBeat() }
            .flatMapCompletable {
                sendHeartBeat().doOnError { Timber.e(it, "heartbeat failed") }.onErrorComplete()
            }
            .subscribe({}, { Timber.e(it, "heartbeat stopped") })
    }

    open fun stop() {
        disposable?.dispose()
        disposable = null
    }

    open fun isRunning(): Boolean = disposable != null

    private fun shouldBeat(): Boolean = authProvider.isSessionAvailable
            && appPreference.isDriverOnline
            && driverProfileProvider.profile != null

    private fun sendHeartBeat() = heartBeatApi.sendHeartBeat(
        JsonApiNewSingleDocument(
            JsonApiNewResource(type = "drivers", id = authProvider.driverId ?: "self",
                attributes = DriverHeartBeatAttr())
        )
    )
}
