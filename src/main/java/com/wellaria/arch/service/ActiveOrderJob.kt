/*
 * Fetches the active order info when a session exists and passes it to the location tracker and
 * the order info store. A non-null body sets tracking, updates geofences, stores the info and
 * schedules the next sync through jobProvider, so syncs keep chaining only while fetches succeed.
 * Any exception cancels every job tagged "job_active_order" and clears the stored info.
 */
package com.wellaria.arch.service

import com.evernote.android.job.JobManager
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.order.IActiveOrderInfoStore
import com.wellaria.base.repository.ActiveOrderApi
import javax.inject.Inject
import timber.log.Timber

/**
 * Job for getting active order info.
 *
 * If getting active order info fail, we should stop next job scheduling.
 */
class ActiveOrderJob : AbstractJob() {

    @Inject
    lateinit var jobProvider: ActiveOrderStore

    @Inject
    lateinit var jobManager: JobManager

    @Inject
    lateinit var locationUpdateHelper: LocationTracker

    @Inject
    lateinit var activeOrderApi: dagger.Lazy<ActiveOrderApi>

    @Inject
    lateinit var authProvider: dagger.Lazy<IAuthProvider>

    @Inject
    lateinit var activeOrderInfoStore: dagger.Lazy<IActiveOrderInfoStore>


    /**
     * The next sync is scheduled here, so it is scheduled only after a non-null response body; a
     * null body returns SUCCESS without scheduling another.
     */
    private fun updateLocationTracking(isTracking: Boolean) {
        locationUpdateHelper.setTracking(isTracking)
        scheduleNextJob()
    }

    private fun scheduleNextJob() {
        jobProvider.scheduleSync().subscribe()
    }

    override fun onRunJob(params: Params): Result {
        // Fields are injected again on each run, and reading a lateinit field before this line
        // throws.
        appComponent().graph().inject(this)
        return if (authProvider.get().isSessionAvailable()) {
            syncActiveOrder()
        } else {
            Result.FAILURE
        }
    }

    private fun syncActiveOrder(): Result {
        return try {
            activeOrderApi.get().getActiveOrderInfo().blockingGet().body()?.apply {
                updateLocationTracking(hasActiveOrder)
                locationUpdateHelper.updateGeofences(geofences)
                activeOrderInfoStore.get().updateActiveOrderInfo(this)
            }
            Result.SUCCESS
        } catch (e: Exception) {
            Timber.e(e, "getActiveOrderInfo: fail")
            jobManager.cancelAllForTag("job_active_order")
            activeOrderInfoStore.get().updateActiveOrderInfo(null)
            Result.FAILURE
        }
    }
}
