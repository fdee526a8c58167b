/*
 * Reads the device advertising ID through the Play services client and saves it in AppPreference.
 * An exception from either the lookup or the save returns RESCHEDULE, so the job library runs the
 * job again later.
 */
package com.wellaria.arch.service

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.wellaria.base.local.AppPreference
import javax.inject.Inject
import timber.log.Timber

class AdvertisingIdJob : AbstractJob() {

    @Inject
    lateinit var preference: AppPreference

    override fun onRunJob(params: Params): Result {
        Timber.d("JobDispatcher onRunJob")
        appComponent().graph().inject(this)
        return createAdvertisingId()
    }

    private fun createAdvertisingId(): Result {
        return try {
            val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            preference.setAdvertisingId(idInfo.getId())
            Result.SUCCESS
        } catch (e: Exception) {
            Result.RESCHEDULE
        }
    }
}
