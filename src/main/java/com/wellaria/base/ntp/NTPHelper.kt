/*
 * Keeps a network-corrected clock from a single background SNTP query. init runs the query on the
 * given executor and stores the result, then posts an NTPSyncEvent on the bus.
 * getCurrentAdjustedTime then adds the time elapsed since that sample to the network time. Until a
 * result is stored, or when every server failed, it returns the device wall clock instead. A
 * system property chooses the server; the country chooses which public list is used.
 */
package com.wellaria.base.ntp

import android.os.SystemClock
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import com.wellaria.base.city.Country
import com.wellaria.base.event.system.NTPSyncEvent
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

open class NTPHelper(
    private val bus: EventBus,
    private val executor: Executor,
    private val country: Country
) {
    /**
     * Latest SNTP sample. It is null before the success listener runs, and stays null when no
     * server answered.
     */
    private var ntpTime: NtpResult? = null
    /**
     * Set true as soon as init has queued the query, not when the query finishes. The failure and
     * cancel listeners clear it so that a later init call can try again.
     */
    private var initialized = false

    private fun getTimeFromNetwork(): NtpResult? {
        // Servers are tried in a new random order on each call. The first one that answers within
        // 15 seconds supplies the result, and any exception moves on to the next server.
        for (timeServer in getTimeServers().shuffled()) {
            try {
                val sntpClient = SntpClient()
                if (sntpClient.requestTime(timeServer, TimeUnit.SECONDS.toMillis(15).toInt())) {
                    return NtpResult(sntpClient.ntpTime, sntpClient.ntpTimeReference)
                }
            } catch (e: Exception) {
                // Ignore and try the next server
            }
        }
        // Reached only when every server failed or threw.
        return null
    }

    private fun getTimeServers(): List<String> {
        // The time server is a setting, like the API addresses: the named public servers are
        // asked only when the setting says so ("public"); by default a server on this machine.
        val configured = System.getProperty(NTP_SERVER, DEFAULT_NTP_SERVER)
        // Any value other than "public", including the default, becomes the only server tried.
        if (configured != PUBLIC_NTP_SERVERS) return listOf(configured)
        // Country id "BR" gets the list that adds the Brazilian pool hosts; every other country
        // gets the general list.
        return when (country.id) {
            "BR" -> TIME_SERVERS_BR
            else -> TIME_SERVERS
        }
    }

    private fun setNtpTime(ntpResult: NtpResult?) {
        ntpTime = ntpResult
        // The event is posted even for a null result, so subscribers learn that the attempt ended
        // either way.
        bus.post(NTPSyncEvent())
    }

    /**
     * Sync by SNTP
     */
    @Synchronized
    fun init() {
        if (initialized) return
        // Listeners added without an executor run on the main thread, so ntpTime is written there.
        Tasks.call(executor, object : Callable<NtpResult?> {
            override fun call(): NtpResult? {
                return getTimeFromNetwork()
            }
        })
            .addOnSuccessListener(OnSuccessListener<NtpResult?> { result: NtpResult? -> setNtpTime(result) })
            .addOnFailureListener(OnFailureListener {initialized = false})
            .addOnCanceledListener(OnCanceledListener {initialized = false})
        initialized = true
    }

    /**
     * Syncing by NTP service
     * USE AFTER INIT
     *
     * @return current time in millis
     */
    open fun getCurrentAdjustedTime(): Long {
        ntpTime?.let {
            // ntpTimeReference is subtracted from elapsedRealtime, so both must be on the same
            // clock. Example: ntpTime 1,000,000 with reference 500, read at elapsed 2,500, gives
            // 1,002,000.
            return it.ntpTime + SystemClock.elapsedRealtime() - it.ntpTimeReference
        } ?: return System.currentTimeMillis()
    }

    companion object {
        /** System property naming the time server ("host" or "host:port"). */
        const val NTP_SERVER = "wellaria.ntp.server"
        const val PUBLIC_NTP_SERVERS = "public"
        private const val DEFAULT_NTP_SERVER = "localhost"
        private val TIME_SERVERS = listOf(
            "time.google.com",
            "time.apple.com",
            "asia.pool.ntp.org",
            "time.asia.apple.com"
        )
        private val TIME_SERVERS_BR = listOf(
            "time.google.com",
            "time.apple.com",
            "0.br.pool.ntp.org",
            "1.br.pool.ntp.org",
            "2.br.pool.ntp.org",
            "3.br.pool.ntp.org"
        )
    }
}
