package com.wellaria.arch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evernote.android.job.Job;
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
import com.wellaria.arch.receiver.GpsStateReceiver;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.base.event.system.ConnectivityChangeEvent;
import com.wellaria.base.event.system.GPSStateChangeEvent;
import com.wellaria.base.local.AppPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
    private static final String LOCATIONS = "POST /drivers/self/locations";
    private static final String FENCES = "POST /drivers/self/fence-transitions";

    private App app;
    private int seen;

    @BeforeClass
    public static void startBackend() throws Exception {
        StartRunner.startBackend();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        seen = StartRunner.backend().requests().size();
    }

    /** The requests the backend got since the test began whose line starts so, after a short wait. */
    private List<String> sent(String start, int atLeast) throws InterruptedException {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 80 && found.size() < atLeast; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            List<String> all = StartRunner.backend().requests();
            found = all.subList(seen, all.size()).stream().filter(r -> r.startsWith(start)).collect(Collectors.toList());
        }
        return found;
    }

    /** The location service as the host runs it once a screen asked for it. */
    private void startLocationUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1);
    }

    /** A location screen (the ratings screen) opened with the location permission given. */
    private void openLocationScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(RatingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isLocationService(Intent intent) {
        return intent != null && LocationUpdateService.class.getName().equals(intent.getComponent().getClassName());
    }

    /** A fix as the fused provider hands it over: the tracker's pending intent, filled in. */
    private void deliver(double lat, double lng) throws PendingIntent.CanceledException {
        PendingIntent updates = PendingIntent.getBroadcast(app, 0,
                new Intent(app, LocationUpdateReceiver.class).setAction(LocationUpdateReceiver.ACTION_LOCATION),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull("location updates requested", updates);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        updates.send(app, 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Arrays.asList(fix))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInDriversFixIsUploadedOncePerInterval() throws Exception {
        StartRunner.signIn(app);
        openLocationScreen();
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !isLocationService(started));
        assertNotNull("the screen starts the location updates", started);
        Robolectric.buildService(LocationUpdateService.class, started).create().startCommand(0, 1);

        deliver(22.3001, 114.1702);
        List<String> uploads = sent(LOCATIONS, 1);
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0), uploads.get(0).startsWith(LOCATIONS + " 200 {latitude=22.3001, longitude=114.1702"));

        // The next fix within the tracking interval stays on the device.
        deliver(22.3002, 114.1703);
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
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isLocationService(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void noUploadWithoutSessionOrNetwork() throws Exception {
        startLocationUpdates();
        deliver(22.3001, 114.1702);
        assertTrue("signed out", sent(LOCATIONS, 1).isEmpty());

        StartRunner.signIn(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        deliver(22.3001, 114.1702);
        assertTrue("offline", sent(LOCATIONS, 1).isEmpty());
    }

    @Test
    public void theActiveOrderJobTracksAsTheServerSaysAndKeepsTheSyncGoing() throws Exception {
        StartRunner.signIn(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActiveOrderJob graph = new ActiveOrderJob();
        app.getMainComponent().inject(graph);
        // What the server says of this driver now (other tests may have given it an order).
        okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(StartRunner.backend().baseUrl() + "drivers/self/active-order")
                .header("Authorization", "Basic " + graph.getAuthProvider().get().getToken()).build()).execute();
        boolean active = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject()
                .get("hasActiveOrder").getAsBoolean();
        graph.getLocationUpdateHelper().setTracking(!active);

        graph.getJobProvider().start();
        JobRequest sync = graph.getJobManager().getAllJobRequestsForTag(ActiveOrderStore.TAG_ACTIVE_ORDER).iterator().next();
        // As android-job's platform service runs a due request.
        assertEquals(Job.Result.SUCCESS,
                new JobProxy.Common(app, new JobCat("test"), sync.getJobId()).executeJobRequest(sync, null));
        assertEquals(active, graph.getLocationUpdateHelper().isTracking());
        assertEquals("the next sync", 1, graph.getJobManager().getAllJobRequestsForTag(ActiveOrderStore.TAG_ACTIVE_ORDER).size());
    }

    @Test
    public void anOnDutyDriversAppInTheForegroundSendsHeartbeats() throws Exception {
        // The App's observer takes the settings it starts with: the next start after the first sync.
        StartRunner.launch(app);
        StartRunner.signIn(app);
        new AppPreference(app, null, "HK", "HK_HKG", "en").setIsDriverOnline(true);
        app.onCreate();
        seen = StartRunner.backend().requests().size();
        // A resumed screen brings the process to the foreground.
        Robolectric.buildActivity(RatingsActivity.class).setup();
        assertEquals(1, sent("PATCH /drivers/self 200", 1).size());
    }

    /** A geofence broadcast as Play services builds it, handed to the service the tracker names. */
    private void transition(int transition, String fenceId) throws Exception {
        Geofence fence = new Geofence.Builder().setRequestId(fenceId).setCircularRegion(22.28, 114.16, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setLoiteringDelay(60_000).setTransitionTypes(transition).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        Intent intent = new Intent(app, GeofenceService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        GeofenceService service = Robolectric.buildService(GeofenceService.class, intent).create().get();
        service.onHandleIntent(intent);
    }

    @Test
    public void enteringAStopsFenceIsReportedADwellIsNot() throws Exception {
        StartRunner.signIn(app);
        transition(Geofence.GEOFENCE_TRANSITION_DWELL, "stop-1");
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, "stop-2");

        List<String> reports = sent(FENCES, 1);
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).matches(".* 200 \\{fences=\\[\\{\"id\":\"stop-2\",.*\"type\":\"ENTER\"}]}"));
    }

    /** What the screens hear from the app's bus. */
    public static class Listener {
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
        GpsStateReceiver graph = new GpsStateReceiver();
        app.getMainComponent().inject(graph);
        EventBus bus = graph.getEventBus().get();
        Listener listener = new Listener();
        bus.register(listener);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // The host broadcasts each change; the location shadow does so for the provider itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("network false", "gps false"), listener.heard);

        listener.heard.clear();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("network true", "gps true"), listener.heard);
        bus.unregister(listener);
    }
}
