package com.wellaria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.ntp.NTPHelper;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.profile.driver.DriverProfile;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.wellaria.arch.service.BeeperService;

import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The start command (not part of the test run): Robolectric plays the host, creates the
 * application the manifest names, starts its launcher activity, follows the screens it routes to
 * and prints what each shows.
 *
 * <pre>mvn -B -o test -Dtest=StartRunner</pre>
 * (with {@code -Dstart.signin=true} driver d1 of the backend's seed signs in first)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class StartRunner {
  /**
   * Used only when the package manager returns no launch intent.
   */
  public static final String LAUNCHER = "com.wellaria.app.launcher.view.LauncherActivity";

  /**
   * Static, so one backend serves the whole test class; startBackend replaces it.
   */
  private static BackendServer backend;

  /**
   * Starts the backend stand-in on this machine (afresh from its seed for each test class) and points the program's base URLs and time server
   * at it; runs before the application is created.
   */
  @BeforeClass
  public static synchronized void startBackend() throws IOException {
    // A backend left over from an earlier test class in this JVM is stopped before a fresh one
    // starts.
    if (backend != null) {
      backend.stop();
    }
    backend = BackendServer.start();
    System.setProperty(ApiConfiguration.API_URL, backend.baseUrl());
    System.setProperty(ApiConfiguration.KRAKEN_API_URL, backend.baseUrl());
    System.setProperty(NTPHelper.NTP_SERVER, backend.ntpServer());
  }

  /** The running backend stand-in (after {@link #startBackend}), e.g. for the code a driver was texted. */
  public static BackendServer backend() {
    return backend;
  }

  /** Driver d1 of stubs/server/seed.json, as the sign-in form takes it. */
  public static final String DRIVER_PHONE = "61234567";
  public static final String DRIVER_PASSWORD = "secret12";

  /**
   * Brings the App to the signed-in state through the program's own sign-in: driver d1 signs in
   * through the app component's login component against the backend stand-in, as the sign-in
   * screen does, so the auth provider stores the session (token, driver id, profile) as the
   * program stores it. Waits (up to ten seconds) for the answer; fails if the sign-in fails.
   */
  public static DriverProfile signIn(Application app) throws InterruptedException {
    // Holds the DriverProfile on success or the failure listener's argument; it stays null until a
    // callback runs.
    AtomicReference<Object> answer = new AtomicReference<>();
    ((App) app).createAppComponent().getLoginComponent().login(DRIVER_PHONE, DRIVER_PASSWORD,
        new Callback<DriverProfile>().setOnSuccessListener(answer::set).setOnFailureListener(answer::set));
    waitFor(() -> answer.get() != null);
    // A timeout also ends here: after ten seconds the answer is still null, which is not a
    // DriverProfile, and the cause is null.
    if (!(answer.get() instanceof DriverProfile)) {
      throw new IllegalStateException("sign-in of " + DRIVER_PHONE + " failed: " + answer.get(),
          answer.get() instanceof Throwable ? (Throwable) answer.get() : null);
    }
    return (DriverProfile) answer.get();
  }

  /** The program's App as the host creates it: the manifest's providers first, then onCreate. */
  public static class InstalledApp extends App {
    @Override
    public void onCreate() {
      // Order matters: every reset, the providers, the binder and Retrofit's platform must be in
      // place before super.onCreate runs the App's own start-up.
      newProcessLifecycle();
      installProviders(this);
      // Robolectric creates a new application for each test in one process, which the host never
      // does; Segment's process-wide singleton is cleared as a new process would have it.
      try {
        java.lang.reflect.Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      // The host creates a bound service on the first bindService with BIND_AUTO_CREATE and hands
      // its binder to the connection; Robolectric needs that binder named beforehand.
      Intent beeper = new Intent(this, BeeperService.class);
      // The binder comes from a separate BeeperService instance built and created here.
      shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(beeper, beeper.getComponent(),
          Robolectric.buildService(BeeperService.class, beeper).create().get().onBind(beeper));
      hostRetrofit(true);
      super.onCreate();
    }

    /**
     * lifecycle-process keeps its state per process (the started activities, the observers, the
     * once-only dispatcher); a new process starts with none, as each App here does.
     */
    private static void newProcessLifecycle() {
      try {
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        // Applying the rule to each name: mStartedCounter and mResumedCounter end in Counter and
        // get 0, mPauseSent and mStopSent end in Sent and get TRUE, and mRegistry gets a new
        // LifecycleRegistry for the owner.
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent", "mRegistry"}) {
          java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
          field.setAccessible(true);
          field.set(owner, name.endsWith("Counter") ? 0
              : name.endsWith("Sent") ? Boolean.TRUE : new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
        }
        // Clearing sInitialized lets the dispatcher's one-time setup run again for this App.
        java.lang.reflect.Field dispatcher = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        dispatcher.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) dispatcher.get(null)).set(false);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

    @Override
    public void onTerminate() {
      super.onTerminate();
      // Runs after super.onTerminate, so the App's own teardown still runs with the Android
      // platform.
      hostRetrofit(false);
    }
  }

  /**
   * Retrofit's platform as it stood before the first switch to Android; null until
   * hostRetrofit(true) first runs.
   */
  private static Object jvmPlatform;

  /**
   * On the host (Dalvik) Retrofit answers calls on the main thread; on the JVM it takes its plain
   * platform and answers on OkHttp's threads, where the screens may not touch their views. While
   * the App runs, Retrofit's platform is its Android one, as on the host; after, the JVM one again.
   */
  public static void hostRetrofit(boolean android) {
    try {
      java.lang.reflect.Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
      java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
      platform.setAccessible(true);
      // The value to write defaults to the saved JVM platform; if hostRetrofit(true) never ran,
      // that value is null and null is written.
      Object value = jvmPlatform;
      if (android) {
        // Captured only once, so a second switch to Android cannot save the Android platform as
        // the JVM one.
        jvmPlatform = jvmPlatform == null ? platform.get(null) : jvmPlatform;
        java.lang.reflect.Constructor<?> host = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        host.setAccessible(true);
        value = host.newInstance();
      }
      // The write goes through Unsafe at the field's static base and offset instead of Field.set,
      // which does not write static final fields.
      unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** As the host does before the application's onCreate: creates the manifest's content providers. */
  @SuppressWarnings("unchecked")
  static void installProviders(Application app) {
    try {
      PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
      // A manifest without providers leaves providers null; the empty array then creates none.
      for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
        // Each provider class is loaded by its manifest name and created with its ProviderInfo.
        Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    // Boolean.getBoolean is true only when the start.signin system property equals "true",
    // ignoring case.
    if (Boolean.getBoolean("start.signin")) {
      // -Dstart.signin=true: driver d1 signs in first, so the start shows the signed-in screens.
      System.out.println("signed in: " + signIn(app).getTelephone());
    }
    Activity screen = launch(app);
    // At most four screens are printed; the loop also ends when a screen starts nothing.
    for (int hop = 0; screen != null && hop < 4; hop++) {
      print(screen);
      // getNextStartedActivity removes the intent it returns, unlike the peek used in start.
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next != null && next.getComponent() == null) {
        // A screen of the host (a permission request) names no activity of the app: what it asks, and stop.
        System.out.println("asks: " + next.getAction() + " " + java.util.Arrays.toString(
            next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        break;
      }
      screen = next == null ? null : start(next);
    }
  }

  /** Starts the activity the launcher intent names, as the host does when the app icon is tapped. */
  public static Activity launch(Application app) throws ClassNotFoundException, InterruptedException {
    // The intent comes from the manifest's launcher entry; without one, the LAUNCHER class is
    // started with ACTION_MAIN.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) {
      intent = new Intent(Intent.ACTION_MAIN).setClassName(app, LAUNCHER);
    }
    return start(intent);
  }

  @SuppressWarnings("unchecked")
  public static Activity start(Intent intent) throws ClassNotFoundException, InterruptedException {
    // The intent must name its component; an intent without one throws NullPointerException here.
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup drives the activity through create, start and resume and makes it visible.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // The screen's work may go to the network on a background thread and answer on the main one:
    // wait (up to ten seconds) until it starts the next screen.
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    // The wait above only peeks, leaving the intent for the caller to take; if nothing starts
    // within ten seconds, the activity is returned anyway.
    return activity;
  }

  /**
   * Idles the main looper until the condition holds, waiting up to ten seconds for the network
   * answers the screens wait on; whether it holds.
   */
  public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // 200 rounds of 50 ms give the ten seconds; the condition is checked before each round, so a
    // condition that already holds costs no wait.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // One more idle after the loop lets work posted during the last sleep run before the final
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    return condition.getAsBoolean();
  }

  public static void print(Activity activity) {
    System.out.println("screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
    print(activity.getWindow().getDecorView(), "  ");
  }

  private static void print(View view, String indent) {
    // A view that is invisible or gone hides its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Children keep the same indent, so the output is a flat list in layout order.
        print(group.getChildAt(i), indent);
      }
    }
  }
}
