/*
 * Exercises the app's start in three Robolectric tests. One launches the installed App and follows
 * the launcher's restarts until it lands on the driver sign-in screen. One checks how the Updater
 * chooses between a mandatory, an optional and no update from the minimum and latest build numbers
 * and a deferred target. One runs LauncherDataUpdater's sync against the backend URL read from a
 * system property, and checks what it stores in the Cache and shared preferences. StartRunner
 * starts the backend once for the class, and each test picks its Application class through Config,
 * so only the first test runs the real App.
 */
package com.wellaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.wellaria.app.launcher.LauncherDataUpdater;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.update.Update;
import com.wellaria.base.update.Updater;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Retrofit;

/**
 * The start, as a driver sees it: the application is created, the launcher shows, and with no
 * stored session it routes to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * Runs once before every test in the class; the sync test builds its Retrofit from the
   * wellaria.api.url system property, so that property must be set by the time it runs.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Config(application = StartRunner.InstalledApp.class)
  @Test
  public void withoutSessionTheLauncherRoutesToSignIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Guards that the Config-chosen application is an App, so the launch below goes through the
    // app's own startup rather than a plain Application.
    assertTrue(app instanceof App);

    Activity launcher = StartRunner.launch(app);
    assertEquals(StartRunner.LAUNCHER, launcher.getClass().getName());

    // The first start syncs the settings, rebuilds the graph and restarts the launcher once.
    Intent next = shadowOf(launcher).getNextStartedActivity();
    // Follows at most three launcher restarts: each hop builds the started launcher and reads what
    // it starts next. The loop stops at the first intent for another screen, at a null intent, or
    // after three hops, so a launcher that keeps restarting fails the assertions below instead of
    // looping. Example: launcher, then launcher, then sign-in takes one hop.
    for (int hop = 0; next != null && StartRunner.LAUNCHER.equals(next.getComponent().getClassName()) && hop < 3; hop++) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    // Null means the last launcher built started no further screen.
    assertNotNull("the launcher routes on", next);
    assertEquals("com.wellaria.app.login.view.DriverLoginActivity", next.getComponent().getClassName());
    // The sign-in screen shows its form.
    androidx.fragment.app.FragmentActivity signIn = (androidx.fragment.app.FragmentActivity) StartRunner.start(next);
    // findFragmentByTag gives null when the form fragment was never added, so a missing form fails
    // here with a NullPointerException rather than an assertion message.
    assertTrue(signIn.getSupportFragmentManager().findFragmentByTag("DriverLoginActivity_login_fragment").isResumed());
  }

  /** What the launcher does about the installed build (856 here), from the place settings. */
  @Test
  @Config(application = Application.class)
  public void anOutdatedBuildMustUpdateOrMayPutItOff() {
    AppConfiguration build =
        new AppConfiguration("hk.nornefen.app.driver2", 856, "856", "driver", "SEA", "test", false);
    AppPreference preference =
        new AppPreference(RuntimeEnvironment.getApplication(), build, "HK", "HK_HKG", "en");

    // A minimum of 900 is above the installed 856, so the update is mandatory and targets the
    // latest build, 910.
    Update mandatory = new Updater(build, settings(900, 910), preference).getUpdate();
    assertEquals(Update.MANDATORY, mandatory.getUpdateState());
    assertEquals(910, mandatory.getTargetVersion());

    // A minimum of 800 is not above 856, but a latest of 910 is, so the update is only optional.
    assertEquals(Update.OPTIONAL, new Updater(build, settings(800, 910), preference).getUpdate().getUpdateState());
    // Records 910 as deferred in the shared preference, which every later Updater built on the
    // same preference reads.
    preference.setIsUpdateDeferred(910);
    // With 910 deferred, an optional update to 910 is not offered again.
    assertEquals(Update.NONE, new Updater(build, settings(800, 910), preference).getUpdate().getUpdateState());
    // A newer latest build, 920, is not the deferred 910, so the optional update shows again; a
    // deferral holds for one target only.
    assertEquals(Update.OPTIONAL, new Updater(build, settings(800, 920), preference).getUpdate().getUpdateState());
  }

  /**
   * Builds Settings through Gson from a two-field JSON object, so only the driver build bounds are
   * set and every other field is left as Gson leaves it.
   */
  private static Settings settings(int min, int latest) {
    return new Gson().fromJson("{\"min_driver_version_android\": " + min
        + ", \"latest_driver_version_android\": " + latest + "}", Settings.class);
  }

  /**
   * The launcher's data sync, through the backend: every set stored in the Cache as the server
   * sends it, the place settings of the stored city; a later update with nothing changed keeps
   * the graph.
   */
  @Test
  @Config(application = Application.class)
  public void theLauncherSyncFillsTheCacheFromTheServer() {
    Context context = RuntimeEnvironment.getApplication();
    AppConfiguration build =
        new AppConfiguration("hk.nornefen.app.driver2", 856, "856", "driver", "SEA", "test", false);
    Gson gson = new Gson();
    // The city, global and backup stores are separate SharedPreferences files; the countries are
    // checked straight in the global file below, while settings and lookups are read through
    // cache.get.
    Cache cache = new Cache(context, context.getSharedPreferences("city", 0),
        context.getSharedPreferences("global", 0), () -> gson, context.getSharedPreferences("backup", 0));
    // Retrofit rejects a null base URL, so a missing system property fails the test here.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("wellaria.api.url")).build();
    // Counts calls of the graph-rebuild hook given to the updater; it must stay at 0 when nothing
    // changed.
    AtomicInteger rebuilt = new AtomicInteger();
    // Runnable::run makes posted work run on the calling thread; the nulls fill collaborators that
    // the sync and update paths exercised here never reach, or this test would fail.
    LauncherDataUpdater updater = new LauncherDataUpdater(context, rebuilt::incrementAndGet, build,
        retrofit.create(CountryApi.class), retrofit.create(LocationSettingsApi.class), cache,
        new AppPreference(context, build, "HK", "HK_HKG", "en"), null,
        context.getSharedPreferences("boot", 0), retrofit.create(LauncherApi.class), null, Runnable::run,
        "{\"entity\":\"VEHICLE,ERROR_MSG\"}", "HK", "HK_HKG", "en_HK", () -> gson, null);

    // The Task is read with no wait, so sync must have finished by the time it returns; its result
    // is true when the settings are new.
    Task<Boolean> sync = updater.sync();
    assertTrue(sync.isSuccessful());
    assertTrue("new settings", sync.getResult());
    // The stored settings are those of HK_HKG, the city handed to the updater.
    assertTrue(cache.get(Cache.KEY_SETTINGS).contains("\"id\":\"HK_HKG\""));
    assertTrue(context.getSharedPreferences("global", 0).getString(Cache.KEY_COUNTRIES, "").contains("\"area_code\":\"852\""));
    // The lookup set holds the entities named in the request JSON given to the updater, here
    // ERROR_MSG.
    assertTrue(cache.get(Cache.KEY_LOOKUP).contains("ERROR_MSG"));

    // Starts at true, so the check below passes only if the callback actually ran with false.
    AtomicBoolean changed = new AtomicBoolean(true);
    updater.setCallback(new Callback<Boolean>().setOnSuccessListener(changed::set));
    updater.update();
    // Draining the main looper lets update() deliver its callback before the flag is read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse("same settings", changed.get());
    // Neither the first sync nor the unchanged update called the rebuild hook.
    assertEquals(0, rebuilt.get());
  }
}
