/*
 * Drives the signed-out and side jobs of the app under Robolectric against the shared backend:
 * sign-up, password recovery, verification, campaigns, feedback, chat and referrals. Flows begin
 * with launched, which follows launcher restarts until the route leaves the launcher. A flow then
 * either opens sign-in or signs d1 in and builds the screen under test from the intent the program
 * would use. Each step takes the next started intent, builds it with StartRunner.start and waits
 * for the backend's answer. Several checks read the backend's request log instead of the screen.
 */
package com.wellaria.app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.app.referral.ReferralView;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.databinding.DriverVerificationBinding;
import com.wellaria.app.databinding.FeedbackFragmentBinding;
import com.wellaria.app.profile.view.ProfileActivity;
import com.wellaria.app.opinion.view.FeedbackActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.signup.view.DriverSignUpActivity;
import com.wellaria.app.signup.view.DriverSignUpWebAppInterface;
import com.wellaria.app.signup.view.DriverVerificationActivity;
import com.wellaria.app.wallet.WalletJobsTest;
import com.wellaria.base.event.push.OrderCancelledByUserPush;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.view.PinEntryView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The signed-out jobs beside sign-in, through the real App and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class SignUpJobsTest {
  /**
   * Compared by class name in signIn, to check that the route with no session ends at the sign-in
   * screen.
   */
  private static final String SIGN_IN = "com.wellaria.app.login.view.DriverLoginActivity";

  @BeforeClass
  public static void startBackend() throws Exception {
    // Started once for the class; every test reaches it through the API base in the system
    // property.
    StartRunner.startBackend();
  }

  /** Where the launcher routes once it synced the place settings (after its restart). */
  private static Intent launched() throws Exception {
    // The launcher's first start may be another launcher. Each one is started in turn until a
    // non-launcher intent comes.
    Intent next = shadowOf(StartRunner.launch(RuntimeEnvironment.getApplication())).getNextStartedActivity();
    while (next.getComponent().getClassName().endsWith("LauncherActivity")) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    // The returned intent has not been started; callers decide whether to build it.
    return next;
  }

  /** The sign-in screen as the launcher opens it with no session. */
  private static FragmentActivity signIn() throws Exception {
    Intent next = launched();
    // Fails unless the route with no session ends at the sign-in screen.
    assertEquals(SIGN_IN, next.getComponent().getClassName());
    return (FragmentActivity) StartRunner.start(next);
  }

  /** The screen the given one starts next, waiting (up to ten seconds) for the backend's answer. */
  private static Intent next(Activity screen) throws InterruptedException {
    // When nothing starts in time the wait simply ends, and the caller gets a null intent.
    StartRunner.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    return shadowOf(screen).getNextStartedActivity();
  }

  /** The texts a screen shows, in view order. */
  private static List<String> texts(View view, List<String> into) {
    // Invisible and gone views are skipped together with their children, so only what the driver
    // could see is collected. An empty TextView adds nothing.
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        into.add(((TextView) view).getText().toString());
      }
      // Depth-first, in child index order.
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
    // Matches on a substring. The texts are collected again after the wait, so the list returned
    // reflects the screen once the text appeared.
    StartRunner.waitFor(() -> texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains(text)));
    return texts(screen.getWindow().getDecorView(), new ArrayList<>());
  }

  /** A screen of the signed-in driver d1, started with the intent its entry in the program uses. */
  private static Activity signedIn(Intent intent) throws Exception {
    // The launcher route is walked first so that its setup has run before the sign-in; its intent
    // is discarded.
    launched();
    StartRunner.signIn(RuntimeEnvironment.getApplication());
    // The screen is built from the intent's component name through a full setup, rather than being
    // started by another screen.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
  }

  /**
   * Sign-up: the sign-in screen opens the backend's sign-up page, the registration address its
   * lookup names; the number and password the page hands back are offered at the next sign-in, and
   * sign the new driver in.
   */
  @Test
  public void aNewDriverSignsUpOnTheBackendsPageAndSignsInWithWhatItHandsBack() throws Exception {
    FragmentActivity signIn = signIn();
    signIn.findViewById(R.id.signUpButton).performClick();
    // The button's start is only recorded; it is checked here and then built.
    Intent next = shadowOf(signIn).getNextStartedActivity();
    assertEquals(DriverSignUpActivity.class.getName(), next.getComponent().getClassName());
    Activity signUp = StartRunner.start(next);
    WebView page = signUp.findViewById(R.id.webView);
    String url = shadowOf(page).getLastLoadedUrl();
    // The registration page the backend names in its lookup.
    assertEquals(System.getProperty("wellaria.api.url") + "drivers/sign-up?country=HK", url);

    // The driver fills in the page's form; its answer's script calls the app's interface.
    String answer = WalletJobsTest.page(url, Map.of(), "name=Yip+Chi+Wai&telephone=63456789&password=signup12&vehicle_type=VAN");
    // The credentials are the JSON string literal between "onSignedUp(" (11 characters, hence +
    // 11) and the first ");" of the page's answer, decoded by Gson into a Java String.
    String credentials = new Gson().fromJson(
        answer.substring(answer.indexOf("onSignedUp(") + 11, answer.indexOf(");")), String.class);
    // The interface the activity registered on the WebView under the name Android, called here as
    // the page's script would call it.
    DriverSignUpWebAppInterface script = (DriverSignUpWebAppInterface) shadowOf(page).getJavascriptInterface("Android");
    // Hands back the credentials, then reports completion, which finishes the sign-up screen once
    // the looper idles.
    script.onSignedUp(credentials);
    script.onSignUpCompleted();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(signUp.isFinishing());

    // A new sign-in screen, reached through the launcher again, must offer the number and password
    // that were handed back.
    FragmentActivity again = signIn();
    assertEquals("63456789", ((EditText) again.findViewById(R.id.usernameField)).getText().toString());
    assertEquals("signup12", ((EditText) again.findViewById(R.id.passwordField)).getText().toString());
    again.findViewById(R.id.loginButton).performClick();
    // Signing in with them leads to home once the backend answers.
    assertEquals(HomeActivity.class.getName(), next(again).getComponent().getClassName());

    // The registration step the profile's verify opens: the details the backend asks for.
    Activity registration = Robolectric.buildActivity(DriverVerificationActivity.class,
        new Intent(again, DriverVerificationActivity.class)).setup().get();
    // shown waits for the backend's list of fields; the photo field's label shows that the list
    // arrived.
    assertTrue(shown(registration, "Photo of the vehicle").contains("Photo of the vehicle"));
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
    // The number typed at sign-in is carried into the request screen's field.
    assertEquals(phone, ((EditText) request.findViewById(R.id.etPhone)).getText().toString());
    request.findViewById(R.id.btnRequestVerification).performClick();

    // The backend's answer to the request starts the PIN screen.
    Activity pin = StartRunner.start(next(request));
    assertEquals(AccountVerificationActivity.class, pin.getClass());
    // The PIN screen stays open. The code entered next is the last one the backend generated for
    // that number, as the driver would read it from the text.
    assertFalse(pin.isFinishing());
    ((PinEntryView) pin.findViewById(R.id.pvPin)).setText(StartRunner.backend().lastCode(phone));

    // A complete code moves on to the reset screen without any button press.
    Activity reset = StartRunner.start(next(pin));
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    ((EditText) reset.findViewById(R.id.etPassword)).setText("remember1");
    reset.findViewById(R.id.btnSetPassword).performClick();
    // The new password signs the driver in, ending at home.
    assertEquals(HomeActivity.class.getName(), next(reset).getComponent().getClassName());
  }

  /** The code's boxes show each digit typed (its mask) in the theme's text colour. */
  @Test
  public void theCodeBoxesShowTheTypedDigits() throws Exception {
    FragmentActivity signIn = signIn();
    ((EditText) signIn.findViewById(R.id.usernameField)).setText("64567890");
    signIn.findViewById(R.id.forgotButton).performClick();
    Activity request = StartRunner.start(shadowOf(signIn).getNextStartedActivity());
    request.findViewById(R.id.btnRequestVerification).performClick();
    Activity pin = StartRunner.start(next(request));
    ((PinEntryView) pin.findViewById(R.id.pvPin)).setText("1");

    TextView first = pin.findViewById(R.id.pin1);
    // Each box masks its digit with an asterisk.
    assertEquals("*", first.getText().toString());
    // The top byte of an ARGB colour is its alpha. A non-zero value means the text is not fully
    // transparent, and the colour in hex is the failure message.
    assertTrue(Integer.toHexString(first.getCurrentTextColor()), first.getCurrentTextColor() >>> 24 != 0);
  }
  /** A number no driver has: the code request says so and the driver stays to correct it. */
  @Test
  public void aCodeForANumberNoDriverHasIsRefusedWithTheUnknownNumberDialog() throws Exception {
    FragmentActivity signIn = signIn();
    ((EditText) signIn.findViewById(R.id.usernameField)).setText("69999999");
    signIn.findViewById(R.id.forgotButton).performClick();
    FragmentActivity request = (FragmentActivity) StartRunner.start(shadowOf(signIn).getNextStartedActivity());
    request.findViewById(R.id.btnRequestVerification).performClick();
    // The dialog is added under this tag once the backend refuses the number.
    StartRunner.waitFor(() -> request.getSupportFragmentManager().findFragmentByTag("tag_phone_does_not_exist_dialog") != null);
    assertTrue(request.getSupportFragmentManager().findFragmentByTag("tag_phone_does_not_exist_dialog") != null);
    // The request screen stays open, so the number can be corrected.
    assertFalse(request.isFinishing());
  }

  /**
   * Verification: the profile's verify opens the form of the details the backend asks for; the
   * number typed, the date picked and the photo taken (the camera plays its part) enable the
   * submit, which sends each to the backend.
   */
  @Test
  public void theVerificationFormEnablesItsSubmitOnceFilledAndSendsTheDetails() throws Exception {
    // The profile of the signed-in d1, whose verify button starts the form.
    Activity profile = signedIn(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
    profile.findViewById(R.id.btnVerify).performClick();
    // The recorded intent is built as the form activity.
    FragmentActivity form = (FragmentActivity) Robolectric.buildActivity(DriverVerificationActivity.class,
        shadowOf(profile).getNextStartedActivity()).setup().get();
    ViewGroup fields = form.findViewById(R.id.llVerificationFields);
    // The three fields the backend asks for are added after its answer.
    StartRunner.waitFor(() -> fields.getChildCount() == 3);
    // The submit button belongs to the first fragment's binding.
    View submit = ((DriverVerificationBinding) DataBindingUtil.getBinding(
        form.getSupportFragmentManager().getFragments().get(0).requireView())).submitButton;
    // Stays disabled until every field holds an answer.
    assertFalse(submit.isEnabled());

    ((EditText) find(fields.getChildAt(0), EditText.class)).setText("A1234567");
    // Clicking the date field opens a DatePickerDialog, which is read back as the latest dialog.
    find(fields.getChildAt(1), EditText.class).performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Months are zero-based in updateDate, so month 0 shows as 01.
    date.updateDate(2030, 0, 31);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("2030/01/31", ((EditText) find(fields.getChildAt(1), EditText.class)).getText().toString());
    // With two of the three fields answered, submit is still disabled.
    assertFalse(submit.isEnabled());

    // Granted up front, so no permission request stands between the card and the photo sheet.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    find(fields.getChildAt(2), CardView.class).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((BottomSheetDialogFragment) form.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
        .findFragmentByTag("SelectPhotoDialog")).requireView().findViewById(R.id.btnTakePhoto).performClick();
    // The take-photo button starts the camera for a result; its intent is taken from the shadow.
    Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
    // The result is delivered by hand, with an 8 by 8 bitmap under the data extra, the way a
    // camera returns a thumbnail.
    shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    shadowOf(Looper.getMainLooper()).idle();
    // With all three fields answered, submit is enabled.
    assertTrue("every field answered", submit.isEnabled());

    submit.performClick();
    // Each field is sent as its own POST to verification-records, answered with 200, so the wait
    // holds until three have succeeded.
    StartRunner.waitFor(() -> StartRunner.backend().requests().stream().filter(r -> r.startsWith("POST") && r.contains("verification-records 200")).count() == 3);
    List<String> sent = StartRunner.backend().requests();
    // Each field's content is found in one of those requests: the typed number here, then the
    // expiry key and the photo key.
    assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST") && r.contains("verification-records 200") && r.contains("A1234567")));
    assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST") && r.contains("verification-records 200") && r.contains("licenceExpiry")));
    assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST") && r.contains("verification-records 200") && r.contains("vehiclePhoto")));
  }

  /** The first view of the given type in a row. */
  private static View find(View view, Class<?> type) {
    // The depth-first search shared with WalletJobsTest, matching by type through isInstance.
    return WalletJobsTest.first(view, type::isInstance);
  }

  /** Taps the view that shows the text (or the row that holds it), as the driver does. */
  private static void tap(Activity screen, String text) {
    // Climbs from the view that shows the text to the first ancestor with a click listener, since
    // a row often takes the click rather than its label. If no ancestor has one, the topmost view
    // is clicked.
    View view = find(screen.getWindow().getDecorView(), text);
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  private static View find(View view, String text) {
    // The text lookup shared with WalletJobsTest.
    return WalletJobsTest.find(view, text);
  }

  /**
   * Campaigns: the home screen's campaign tab lists the backend's campaigns with the driver's
   * points toward the target; a campaign opens its detail with the milestones.
   */
  @Test
  public void theCampaignTabShowsTheDriversPointsAndACampaignOpensItsMilestones() throws Exception {
    // The extra asks home to open on the campaign list.
    Activity home = signedIn(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
        .putExtra("key_target_fragment", "GO_TO_CAMPAIGN_LIST"));
    // Waits for a points line, which appears only once the backend's campaigns arrive.
    List<String> list = shown(home, " / 10 points");
    assertTrue(list.toString(), list.contains("Complete deliveries at the weekend"));
    // The points are any run of digits out of a target of 10.
    assertTrue(list.toString(), list.stream().anyMatch(t -> t.matches("\\d+ / 10 points")));

    tap(home, "Complete deliveries at the weekend");
    // Tapping the campaign's row starts the detail screen, which is awaited through next.
    Intent detail = next(home);
    assertEquals(DriverIncentiveDescriptionActivity.class.getName(), detail.getComponent().getClassName());
    Activity campaign = Robolectric.buildActivity(DriverIncentiveDescriptionActivity.class, detail).setup().get();
    // The milestone's text is awaited, then the milestone's name is checked.
    List<String> detailShown = shown(campaign, "One point per completed delivery");
    assertTrue(detailShown.toString(), detailShown.contains("Weekend runner"));
    assertTrue(detailShown.toString(), detailShown.contains("One point per completed delivery"));
  }

  /**
   * Feedback: the account screen's contact line opens the form with the driver's number; the
   * driver's message goes to customer service and the form says it was sent.
   */
  @Test
  public void theFeedbackFormSendsTheDriversMessageToCustomerService() throws Exception {
    FragmentActivity feedback = (FragmentActivity) signedIn(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
    shadowOf(Looper.getMainLooper()).idle();
    FeedbackFragmentBinding form = DataBindingUtil.getBinding(
        feedback.getSupportFragmentManager().findFragmentByTag("FeedbackActivity_feedback").requireView());
    // The phone field is filled from the signed-in driver's profile.
    assertEquals("61234567", form.etPhone.getText().toString());
    // The message goes into the field bound as etName.
    form.etName.setText("The pickup list is easy to read");
    form.btnSubmit.performClick();
    // Log entries begin with method, path and status, so this prefix matches a successful POST to
    // the opinions path.
    StartRunner.waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.startsWith("POST /opinions 200")));
    String sent = StartRunner.backend().requests().stream().filter(r -> r.startsWith("POST /opinions 200")).findFirst().orElse(null);
    // String.valueOf keeps the failure message readable when no request was found.
    assertTrue(String.valueOf(sent), sent != null && sent.contains("The pickup list is easy to read"));
    Dialog done = ShadowDialog.getLatestDialog();
    assertTrue(done.isShowing());
    // The latest dialog must be the sent confirmation showing the app's string.
    assertEquals(feedback.getString(R.string.feedback_sent), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
  }

  /**
   * Chat: the chat of an order opens with the customer's name, as the chat helper starts it, and
   * closes when the customer cancels that order.
   */
  @Test
  public void theChatOfAnOrderShowsTheCustomerAndClosesWhenThatOrderIsCancelled() throws Exception {
    // The extras the chat is started with: the thread, the customer's phone and name, a value, and
    // the id of the order the chat belongs to.
    UserDriverChatActivity chat = (UserDriverChatActivity) signedIn(
        new Intent(RuntimeEnvironment.getApplication(), UserDriverChatActivity.class)
            .putExtra("thread-entity-id", "thread-o1001").putExtra("phone", "98765432")
            .putExtra("userName", "Wong Siu Ming").putExtra("value", "AB1234").putExtra("creator-entity-id", "o1001"));
    // The title is taken from the userName extra.
    assertEquals("Wong Siu Ming", chat.getTitle().toString());
    // isActive must report true while this chat is open.
    assertTrue(UserDriverChatActivity.isActive());
    // A cancel for another order leaves the chat open.
    chat.eventBus.post(new OrderCancelledByUserPush(new Gson().fromJson("{\"orderId\":\"o1002\"}", Push.class)));
    assertFalse(chat.isFinishing());
    // A cancel for the chat's own order closes it.
    chat.eventBus.post(new OrderCancelledByUserPush(new Gson().fromJson("{\"orderId\":\"o1001\"}", Push.class)));
    assertTrue(chat.isFinishing());
  }

  /**
   * Referral: a driver who joins with d1's code (d2, through the backend) shows in d1's
   * apprentice list, which the account screen's referral line opens.
   */
  @Test
  public void aDriverWhoJoinedWithTheDriversCodeShowsInTheApprenticeList() throws Exception {
    // d2 joins first, so the list has a driver to show.
    joinWithD1sCode();
    Activity referral = signedIn(new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class));
    // Waits until the joined driver's name appears.
    List<String> list = shown(referral, "Lee Ka Ho");
    assertTrue(list.toString(), list.contains("Lee Ka Ho"));
  }

  /** Referral rewards: the driver who joined with d1's code (d2) shows in the rewards tab's list. */
  @Test
  public void aDriverWhoJoinedWithTheDriversCodeShowsInTheRewardsTab() throws Exception {
    // d2 joins first, so the rewards list has a driver to show.
    joinWithD1sCode();
    FragmentActivity referral = (FragmentActivity) signedIn(new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class));
    // Taps the rewards tab by its label from the app's strings.
    tap(referral, referral.getString(R.string.referral_tab_referral_reward_history_list));
    // Searches every fragment for a ReferralView whose own texts include the joined driver, so a
    // match in another tab's view does not count.
    assertTrue(StartRunner.waitFor(() -> referral.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ReferralView && texts(f.requireView(), new ArrayList<>()).contains("Lee Ka Ho"))));
  }

  /** d2 joins with d1's code through the backend (already linked when the other referral case ran first). */
  private static void joinWithD1sCode() throws Exception {
    // Posts straight to the backend, outside the app, to the students path of d1's referral code.
    HttpURLConnection join = (HttpURLConnection) new URL(System.getProperty("wellaria.api.url") + "referral-masters/CHAN88/students").openConnection();
    join.setRequestMethod("POST");
    // Basic authentication as d2: number and password joined by a colon, UTF-8 encoded, then
    // Base64.
    join.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("62345678:other123".getBytes(StandardCharsets.UTF_8)));
    // Accepts 200 for a new link and 409 for one that already exists, so the tests pass in either
    // order. Repeated getResponseCode calls return the same cached status.
    assertTrue(String.valueOf(join.getResponseCode()), join.getResponseCode() == 200 || join.getResponseCode() == 409);
  }
}
