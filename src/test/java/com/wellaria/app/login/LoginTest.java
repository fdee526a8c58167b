/*
 * Runs the driver sign-in flow end to end under Robolectric against the backend StartRunner starts
 * once for the class. routeOfTheLauncher empties the queue of earlier started activities, launches
 * the app and follows every restart of the launcher until another screen is asked for. openSignIn
 * expects that screen to be sign-in; submit fills the form and clicks; awaitNextScreen polls until
 * the screen starts its successor. signedIn chains these to reach a home screen, and both it and
 * routeOfTheLauncher are public static.
 */
package com.wellaria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.login.view.DriverLoginActivity;
import com.wellaria.app.login.view.LoginView;
import com.wellaria.app.request.view.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sign-in as a driver does it: the form on the sign-in screen, the backend stand-in checking the
 * credentials, the home screen after it, and the launcher going straight home once a session is
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class LoginTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    // Runs once before any test of the class, so every test signs in against the same backend.
    StartRunner.startBackend();
  }

  @Test
  public void theSeedDriverSignsInAndARestartGoesStraightHome() throws Exception {
    // The home screen starts as the signed-in driver's: injected and resumed.
    HomeActivity homeScreen = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    // Runs work still posted to the main looper before the home screen's lifecycle state is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(homeScreen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));

    // The next start: the launcher finds the stored session and opens home, not sign-in.
    assertEquals(HomeActivity.class.getName(), routeOfTheLauncher().getComponent().getClassName());
  }

  @Test
  public void thePasswordIsKeptOnlyWhenTheDriverAsks() throws Exception {
    // Unchecking remember before submitting means the phone number should be stored but the
    // password should not.
    DriverLoginActivity screen = openSignIn();
    ((CompoundButton) screen.findViewById(R.id.rememberCheckBox)).setChecked(false);
    submit(screen, StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    // Waiting until sign-in has moved on makes sure the form's state was handled before a new form
    // is built from it.
    assertNotNull(awaitNextScreen(screen));

    // The form, shown again, holds the number but not the password.
    DriverLoginActivity again = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
    // A freshly built activity reads back the stored values: the number is filled, while the
    // password is empty and remember stays unchecked.
    assertEquals(StartRunner.DRIVER_PHONE, ((EditText) again.findViewById(R.id.usernameField)).getText().toString());
    assertEquals("", ((EditText) again.findViewById(R.id.passwordField)).getText().toString());
    assertFalse(((CompoundButton) again.findViewById(R.id.rememberCheckBox)).isChecked());
  }

  @Test
  public void aWrongPasswordShowsTheErrorAndKeepsTheForm() throws Exception {
    DriverLoginActivity screen = openSignIn();
    LoginView form = submit(screen, StartRunner.DRIVER_PHONE, "wrong-password");
    // The error dialog is a child fragment of the form under this tag and appears only after the
    // backend answers, so the test polls for it.
    StartRunner.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("ErrorProvider_error_dialog") != null);
    assertNotNull("the error shows", form.getChildFragmentManager().findFragmentByTag("ErrorProvider_error_dialog"));
    // The button is enabled again after the failure.
    assertTrue("the driver may try again", screen.findViewById(R.id.loginButton).isEnabled());
    // No next screen was queued.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void anEmptyFieldIsMarkedAndNothingIsSent() throws Exception {
    DriverLoginActivity screen = openSignIn();
    // An empty phone number marks that field with the empty-field hint; the second submit below
    // marks an empty password the same way.
    submit(screen, "", StartRunner.DRIVER_PASSWORD);
    String empty = screen.getString(R.string.hint_fieldempty);
    assertEquals(empty, String.valueOf(((EditText) screen.findViewById(R.id.usernameField)).getError()));
    submit(screen, StartRunner.DRIVER_PHONE, "");
    assertEquals(empty, String.valueOf(((EditText) screen.findViewById(R.id.passwordField)).getError()));
    // The button stays enabled because no request went out.
    assertTrue(screen.findViewById(R.id.loginButton).isEnabled());
  }

  /** Starts the app, signs in through the form and opens the home screen it routes to. */
  public static HomeActivity signedIn(String phone, String password) throws Exception {
    DriverLoginActivity screen = openSignIn();
    submit(screen, phone, password);
    // Returns null if the backend never answered within the wait.
    Intent home = awaitNextScreen(screen);
    assertNotNull("signed in, the screen routes on", home);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    // The home screen is built from the very intent sign-in started, with its extras.
    return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
  }

  /** Where the launcher routes once it has synced (and restarted), as the app starts. */
  public static Intent routeOfTheLauncher() throws Exception {
    // What the screens before asked to start (the home screen's location permission) is done.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // getNextStartedActivity removes each intent it returns, so the empty body only empties the
      // queue.
      continue;
    }
    Intent next = shadowOf(StartRunner.launch(RuntimeEnvironment.getApplication())).getNextStartedActivity();
    // The launcher may start itself again after syncing; each such intent is started in turn until
    // a different screen is asked for.
    while (next != null && StartRunner.LAUNCHER.equals(next.getComponent().getClassName())) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    assertNotNull("the launcher routes on", next);
    return next;
  }

  /** The sign-in screen the start routes to without a session. */
  private static DriverLoginActivity openSignIn() throws Exception {
    Intent signIn = routeOfTheLauncher();
    assertEquals(DriverLoginActivity.class.getName(), signIn.getComponent().getClassName());
    return Robolectric.buildActivity(DriverLoginActivity.class, signIn).setup().get();
  }

  /** Types the phone number and password into the form and taps "sign in". */
  private static LoginView submit(DriverLoginActivity screen, String phone, String password) {
    // The form fragment is found by the tag the activity adds it under and is returned so callers
    // can search its child fragments.
    LoginView form = (LoginView) screen.getSupportFragmentManager().findFragmentByTag("DriverLoginActivity_login_fragment");
    ((EditText) screen.findViewById(R.id.usernameField)).setText(phone);
    ((EditText) screen.findViewById(R.id.passwordField)).setText(password);
    // performClick runs the click listener at once on this thread.
    screen.findViewById(R.id.loginButton).performClick();
    return form;
  }

  /** Waits (up to ten seconds) for the backend's answer to start the next screen. */
  private static Intent awaitNextScreen(Activity screen) throws InterruptedException {
    // peek leaves the intent queued, so the get below still returns it and removes it.
    StartRunner.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    return shadowOf(screen).getNextStartedActivity();
  }
}
