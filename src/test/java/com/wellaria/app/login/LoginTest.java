package com.wellaria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
    StartRunner.startBackend();
  }

  @Test
  public void theSeedDriverSignsInAndARestartGoesStraightHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DriverLoginActivity screen = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
    submit(screen, StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    Intent home = awaitNextScreen(screen);
    assertNotNull("signed in, the screen routes on", home);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

    // The next start: the launcher finds the stored session and opens home, not sign-in.
    Intent next = shadowOf(StartRunner.launch(app)).getNextStartedActivity();
    while (next != null && StartRunner.LAUNCHER.equals(next.getComponent().getClassName())) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    assertNotNull(next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aWrongPasswordShowsTheErrorAndKeepsTheForm() throws Exception {
    DriverLoginActivity screen = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
    LoginView form = submit(screen, StartRunner.DRIVER_PHONE, "wrong-password");
    for (int i = 0; i < 200 && form.getChildFragmentManager().findFragmentByTag("ErrorProvider_error_dialog") == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertNotNull("the error shows", form.getChildFragmentManager().findFragmentByTag("ErrorProvider_error_dialog"));
    assertTrue("the driver may try again", screen.findViewById(R.id.loginButton).isEnabled());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void anEmptyFieldIsMarkedAndNothingIsSent() {
    DriverLoginActivity screen = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
    submit(screen, "", StartRunner.DRIVER_PASSWORD);
    String empty = screen.getString(R.string.hint_fieldempty);
    assertEquals(empty, String.valueOf(((EditText) screen.findViewById(R.id.usernameField)).getError()));
    submit(screen, StartRunner.DRIVER_PHONE, "");
    assertEquals(empty, String.valueOf(((EditText) screen.findViewById(R.id.passwordField)).getError()));
    assertTrue(screen.findViewById(R.id.loginButton).isEnabled());
  }

  /** Types the phone number and password into the form and taps "sign in". */
  private static LoginView submit(DriverLoginActivity screen, String phone, String password) {
    LoginView form = (LoginView) screen.getSupportFragmentManager().findFragmentByTag("DriverLoginActivity_login_fragment");
    ((EditText) screen.findViewById(R.id.usernameField)).setText(phone);
    ((EditText) screen.findViewById(R.id.passwordField)).setText(password);
    screen.findViewById(R.id.loginButton).performClick();
    return form;
  }

  /** Waits (up to ten seconds) for the backend's answer to start the next screen. */
  private static Intent awaitNextScreen(Activity screen) throws InterruptedException {
    for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return shadowOf(screen).getNextStartedActivity();
  }
}
