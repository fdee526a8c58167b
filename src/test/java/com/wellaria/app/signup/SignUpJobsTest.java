package com.wellaria.app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.signup.view.DriverSignUpActivity;
import com.wellaria.app.signup.view.DriverSignUpWebAppInterface;
import com.wellaria.core.view.PinEntryView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed-out jobs beside sign-in, through the real App and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class SignUpJobsTest {
  private static final String SIGN_IN = "com.wellaria.app.login.view.DriverLoginActivity";

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  /** The sign-in screen as the launcher opens it with no session. */
  private static FragmentActivity signIn() throws Exception {
    Intent next = shadowOf(StartRunner.launch(RuntimeEnvironment.getApplication())).getNextStartedActivity();
    while (!SIGN_IN.equals(next.getComponent().getClassName())) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    return (FragmentActivity) StartRunner.start(next);
  }

  /** The screen the given one starts next, waiting (up to ten seconds) for the backend's answer. */
  private static Intent next(Activity screen) throws InterruptedException {
    for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return shadowOf(screen).getNextStartedActivity();
  }

  /** The texts a screen shows, in view order. */
  private static List<String> texts(View view, List<String> into) {
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        into.add(((TextView) view).getText().toString());
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          texts(((ViewGroup) view).getChildAt(i), into);
        }
      }
    }
    return into;
  }

  /** The screen's texts once one contains the given text (waiting up to ten seconds for the backend). */
  private static List<String> shown(Activity screen, String text) throws InterruptedException {
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < 200 && shown.stream().noneMatch(t -> t.contains(text)); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }
    return shown;
  }

  /** A screen of the signed-in driver d1, started with the intent its entry in the program uses. */
  private static Activity signedIn(Intent intent) throws Exception {
    StartRunner.signIn(RuntimeEnvironment.getApplication());
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
  }

  /** What the sign-up page's form sends (Robolectric's web view runs no page): the answer page. */
  private static String post(String url, String form) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /**
   * Sign-up: the sign-in screen opens the backend's sign-up page for the driver's country and
   * language; the number and password the page hands back are offered at the next sign-in, and
   * sign the new driver in.
   */
  @Test
  public void aNewDriverSignsUpOnTheBackendsPageAndSignsInWithWhatItHandsBack() throws Exception {
    FragmentActivity signIn = signIn();
    signIn.findViewById(R.id.signUpButton).performClick();
    Intent next = shadowOf(signIn).getNextStartedActivity();
    assertEquals(DriverSignUpActivity.class.getName(), next.getComponent().getClassName());
    Activity signUp = StartRunner.start(next);
    WebView page = signUp.findViewById(R.id.webView);
    String url = shadowOf(page).getLastLoadedUrl();
    assertEquals(System.getProperty("wellaria.api.url") + "drivers/sign-up?country=HK&lang=en", url);

    // The driver fills in the page's form; its answer's script calls the app's interface.
    String answer = post(url, "name=Yip+Chi+Wai&telephone=63456789&password=signup12&vehicle_type=VAN");
    String credentials = new Gson().fromJson(
        answer.substring(answer.indexOf("onSignedUp(") + 11, answer.indexOf(");")), String.class);
    DriverSignUpWebAppInterface script = (DriverSignUpWebAppInterface) shadowOf(page).getJavascriptInterface("Android");
    script.onSignedUp(credentials);
    script.onSignUpCompleted();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(signUp.isFinishing());

    FragmentActivity again = signIn();
    assertEquals("63456789", ((EditText) again.findViewById(R.id.usernameField)).getText().toString());
    assertEquals("signup12", ((EditText) again.findViewById(R.id.passwordField)).getText().toString());
    again.findViewById(R.id.loginButton).performClick();
    assertEquals(HomeActivity.class.getName(), next(again).getComponent().getClassName());
  }

  /**
   * Password recovery: from the sign-in screen with the number typed, a code is texted, the code
   * entered opens the new-password form, and the new password signs the driver in.
   */
  @Test
  public void aDriverWhoForgotThePasswordSetsANewOneWithTheTextedCodeAndIsSignedIn() throws Exception {
    String phone = "64567890";
    FragmentActivity signIn = signIn();
    ((EditText) signIn.findViewById(R.id.usernameField)).setText(phone);
    signIn.findViewById(R.id.forgotButton).performClick();
    Activity request = StartRunner.start(shadowOf(signIn).getNextStartedActivity());
    assertEquals(phone, ((EditText) request.findViewById(R.id.etPhone)).getText().toString());
    request.findViewById(R.id.btnRequestVerification).performClick();

    Activity pin = StartRunner.start(next(request));
    assertEquals(AccountVerificationActivity.class, pin.getClass());
    assertFalse(pin.isFinishing());
    ((PinEntryView) pin.findViewById(R.id.pvPin)).setText(StartRunner.backend().lastCode(phone));

    Activity reset = StartRunner.start(next(pin));
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    ((EditText) reset.findViewById(R.id.etPassword)).setText("remember1");
    reset.findViewById(R.id.btnSetPassword).performClick();
    assertEquals(HomeActivity.class.getName(), next(reset).getComponent().getClassName());
  }
}
