/*
 * onRunJob injects the job, reads the report from the job's extras and hands it to submitReport.
 * submitReport posts the report as JSON to the configured API url plus LOG_PATH and turns the HTTP
 * outcome into the job's result.
 */
package com.wellaria.arch.service

import com.wellaria.base.config.ConfigurationManager
import dagger.Lazy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject
import timber.log.Timber

/**
 * Job that sends one API error report (scheduled by ActiveOrderStore.scheduleReportApiErrorJob)
 * to the backend's log endpoint of the current environment.
 */
class SessionService : AbstractJob() {

    @Inject
    lateinit var configurationManager: Lazy<ConfigurationManager>

    @Inject
    lateinit var httpClient: OkHttpClient

    override fun onRunJob(params: Params): Result {
        // Injection must come first, because the fields below are lateinit.
        appComponent().graph().inject(this)
        // A job without a report has nothing to send and is dropped.
        val report = params.extras.getString(ActiveOrderStore.EXTRA_REPORT, null)
            ?: return Result.FAILURE
        return submitReport(report)
    }

    /**
     * A server error or a network failure retries later; the server refusing the report (4xx)
     * drops it.
     */
    private fun submitReport(report: String): Result {
        val apiUrl = configurationManager.get().appConfiguration.apiConfiguration.apiUrl
        // trimEnd removes any trailing slashes, so an apiUrl with or without one gives exactly one
        // slash before logs.
        val request = Request.Builder()
            .url(apiUrl.trimEnd('/') + "/" + LOG_PATH)
            .post(report.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return try {
            // use closes the response after its code is read.
            httpClient.newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> Result.SUCCESS
                    // Any other non-2xx code, such as 404, ends as FAILURE.
                    response.code >= 500 -> Result.RESCHEDULE
                    else -> Result.FAILURE
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "submit log: fail")
            Result.RESCHEDULE
        }
    }

    companion object {
        const val LOG_PATH = "logs"
    }
}
