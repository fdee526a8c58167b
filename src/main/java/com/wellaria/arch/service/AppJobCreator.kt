/*
 * Maps a job tag to a new job object of the matching class, so each call returns a fresh instance.
 */
package com.wellaria.arch.service

import com.evernote.android.job.Job
import com.wellaria.arch.service.JobCreator

open class AppJobCreator : JobCreator {
    override fun create(tag: String): Job? {
        // Both heartbeat tags give a LocationUpdateJob, and an unknown tag yields null, so no job
        // is built for it.
        return when (tag) {
            "job_push_registration_immediate" -> PushRegistrationJob()
            "job_heartbeat_immediate", "job_heartbeat" -> LocationUpdateJob()
            "job_active_order" -> ActiveOrderJob()
            "job_create_advertising_id_immediate" -> AdvertisingIdJob()
            "job_pod_dispatcher" -> PodDispatchJob()
            "job_submit_wellaria_log_id_deferred" -> SessionService()
            else -> null
        }
    }
}
