/*
 * Runs the real app against the backend StartRunner runs and checks what the device sends and
 * shows. Covered are location uploads, fence reports, heartbeats, push-token registration and
 * error logs, plus notifications from pushes and bus events from network and GPS changes. setUp
 * snapshots the backend log's size in seen. sent() then polls only the requests after that point,
 * idling the main looper between polls so app work and answers can progress. Whatever the host or
 * Play services would do is imitated by building the intents they would send, or by starting the
 * service and running the job directly. Sign-in comes before the screens or jobs under test,
 * because most paths send nothing without a session.
 */
package com.wellaria.arch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.wellaria.app.App;
import com.wellaria.app.StartRunner;
import com.wellaria.app.ratings.view.RatingsActivity;
import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.arch.receiver.GpsStateReceiver;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.base.event.system.ConnectivityChangeEvent;
import com.wellaria.base.event.system.GPSStateChangeEvent;
import com.wellaria.base.local.AppPreference;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The driver's device reporting to the server through the real App and the backend stand-in: the
 * location updates a location screen runs while location is on, the fixes uploaded, the geofence transitions reported, and
 * the network and GPS changes the app posts on its bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class TrackingInAppTest {
    /**
     * Request-line prefixes as the backend logs them. The location and fence prefixes leave out
     * the status, so failed requests count too; the heartbeat prefix requires a 200.
     */
    private static final String LOCATIONS = "POST /drivers/self/locations";
    private static final String FENCES = "POST /drivers/self/fence-transitions";
    /**
     * Only successful heartbeat PATCHes count.
     */
    private static final String HEARTBEAT = "PATCH /drivers/self 200";

    /**
     * The application cast to App, so its graph can inject test objects.
     */
    private App app;
    /**
     * Backend log size at the test's start; sent() ignores everything before it.
     */
    private int seen;

    @BeforeClass
    public static void startBackend() throws Exception {
        StartRunner.startBackend();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // The backend is shared across tests, so earlier tests' requests must be skipped.
        seen = StartRunner.backend().requests().size();
    }

    /** The requests the backend got since the test began whose line starts so, after a short wait. */
    private List<String> sent(String start, int atLeast) throws InterruptedException {
        List<String> found = new ArrayList<>();
        // At most 80 polls of 25 ms, about two seconds, stopping early once atLeast lines match.
        // Callers that expect one request ask for two, so the full window passes and an extra
        // request would be seen.
        for (int i = 0; i < 80 && found.size() < atLeast; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            List<String> all = StartRunner.backend().requests();
            // The whole log is re-read and filtered on each poll; the result may hold fewer than
            // atLeast lines.
            found = all.subList(seen, all.size()).stream().filter(r -> r.startsWith(start)).collect(Collectors.toList());
        }
        return found;
    }

    /** The location service as the host runs it once a screen asked for it. */
    private void startLocationUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The service is started directly, with no screen involved, so this path also runs for a
        // signed-out driver.
        Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1);
    }

    /** A location screen (the ratings screen) opened with the location permission given. */
    private void openLocationScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The ratings screen stands for any location screen; setup and idling let it ask for the
        // location service.
        Robolectric.buildActivity(RatingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isLocationService(Intent intent) {
        return intent != null && LocationUpdateService.class.getName().equals(intent.getComponent().getClassName());
    }

    /** A fix as the fused provider hands it over: the tracker's pending intent, filled in. */
    private void deliver(double lat, double lng) throws PendingIntent.CanceledException {
        // FLAG_NO_CREATE returns the broadcast the tracker already registered, or null if updates
        // were never requested. The null check therefore proves the request was made.
        PendingIntent updates = PendingIntent.getBroadcast(app, 0,
                new Intent(app, LocationUpdateReceiver.class).setAction(LocationUpdateReceiver.ACTION_LOCATION),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull("location updates requested", updates);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The location result goes in under the extra key the fused provider uses; sending the
        // pending intent delivers it to LocationUpdateReceiver.
        updates.send(app, 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Arrays.asList(fix))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInDriversFixIsUploadedOncePerInterval() throws Exception {
        StartRunner.signIn(app);
        openLocationScreen();
        Intent started;
        // Other services may start first, so started services are drained until the location
        // service appears or none remain.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !isLocationService(started));
        assertNotNull("the screen starts the location updates", started);
        // The service is built with the very intent the screen started it with.
        Robolectric.buildService(LocationUpdateService.class, started).create().startCommand(0, 1);

        deliver(22.3001, 114.1702);
        List<String> uploads = sent(LOCATIONS, 1);
        assertEquals(1, uploads.size());
        // The logged body begins with the coordinates just delivered, e.g. latitude=22.3001,
        // longitude=114.1702.
        assertTrue(uploads.get(0), uploads.get(0).startsWith(LOCATIONS + " 200 {latitude=22.3001, longitude=114.1702"));

        // The next fix within the tracking interval stays on the device.
        deliver(22.3002, 114.1703);
        // Waiting for two lines lets the whole window pass; only the first upload is there.
        assertEquals(1, sent(LOCATIONS, 2).size());
    }

    @Test
    public void locationTurnedOffStopsTheUpdates() throws Exception {
        StartRunner.signIn(app);
        openLocationScreen();
        // The sign-in's graph rebuild stops the services of the old graph first.
        while (shadowOf(app).getNextStoppedService() != null) {
            continue;
        }
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off, so no location source remains.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first stop after that must be the location service.
        assertTrue(isLocationService(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void noUploadWithoutSessionOrNetwork() throws Exception {
        // Location updates run with no session.
        startLocationUpdates();
        deliver(22.3001, 114.1702);
        assertTrue("signed out", sent(LOCATIONS, 1).isEmpty());

        StartRunner.signIn(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, so even a signed-in driver's fix stays on the
        // device.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        deliver(22.3001, 114.1702);
        assertTrue("offline", sent(LOCATIONS, 1).isEmpty());
    }

    @Test
    public void theActiveOrderJobTracksAsTheServerSaysAndKeepsTheSyncGoing() throws Exception {
        StartRunner.signIn(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Injecting a job object gives the test the same graph objects the job uses.
        ActiveOrderJob graph = new ActiveOrderJob();
        app.getMainComponent().inject(graph);
        // What the server says of this driver now (other tests may have given it an order).
        okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(StartRunner.backend().baseUrl() + "drivers/self/active-order")
                .header("Authorization", "Basic " + graph.getAuthProvider().get().getToken()).build()).execute();
        boolean active = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject()
                .get("hasActiveOrder").getAsBoolean();
        // Tracking is set to the opposite of the server's answer, so the job must change it to
        // pass.
        graph.getLocationUpdateHelper().setTracking(!active);

        graph.getJobProvider().start();
        JobRequest sync = graph.getJobManager().getAllJobRequestsForTag(ActiveOrderStore.TAG_ACTIVE_ORDER).iterator().next();
        // As android-job's platform service runs a due request.
        assertEquals(Job.Result.SUCCESS,
                new JobProxy.Common(app, new JobCat("test"), sync.getJobId()).executeJobRequest(sync, null));
        assertEquals(active, graph.getLocationUpdateHelper().isTracking());
        // Running the sync must queue exactly one next sync.
        assertEquals("the next sync", 1, graph.getJobManager().getAllJobRequestsForTag(ActiveOrderStore.TAG_ACTIVE_ORDER).size());
    }

    /** The host's clock for the io scheduler's periodic work (the heartbeat); the rest runs at once. */
    static final class Clock extends Scheduler {
        final TestScheduler time = new TestScheduler();
        private final Scheduler io;

        Clock(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            return io.createWorker();
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // Periodic work such as the heartbeat advances only when the test moves time.
            return time.schedulePeriodicallyDirect(run, initialDelay, period, unit);
        }
    }

    /** The first start after install: the launcher syncs the place settings and rebuilds the graph. */
    private ActivityController<?> firstStart() throws Exception {
        // The launcher is started by class name, as the home screen's launch intent would start
        // it.
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(app, StartRunner.LAUNCHER);
        ActivityController<?> launcher = Robolectric.buildActivity(Class.forName(StartRunner.LAUNCHER)
                .asSubclass(android.app.Activity.class), launch).setup();
        // The first start is done once the launcher has started its next screen.
        StartRunner.waitFor(() -> shadowOf(launcher.get()).peekNextStartedActivity() != null);
        return launcher;
    }

    @Test
    public void onDutyTheAppInFrontSendsOneHeartbeatEachPlaceInterval() throws Exception {
        Clock clock = new Clock(Schedulers.io());
        // Every later call for the io scheduler gets the Clock. The finally block resets the hook,
        // so other tests see the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(io -> clock);
        try {
            ActivityController<?> launcher = firstStart();
            StartRunner.signIn(app);
            // Re-snapshotted after sign-in, so only heartbeats sent from here on are counted.
            seen = StartRunner.backend().requests().size();

            // Runs the beat due at time zero.
            clock.time.triggerActions();
            List<String> beats = sent(HEARTBEAT, 1);
            assertEquals("at once", 1, beats.size());
            // The body is the driver resource with an empty attributes object.
            assertTrue("the driver resource", beats.get(0).endsWith(" {\"data\":{\"type\":\"drivers\",\"id\":\"d1\",\"attributes\":{}}}"));
            // Beats come at 0 and 60 seconds, so at 59 there is still only one and at 60 there are
            // two.
            clock.time.advanceTimeBy(59, TimeUnit.SECONDS);
            assertEquals(1, sent(HEARTBEAT, 2).size());
            clock.time.advanceTimeBy(1, TimeUnit.SECONDS);
            assertEquals("the place's interval", 2, sent(HEARTBEAT, 2).size());

            // No screen in front: the beats stop.
            launcher.pause().stop();
            // A second of main-thread time lets the app notice that no screen is in front.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // 120 seconds would give two more beats if they were still running; the count must
            // stay at two.
            clock.time.advanceTimeBy(120, TimeUnit.SECONDS);
            assertEquals("in the background", 2, sent(HEARTBEAT, 3).size());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void aSignedInDriversStartQueuesTheLocationHeartbeatJob() throws Exception {
        StartRunner.signIn(app);
        // The first start syncs the place settings and starts the launcher again, which goes home.
        android.app.Activity screen = StartRunner.launch(app);
        // Up to two hops follow the started screens until the heartbeat job is queued.
        for (int hop = 0; hop < 2 && JobManager.instance().getAllJobRequestsForTag("job_heartbeat").isEmpty(); hop++) {
            screen = StartRunner.start(shadowOf(screen).getNextStartedActivity());
        }
        JobRequest heartbeat = JobManager.instance().getAllJobRequestsForTag("job_heartbeat").iterator().next();
        // The job repeats and needs a connected network.
        assertTrue(heartbeat.isPeriodic());
        assertEquals(JobRequest.NetworkType.CONNECTED, heartbeat.requiredNetworkType());
    }

    /** A push as the host hands it to the messaging service: its action and data. */
    public static void push(String action, String data) {
        // Delivered with the receive action and the push's action and data as extras, as the host
        // would hand them to the messaging service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WellariaFirebaseMessagingService.class)
                .setAction("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("action", action).putExtra("data", data);
        Robolectric.buildService(WellariaFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest notification: its title, its text and the screens its tap opens. */
    private String shown() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be showing. Cancelling them all means the next call sees
        // only the next push's notification.
        assertEquals(1, all.size());
        manager.cancelAll();
        // The saved intents are the back stack a tap opens: the last is the screen on top, and the
        // first carries the target-fragment extra.
        Intent[] screens = shadowOf(all.get(0).contentIntent).getSavedIntents();
        return all.get(0).extras.getString(Notification.EXTRA_TITLE) + " / " + all.get(0).extras.getString(Notification.EXTRA_TEXT)
                + " / " + screens[screens.length - 1].getComponent().getClassName() + " " + screens[0].getStringExtra("key_target_fragment");
    }

    @Test
    public void eachPushWithNoScreenInFrontShowsItsTextAndOpensItsScreen() throws Exception {
        StartRunner.signIn(app);
        // On-duty state is set beforehand.
        new AppPreference(app, null, "HK", "HK_HKG", "en").setIsDriverOnline(true);
        push("orderassigned", "{\"orderId\":\"o1001\",\"displayId\":\"1234567890\",\"type\":\"VAN_ORDER\"}");
        // The display id 1234567890 is shown split as 12345-67890.
        assertEquals("Order assigned to you / Order 12345-67890 has been assigned to you."
                + " / com.wellaria.app.history.order.view.OrderDetailActivity GO_TO_ORDERS", shown());
        push("orderconfirmed", "{\"orderId\":\"o1001\",\"displayId\":\"1234567890\",\"type\":\"DRIVER_ROUTE\"}");
        assertEquals("Driver / Order 12345-67890 is on the way."
                + " / com.wellaria.app.history.delivery.view.DeliveryDetailActivity GO_TO_ORDERS", shown());
        push("ordernew", "{\"id\":\"o1003\",\"type\":\"VAN_ORDER\"}");
        assertEquals("Driver / A new order request is waiting."
                + " / com.wellaria.app.request.order.view.OrderRequestDetailActivity GO_TO_PICKUP_LIST", shown());
        push("notification", "{\"id\":\"n1\"}");
        assertEquals("Driver / You have a new notice. / com.wellaria.app.news.view.NotificationsActivity null", shown());
        push("notification:driverturnisavailableoff", "{\"id\":\"d1\"}");
        // The duty-off push also clears the stored on-duty flag.
        assertEquals("Driver / Your duty status has been turned off. / com.wellaria.app.request.view.HomeActivity GO_TO_PICKUP_LIST", shown());
        assertFalse("off duty", new AppPreference(app, null, "HK", "HK_HKG", "en").isDriverOnline());
    }

    @Test
    public void anEditedOrdersPushIsKeptAndATapOnItsNotificationOpensThatOrder() throws Exception {
        // The driver signs in after the first start and leaves the app.
        ActivityController<?> launcher = firstStart();
        StartRunner.signIn(app);
        // Stopping the launcher leaves no screen in front, so the push becomes a notification.
        launcher.pause().stop();
        push("orderupdatedbyuserfordriver", "{\"id\":\"o1001\",\"orderId\":\"o1001\",\"displayId\":\"1234567890\",\"type\":\"VAN_ORDER\"}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap's intents are read from the notification's pending intent.
        Intent[] screens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntents();
        // The driver taps the notification: the host opens the screens it holds, the order's detail on top.
        android.app.Activity detail = Robolectric.buildActivity(
                com.wellaria.app.history.order.view.OrderDetailActivity.class, screens[screens.length - 1]).setup().get();
        // The detail screen loads the order from the backend, so its number and stops are polled
        // for.
        assertTrue("the order's stops", StartRunner.waitFor(() -> texts(detail.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(Arrays.asList("#1001", "1 Queen's Road Central", "88 Nathan Road, Tsim Sha Tsui"))));
    }

    /** The texts a view shows, depth first. */
    private static List<String> texts(android.view.View view, List<String> into) {
        // Every TextView's text is collected, including hidden ones, in depth-first order.
        if (view instanceof android.widget.TextView) {
            into.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void anOrderConfirmedWithHomeInFrontSaysWhichOrder() throws Exception {
        StartRunner.signIn(app);
        android.app.Activity screen = StartRunner.launch(app);
        // Up to three hops follow the started screens until the home screen is in front.
        for (int hop = 0; hop < 3 && !(screen instanceof com.wellaria.app.request.view.HomeActivity); hop++) {
            screen = StartRunner.start(shadowOf(screen).getNextStartedActivity());
        }
        push("orderconfirmed", "{\"orderId\":\"o1001\",\"displayId\":\"1234567890\",\"type\":\"VAN_ORDER\"}");
        // With home in front, the push shows as a dialog under this tag instead of a notification.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("GlobalMessageHelper_push");
        List<String> shown = texts(dialog.requireDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Order 12345-67890 is on the way."));
    }

    @Test
    public void aTokenTheHostHandsOverIsRegisteredWithTheServer() throws Exception {
        StartRunner.signIn(app);
        // The host's new-token intent, as the messaging service receives it.
        Intent token = new Intent(app, WellariaFirebaseMessagingService.class)
                .setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "host-token-1");
        Robolectric.buildService(WellariaFirebaseMessagingService.class, token).create().startCommand(0, 1);
        // The token is handed on as an immediate registration job, which is run here rather than
        // waited for.
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("job_push_registration_immediate").iterator().next();
        assertEquals(Job.Result.SUCCESS, run(job));
        List<String> registered = sent("PUT /drivers/self/push-token 200", 1);
        // The last registration is checked, since earlier ones may have sent other tokens.
        assertTrue(registered.toString(), registered.get(registered.size() - 1).contains("host-token-1"));
    }

    /** A job as android-job's service runs it: off the main thread, which stays free to answer. */
    private Job.Result run(JobRequest job) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<Job.Result> result = new java.util.concurrent.atomic.AtomicReference<>();
        // The job runs on its own thread while the test polls for its result.
        new Thread(() -> result.set(new JobProxy.Common(app, new JobCat("test"), job.getJobId()).executeJobRequest(job, null))).start();
        StartRunner.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void anApiErrorIsReportedToTheServerByTheReportJob() throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> answer = new java.util.concurrent.atomic.AtomicReference<>();
        // A wrong password makes the sign-in call fail; either callback stores its argument, so
        // the wait ends either way.
        app.createAppComponent().getLoginComponent().login(StartRunner.DRIVER_PHONE, "wrong-password",
                new Callback<DriverProfile>().setOnSuccessListener(answer::set).setOnFailureListener(answer::set));
        StartRunner.waitFor(() -> answer.get() != null);
        // Other reports may be queued, so the one naming the sessions path is picked.
        JobRequest report = JobManager.instance().getAllJobRequestsForTag("job_submit_wellaria_log_id_deferred").stream()
                .filter(job -> job.getExtras().getString("report", "").contains("drivers/sessions")).findFirst().get();
        assertEquals(JobRequest.NetworkType.CONNECTED, report.requiredNetworkType());
        // Running the report job posts it to the backend's log endpoint.
        assertEquals(Job.Result.SUCCESS, run(report));
        List<String> logs = sent("POST /logs 200", 1);
        assertTrue(logs.toString(), logs.get(0).contains("drivers/sessions"));
    }

    /** A geofence broadcast as Play services builds it, handed to the service the tracker names. */
    private void transition(int transition, String fenceId) throws Exception {
        // A circular fence with a 200 m radius, serialized as a SafeParcelable, as Play services
        // puts fences into the broadcast.
        Geofence fence = new Geofence.Builder().setRequestId(fenceId).setCircularRegion(22.28, 114.16, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setLoiteringDelay(60_000).setTransitionTypes(transition).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        // The transition type and the fence list go in under the extra keys GeofencingEvent reads.
        Intent intent = new Intent(app, GeofenceService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        GeofenceService service = Robolectric.buildService(GeofenceService.class, intent).create().get();
        // onHandleIntent is called directly, so the service does its work on this thread before
        // the call returns.
        service.onHandleIntent(intent);
    }

    @Test
    public void enteringAStopsFenceIsReportedADwellIsNot() throws Exception {
        StartRunner.signIn(app);
        // The dwell on stop-1 must send nothing; the enter on stop-2 sends one report.
        transition(Geofence.GEOFENCE_TRANSITION_DWELL, "stop-1");
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, "stop-2");

        List<String> reports = sent(FENCES, 1);
        assertEquals(1, reports.size());
        // The body must hold a single fence: stop-2 with type ENTER.
        assertTrue(reports.get(0), reports.get(0).matches(".* 200 \\{fences=\\[\\{\"id\":\"stop-2\",.*\"type\":\"ENTER\"}]}"));
    }

    /** What the screens hear from the app's bus. */
    public static class Listener {
        /**
         * The events heard, in the order they arrive.
         */
        final List<String> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(ConnectivityChangeEvent event) {
            heard.add("network " + event.isNetworkConnected());
        }

        @Subscribe
        public void onEvent(GPSStateChangeEvent event) {
            heard.add("gps " + event.isGpsEnabled());
        }
    }

    @Test
    public void networkAndGpsChangesArePostedOnTheAppsBus() {
        // The receiver is injected only to reach the bus the app posts on.
        GpsStateReceiver graph = new GpsStateReceiver();
        app.getMainComponent().inject(graph);
        EventBus bus = graph.getEventBus().get();
        Listener listener = new Listener();
        bus.register(listener);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // The host broadcasts each change; the location shadow does so for the provider itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The connectivity broadcast is sent by hand; changing the provider makes the location
        // shadow broadcast on its own.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The network event is heard before the GPS event, in the order the changes were made.
        assertEquals(Arrays.asList("network false", "gps false"), listener.heard);

        listener.heard.clear();
        // A connected Wi-Fi network, so the next broadcast reports it as connected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("network true", "gps true"), listener.heard);
        // Unregistering keeps the listener from hearing later tests' events on the shared bus.
        bus.unregister(listener);
    }
}
