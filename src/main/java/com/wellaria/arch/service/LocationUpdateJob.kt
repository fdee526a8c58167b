/*
 * With a session, asks the location tracker to refresh and reports SUCCESS; without a session it
 * returns FAILURE and leaves the tracker untouched.
 */
package com.wellaria.arch.service

import com.wellaria.base.auth.IAuthProvider
import javax.inject.Inject
import timber.log.Timber

class LocationUpdateJob : AbstractJob() {

    @Inject
    lateinit var locationUpdateHelper: LocationTracker

    @Inject
    lateinit var authProvider: dagger.Lazy<IAuthProvider>

    override fun onRunJob(params: Params): Result {
        Timber.d("JobDispatcher onRunJob")
        appComponent().graph().inject(this)
        return if (authProvider.get().isSessionAvailable()) {
            updateLocation()
        } else {
            Result.FAILURE
        }
    }

    private fun updateLocation(): Result {
        // SUCCESS is returned whatever refreshLocation does, unless it throws.
        locationUpdateHelper.refreshLocation()
        return Result.SUCCESS
    }
}
