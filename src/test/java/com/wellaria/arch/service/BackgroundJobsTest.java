package com.wellaria.arch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The job rules the background work rests on: the active-order sync chain runs only between start
 * and clear, and an API error report waits for the network with its report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundJobsTest {

    private JobManager jobManager;
    private ActiveOrderStore store;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        jobManager = JobManager.create(context);
        SharedPreferences preferences = context.getSharedPreferences("jobs", Context.MODE_PRIVATE);
        store = new ActiveOrderStore(null, null, jobManager, preferences);
    }

    @After
    public void tearDown() {
        jobManager.cancelAll();
    }

    private Set<JobRequest> queued(String tag) {
        return jobManager.getAllJobRequestsForTag(tag);
    }

    @Test
    public void activeOrderSyncChainRunsOnlyBetweenStartAndClear() {
        store.scheduleSync().blockingAwait();
        assertTrue("no chain before start", queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());

        store.start();
        assertEquals(1, queued(ActiveOrderStore.TAG_ACTIVE_ORDER).size());
        // The next sync replaces the queued one instead of stacking a second.
        store.scheduleSync().blockingAwait();
        assertEquals(1, queued(ActiveOrderStore.TAG_ACTIVE_ORDER).size());

        store.getActiveOrder().clear();
        assertTrue(queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());
        store.scheduleSync().blockingAwait();
        assertTrue("a finished route stops the chain", queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());
    }

    @Test
    public void errorReportWaitsForNetworkWithItsReport() {
        store.scheduleReportApiErrorJob("{\"code\":\"ERROR\"}");

        Set<JobRequest> reports = queued(ActiveOrderStore.TAG_REPORT_API_ERROR);
        assertEquals(1, reports.size());
        JobRequest report = reports.iterator().next();
        assertEquals(JobRequest.NetworkType.CONNECTED, report.requiredNetworkType());
        assertEquals("{\"code\":\"ERROR\"}",
                report.getExtras().getString(ActiveOrderStore.EXTRA_REPORT, null));
    }
}
