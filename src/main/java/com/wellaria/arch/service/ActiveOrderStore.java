/*
 * Every job is identified by its tag, and most requests set setUpdateCurrent, so at most one job
 * per tag is pending and a new request replaces the old one. The sync chain is switched by a
 * boolean kept in SharedPreferences under KEY_ACTIVE_ORDER_SYNC. start sets it and queues a sync,
 * scheduleSync queues the next sync only while it holds, and clear unsets it and cancels the
 * pending run. The Completable methods do nothing until subscribed.
 */
package com.wellaria.arch.service;

import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.log.ReportApiErrorJobProvider;

import io.reactivex.Completable;

/**
 * Schedules the driver's background jobs: the active-order sync, the location heartbeat, the
 * proof-of-delivery dispatch and the API error reports. Screens reach it as the order service (start, refresh, clear).
 */
public class ActiveOrderStore implements ReportApiErrorJobProvider {

    /**
     * The tags are the names the job creator maps to jobs. TAG_PUSH_REGISTRATION has the same
     * string the messaging service uses, so both reach one job.
     */
    static final String TAG_ACTIVE_ORDER = "job_active_order";
    static final String TAG_POD_DISPATCHER = "job_pod_dispatcher";
    static final String TAG_PUSH_REGISTRATION = "job_push_registration_immediate";
    static final String TAG_ADVERTISING_ID = "job_create_advertising_id_immediate";
    static final String TAG_REPORT_API_ERROR = "job_submit_wellaria_log_id_deferred";
    static final String TAG_HEARTBEAT_IMMEDIATE = "job_heartbeat_immediate";
    static final String TAG_HEARTBEAT = "job_heartbeat";
    static final String EXTRA_REPORT = "report";
    /**
     * Kept in SharedPreferences, so the on or off state of the sync chain outlives the process.
     */
    static final String KEY_ACTIVE_ORDER_SYNC = "key_active_order_sync";

    /**
     * The next active-order sync runs one to two minutes after the last one.
     */
    static final long SYNC_WINDOW_START_MS = 60_000L;
    static final long SYNC_WINDOW_END_MS = 120_000L;
    /**
     * Dispatch and report jobs may run from 1 ms up to 60 s after scheduling, once a connection
     * exists.
     */
    static final long DISPATCH_WINDOW_END_MS = 60_000L;

    private final AppConfiguration configuration;
    private final AppPreference preference;
    private final JobManager jobManager;
    private final SharedPreferences sharedPreferences;

    public ActiveOrderStore(AppConfiguration configuration, AppPreference preference,
                            JobManager jobManager, SharedPreferences sharedPreferences) {
        this.configuration = configuration;
        this.preference = preference;
        this.jobManager = jobManager;
        this.sharedPreferences = sharedPreferences;
    }

    public ActiveOrderStore getJobScheduler() {
        return this;
    }

    /**
     * The signed-in driver's jobs: the push token and advertising id are registered at once, the
     * location heartbeat job runs at once and then as often as the job manager allows (it uploads
     * the last known fix), and the active-order sync chain starts.
     */
    public void schedule() {
        // Each immediate job goes through scheduleNow, so calling schedule again only replaces
        // these pending jobs.
        scheduleNow(TAG_PUSH_REGISTRATION);
        scheduleNow(TAG_ADVERTISING_ID);
        scheduleNow(TAG_HEARTBEAT_IMMEDIATE);
        // setUpdateCurrent replaces any pending heartbeat, so calling schedule again keeps one
        // periodic job instead of stacking them; each run needs a connection.
        new JobRequest.Builder(TAG_HEARTBEAT)
                .setPeriodic(JobRequest.MIN_INTERVAL)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .build()
                .schedule();
        start();
    }

    /**
     * Drops every queued job, for example those an older version of the app queued.
     */
    public void reset() {
        // The sync flag is left as it is, so after a reset a subscribed scheduleSync still queues
        // a sync when the flag was on.
        jobManager.cancelAll();
    }

    public ActiveOrderStore getService() {
        return this;
    }

    public ActiveOrderStore getActiveOrder() {
        return this;
    }

    public ActiveOrderStore getActiveOrders() {
        return this;
    }

    public ActiveOrderStore getOrders() {
        return this;
    }

    public ActiveOrderStore getOrderManager() {
        return this;
    }

    /**
     * Starts the active-order sync chain at once; each run schedules the next one.
     */
    public void start() {
        // The flag is written before the first sync is queued. apply updates the in-memory value
        // at once, so isSyncing sees true even before the disk write.
        sharedPreferences.edit().putBoolean(KEY_ACTIVE_ORDER_SYNC, true).apply();
        syncNow();
    }

    public void refresh() {
        // Leaves the flag alone: with the chain stopped, one sync still runs, but its scheduleSync
        // queues nothing after it.
        syncNow();
    }

    public void refreshOrders() {
        syncNow();
    }

    /**
     * Stops the chain: the pending sync is cancelled and no further one is queued until start.
     */
    public void clear() {
        // The flag goes off before the cancel, so a sync already running that subscribes to
        // scheduleSync afterwards queues no follow-up.
        sharedPreferences.edit().putBoolean(KEY_ACTIVE_ORDER_SYNC, false).apply();
        jobManager.cancelAllForTag(TAG_ACTIVE_ORDER);
    }

    public boolean isSyncing() {
        return sharedPreferences.getBoolean(KEY_ACTIVE_ORDER_SYNC, false);
    }

    private void syncNow() {
        scheduleNow(TAG_ACTIVE_ORDER);
    }

    private void scheduleNow(String tag) {
        // For example, refresh called three times in a row leaves one pending active-order job, as
        // each request replaces the previous one with the same tag.
        new JobRequest.Builder(tag)
                .startNow()
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    /**
     * Queues the next active-order sync; while the chain is stopped (clear) nothing is queued.
     */
    public Completable scheduleSync() {
        // The flag is read when the Completable is subscribed, not when scheduleSync is called.
        return Completable.fromAction(() -> {
            if (isSyncing()) {
                new JobRequest.Builder(TAG_ACTIVE_ORDER)
                        .setExecutionWindow(SYNC_WINDOW_START_MS, SYNC_WINDOW_END_MS)
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .setUpdateCurrent(true)
                        .build()
                        .schedule();
            }
        });
    }

    /**
     * Queues a dispatch of the pending proofs of delivery once the device is online.
     */
    public Completable scheduleDispatch() {
        // Repeated requests replace the pending dispatch rather than adding jobs.
        return Completable.fromAction(() -> new JobRequest.Builder(TAG_POD_DISPATCHER)
                .setExecutionWindow(1L, DISPATCH_WINDOW_END_MS)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .build()
                .schedule());
    }

    /**
     * Each report is its own job, sent once the device is online.
     */
    @Override
    public void scheduleReportApiErrorJob(String report) {
        // The report travels in the job's persisted extras and is read back by SessionService
        // under EXTRA_REPORT.
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString(EXTRA_REPORT, report);
        new JobRequest.Builder(TAG_REPORT_API_ERROR)
                .setExecutionWindow(1L, DISPATCH_WINDOW_END_MS)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setExtras(extras)
                .build()
                .schedule();
    }
}
