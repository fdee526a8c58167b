/*
 * Checks background scheduling and push rules on objects built by hand rather than through the
 * app's graph. A JobManager and an ActiveOrderStore are made fresh before each test, and every
 * queued request is cancelled afterwards, so one test's jobs never show in the next. The push test
 * wires a NotificationCenter to a private EventBus and counts notifications on the notification
 * manager's shadow. The heartbeat test drives HeartbeatManager with a TestScheduler, so time moves
 * only when the test advances it. It changes sign-in and duty state between steps to show which
 * ticks send.
 */
package com.wellaria.arch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import app.di.factory2.ConfigurationPresenter;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.gson.Gson;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.event.push.OrderAssignedPush;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.push.type.Push;

import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.realm.RealmDataModule;

import io.reactivex.Completable;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the background work rests on: the active-order sync chain runs only between start and
 * clear, an API error report waits for the network with its report, a push no screen takes
 * becomes a system notification, and the heartbeat goes out only for a signed-in driver on duty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundJobsTest {

    /**
     * The one JobManager for the test, shared by the store and by queued().
     */
    private JobManager jobManager;
    private ActiveOrderStore store;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // JobManager.create sets up the library's manager for this context; the store is given the
        // same one that queued() reads.
        jobManager = JobManager.create(context);
        SharedPreferences preferences = context.getSharedPreferences("jobs", Context.MODE_PRIVATE);
        // The store's first two constructor arguments are left null in these tests.
        store = new ActiveOrderStore(null, null, jobManager, preferences);
    }

    @After
    public void tearDown() {
        // Cancelling every request keeps queued() counts from leaking into the next test.
        jobManager.cancelAll();
    }

    private Set<JobRequest> queued(String tag) {
        // Only requests still waiting under the tag are returned, so a cancelled request no longer
        // counts.
        return jobManager.getAllJobRequestsForTag(tag);
    }

    @Test
    public void activeOrderSyncChainRunsOnlyBetweenStartAndClear() {
        // Without start() a sync queues nothing.
        store.scheduleSync().blockingAwait();
        assertTrue("no chain before start", queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());

        store.start();
        assertEquals(1, queued(ActiveOrderStore.TAG_ACTIVE_ORDER).size());
        // The next sync replaces the queued one instead of stacking a second.
        store.scheduleSync().blockingAwait();
        assertEquals(1, queued(ActiveOrderStore.TAG_ACTIVE_ORDER).size());

        // Clearing the active order must cancel the queued sync at once, and later syncs must not
        // bring it back.
        store.getActiveOrder().clear();
        assertTrue(queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());
        store.scheduleSync().blockingAwait();
        assertTrue("a finished route stops the chain", queued(ActiveOrderStore.TAG_ACTIVE_ORDER).isEmpty());
    }

    @Test
    public void errorReportWaitsForNetworkWithItsReport() {
        // The raw report string must arrive unchanged in the job's extras, and the job must need a
        // connected network.
        store.scheduleReportApiErrorJob("{\"code\":\"ERROR\"}");

        Set<JobRequest> reports = queued(ActiveOrderStore.TAG_REPORT_API_ERROR);
        assertEquals(1, reports.size());
        JobRequest report = reports.iterator().next();
        assertEquals(JobRequest.NetworkType.CONNECTED, report.requiredNetworkType());
        assertEquals("{\"code\":\"ERROR\"}",
                report.getExtras().getString(ActiveOrderStore.EXTRA_REPORT, null));
    }

    @Test
    public void pushNoScreenTakesBecomesANotification() {
        Context context = RuntimeEnvironment.getApplication();
        // A private bus, not the default one, is handed to both bus suppliers, so only this test's
        // posts reach the center.
        EventBus bus = EventBus.builder().build();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AppConfiguration configuration =
                new AppConfiguration("hk.nornefen.app.driver2", 1, "1", "driver", "hk", "dev", true);
        AppPreference preference = new AppPreference(context, configuration, "HK", "HKG", "en");
        // Suppliers the push path does not reach here return null or a no-op.
        NotificationCenter center = new NotificationCenter(context, configuration, java.util.Locale.US,
                context.getSharedPreferences("push", Context.MODE_PRIVATE), () -> bus, () -> bus,
                () -> preference, () -> manager, () -> NotificationManagerCompat.from(context),
                () -> (action, type, data) -> null, () -> null, () -> null,
                new ConfigurationPresenter(new ConfigurationManager(context,
                        "hk.nornefen.app.driver2", 1, "1", "driver", "hk", "dev", null, true)));
        // Initialisation must come before the posts; the assertions show the center reacting to
        // pushes posted on the bus.
        center.initialize();
        ShadowNotificationManager shadow = shadowOf(manager);
        Push push = new Gson().fromJson("{\"orderId\":\"O-1\",\"type\":\"DRIVER_ROUTE\"}", Push.class);

        // While a subscriber takes OrderAssignedPush, the center posts no notification.
        Object screen = new Screen();
        bus.register(screen);
        bus.post(new OrderAssignedPush(push));
        assertEquals("a screen showed it", 0, shadow.size());

        // With no subscriber left, the same push becomes exactly one notification on the
        // order-status channel.
        bus.unregister(screen);
        bus.post(new OrderAssignedPush(push));
        assertEquals(1, shadow.size());
        assertEquals(NotificationCenter.CHANNEL_ORDER_STATUS,
                shadow.getAllNotifications().get(0).getChannelId());
    }

    @Test
    public void heartbeatGoesOutAtOnceAndEachIntervalOnlyForASignedInDriverOnDuty() {
        Context context = RuntimeEnvironment.getApplication();
        // Realm needs init and a default configuration before the auth and profile objects are
        // built. The named file is deleted at the end.
        Realm.init(context);
        RealmConfiguration realm = new RealmConfiguration.Builder().name("heartbeat.realm")
                .modules(new RealmDataModule()).build();
        Realm.setDefaultConfiguration(realm);
        AppConfiguration configuration =
                new AppConfiguration("hk.nornefen.app.driver2", 1, "1", "driver", "hk", "dev", true);
        AppPreference preference = new AppPreference(context, configuration, "HK", "HKG", "en");
        DriverProfileProvider profiles = new DriverProfileProvider(() -> preference);
        AuthProvider auth = new AuthProvider(context, null, configuration, null, null, null,
                context.getSharedPreferences("session", Context.MODE_PRIVATE), null, null, null, null,
                () -> preference, null, () -> profiles, null, null, null, null, null, null, null, null);
        List<String> sent = new ArrayList<>();
        // The TestScheduler replaces real time, so beats happen only on triggerActions or
        // advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        HeartbeatManager heartbeat = new HeartbeatManager(clock, preference, auth, profiles,
                document -> Completable.fromAction(() -> sent.add(document.getData().getType() + "/" + document.getData().getId())));

        // With a 60-second interval, the immediate tick is dropped because nobody is signed in.
        heartbeat.start(60);
        clock.triggerActions();
        assertTrue("signed out", sent.isEmpty());

        // Signed in as the sign-in stores it: token, driver, profile, on duty.
        auth.setToken("t0k3n");
        preference.setDriverId("d1");
        preference.setDriverNumber("61234567");
        profiles.putProfile(new Gson().fromJson("{\"driverTel\":\"61234567\",\"driverId\":\"d1\"}", DriverProfile.class));
        preference.setIsDriverOnline(true);
        // Ticks come at 0, 60, 120 seconds and so on. The one at 0 was skipped, so nothing goes
        // out before the 60-second mark.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertTrue("not before the interval", sent.isEmpty());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // The beat names the driver resource with the stored driver id.
        assertEquals(Arrays.asList("drivers/d1"), sent);

        // Off duty, the tick at 120 seconds sends nothing, so the count stays at one.
        preference.setIsDriverOnline(false);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("off duty", 1, sent.size());

        preference.setIsDriverOnline(true);
        // Back on duty, but stopped: the tick at 180 seconds must not fire.
        heartbeat.stop();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("stopped", 1, sent.size());
        // Back in the foreground: the first beat goes out at once.
        heartbeat.start(60);
        clock.triggerActions();
        // The restart's immediate beat goes out because the driver is signed in and on duty again.
        assertEquals(2, sent.size());
        heartbeat.stop();
        Realm.deleteRealm(realm);
    }

    /** A screen in the foreground that takes order pushes. */
    public static class Screen {
        /**
         * Only the registration matters: having a subscriber is what keeps the push off the
         * notification shade.
         */
        @Subscribe
        public void onEvent(OrderAssignedPush event) {
        }
    }
}
