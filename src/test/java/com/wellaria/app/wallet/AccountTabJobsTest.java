/*
 * Robolectric tests that drive the signed-in driver's account tab and the referral features
 * against the running test backend. The backend is started once for the class by StartRunner, and
 * each test first launches the app and signs in. Account rows are tapped through tapRow, which
 * returns the Intent the tap started. Apprentices are created by posting join requests straight to
 * the backend, and the referral dialog is reached by storing a code in AppPreference before
 * HomeActivity is built. Backend calls are checked by reading StartRunner.backend().requests(),
 * which holds one string per request.
 */
package com.wellaria.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.fans.view.FansActivity;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.opinion.view.FeedbackActivity;
import com.wellaria.app.profile.view.ProfileActivity;
import com.wellaria.app.ratings.view.RatingsActivity;
import com.wellaria.app.referral.ReferralActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The account tab as a signed-in driver taps it: each row shows its word and opens its screen;
 * the referral card's screen: a row for each apprentice, which calls him, and the rewards tab,
 * which asks the backend for its last page once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class AccountTabJobsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * The backend is shared by every test in the class, so it is started once rather than before
   * each test.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  /**
   * Every test begins from a launched, signed-in app, so tapRow and home() can assume the account
   * and home screens are reachable.
   */
  @Before
  public void signIn() throws Exception {
    StartRunner.launch(app);
    StartRunner.signIn(app);
  }

  /** The screen a tap on these words of the account tab starts. */
  private Intent tapRow(String words) throws Exception {
    // The account tab's fragment activity is fetched anew on each call, so a row tapped earlier
    // does not leave the tab on another screen.
    FragmentActivity account = WalletJobsTest.tab(app, "Account");
    WalletJobsTest.tap(account.findViewById(R.id.container), words);
    // The Intent comes from the shadow's queue of started activities, so each call reads the one
    // activity the latest tap started.
    return shadowOf(account).getNextStartedActivity();
  }

  @Test
  public void eachRowShowsItsWordAndOpensItsScreen() throws Exception {
    // Each pair holds the row's visible word and the screen class it must start; the word also
    // becomes the assertion message, so a failure names its row.
    Object[][] rows = {
        {"Profile", ProfileActivity.class}, {"Ratings", RatingsActivity.class},
        {"My fans", FansActivity.class}, {"News", NotificationsActivity.class},
        {"Feedback", FeedbackActivity.class}, {"Referral", ReferralActivity.class}};
    for (Object[] row : rows) {
      // Only the started component's class name is compared, because the Intent is recorded and
      // the screen is never actually launched.
      assertEquals((String) row[0], ((Class<?>) row[1]).getName(),
          tapRow((String) row[0]).getComponent().getClassName());
    }
  }

  @Test
  public void theApprenticesShowAndTheRewardsTabAsksForItsLastPageOnce() throws Exception {
    // Other drivers' apps: d2 and d4 join with d1's code, so d1 has two apprentices and a page of
    // two rewards.
    join("62345678:other123");
    // Each argument is phone:password; the second joiner's phone, 65678901, is the number the Call
    // now check below expects to see dialled.
    join("65678901:route123");
    Intent intent = tapRow("Referral");
    // The referral screen is built from the recorded Intent so it gets whatever extras the account
    // row put in it; the main looper is then idled to run its posted start-up work.
    Activity referral = Robolectric.buildActivity(ReferralActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The apprentices tab: a row for each, both on the list's screen; a tap on the second opens it.
    RecyclerView apprentices = referral.findViewById(R.id.apprenticeList);
    // The wait ends once the later-listed apprentice has been bound, so both rows exist before
    // their layout is checked.
    StartRunner.waitFor(() -> WalletJobsTest.find(apprentices, "Ng Ka Lok") != null);
    for (String name : new String[] {"Lee Ka Ho", "Ng Ka Lok"}) {
      View row = apprentices.findContainingItemView(WalletJobsTest.find(apprentices, name));
      // A row counts as on screen only if it is shown, has a non-zero height and its top lies
      // inside the list's visible height.
      assertTrue(name, row.isShown() && row.getHeight() > 0 && row.getTop() < apprentices.getHeight());
    }
    WalletJobsTest.tap(apprentices, "Ng Ka Lok");
    // Tapping the name is expected to reveal Call now in that same row, so the row is looked up
    // again after the tap.
    assertTrue(StartRunner.waitFor(() -> WalletJobsTest.find(apprentices.findContainingItemView(
        WalletJobsTest.find(apprentices, "Ng Ka Lok")), "Call now").isShown()));
    WalletJobsTest.tap(apprentices.findContainingItemView(WalletJobsTest.find(apprentices, "Ng Ka Lok")), "Call now");
    // The dial Intent's data is tel: followed by the joiner's phone, for example tel:65678901 for
    // the second join.
    assertEquals("tel:65678901", shadowOf(referral).getNextStartedActivity().getDataString());

    TabLayout tabs = referral.findViewById(R.id.tabLayout);
    // The rewards tab is expected at index 1, so its title is checked before it is selected.
    assertEquals("Rewards", tabs.getTabAt(1).getText().toString());
    tabs.getTabAt(1).select();
    ViewPager pager = referral.findViewById(R.id.viewPager);
    assertEquals(1, pager.getCurrentItem());

    // The backend's one page has no next link: the list ends there and asks nothing more.
    StartRunner.waitFor(() -> pages() >= 2);
    long asked = pages();
    StartRunner.waitFor(() -> pages() > asked);
    assertEquals(asked, pages());
    RecyclerView rewards = pager.findViewById(R.id.referralRewardHistoryListRecyclerView);
    // Two rewards are expected, one per apprentice joined above.
    assertEquals(2, rewards.getAdapter().getItemCount());
    assertTrue(WalletJobsTest.find(rewards, "Lee Ka Ho") != null && WalletJobsTest.find(rewards, "Ng Ka Lok") != null);
  }

  /** Another driver's app, signed in with phone:password, joins d1 with d1's referral code. */
  private static void join(String driver) throws Exception {
    // The base URL comes from the wellaria.api.url system property, and the code in the path is
    // d1's.
    HttpURLConnection join = (HttpURLConnection) new URL(System.getProperty("wellaria.api.url")
        + "referral-masters/CHAN88/students").openConnection();
    join.setRequestMethod("POST");
    // The phone:password pair is sent as HTTP Basic credentials, Base64-encoded from UTF-8 bytes,
    // so the request acts as that driver.
    join.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
        .encodeToString(driver.getBytes(StandardCharsets.UTF_8)));
    assertEquals(200, join.getResponseCode());
  }

  /**
   * A referral link's code, which the launcher keeps from the link (as its Branch session hands it
   * over), asks on the home screen whether to join the code's master; Connect links the driver,
   * once: a later link's Connect tells the driver it failed.
   */
  @Test
  public void aReferralLinksCodeAsksToJoinItsMasterAndConnects() throws Exception {
    // The backend log line must contain the path together with status 200, so a failed join does
    // not satisfy this check.
    connect("HO55", "Connect with Ho Wing Yan?");
    assertTrue(StartRunner.backend().requests().stream()
        .anyMatch(r -> r.startsWith("POST") && r.contains("referral-masters/HO55/students 200")));
    // A second link's code can't join: the driver has a master now, and is told so.
    connect("NG42", "Connect with Ng Ka Lok?");
    // The same Connect flow runs for a second code; the driver already has a master, so only the
    // failure toast is checked.
    assertEquals("Couldn't join this referrer. You may already have one.", ShadowToast.getTextOfLatestToast());
  }

  /** An unknown code's dialog closes, telling the driver the code can't be found or used. */
  @Test
  public void anUnknownReferralCodeSaysSo() throws Exception {
    FragmentActivity home = home("NOPE1");
    // The dialog fragment is looked up by its tag until it is gone, and only then is the latest
    // toast read.
    StartRunner.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("HomeActivity_referral_code_dialog") == null);
    assertEquals("This referral code can't be found or used.", ShadowToast.getTextOfLatestToast());
  }

  /** The home screen, opened with a referral link's code kept. */
  private FragmentActivity home(String code) {
    // The code is stored before HomeActivity is built, so the activity finds it during setup and
    // asks about it.
    new com.wellaria.base.local.AppPreference(app, null, null, null, null).setLatestReceivedDriverReferralCode(code);
    return (FragmentActivity) Robolectric.buildActivity(com.wellaria.app.request.view.HomeActivity.class).setup().get();
  }

  /** Taps Connect once the home screen asks the question for this code; waits till the dialog closes. */
  private void connect(String code, String question) throws Exception {
    FragmentActivity home = home(code);
    // waitFor polls until the dialog with this question appears; the assert that follows fails the
    // test if the wait ran out.
    StartRunner.waitFor(() -> dialogShows(home, question));
    assertTrue(dialogShows(home, question));
    androidx.fragment.app.DialogFragment join = (androidx.fragment.app.DialogFragment)
        home.getSupportFragmentManager().findFragmentByTag("HomeActivity_referral_code_dialog");
    // Both answers are shown with a height inside the dialog's window.
    View window = join.getDialog().getWindow().getDecorView();
    for (String answer : new String[] {"Connect", "Not now"}) {
      View button = WalletJobsTest.find(window, answer);
      int[] at = new int[2];
      button.getLocationInWindow(at);
      // A button's window y position plus its height must not pass the decor view's height, so
      // both answers fit inside the dialog's window.
      assertTrue(answer, button.isShown() && button.getHeight() > 0 && at[1] + button.getHeight() <= window.getHeight());
    }
    WalletJobsTest.tap(window, "Connect");
    // A DialogFragment's dialog becomes null once it is dismissed, so this waits for the answer to
    // be handled.
    StartRunner.waitFor(() -> join.getDialog() == null);
  }

  private static boolean dialogShows(FragmentActivity home, String text) {
    androidx.fragment.app.DialogFragment join = (androidx.fragment.app.DialogFragment)
        home.getSupportFragmentManager().findFragmentByTag("HomeActivity_referral_code_dialog");
    // Both null checks are needed because the fragment may not be added yet, or may exist before
    // its dialog is created.
    return join != null && join.getDialog() != null
        && WalletJobsTest.find(join.getDialog().getWindow().getDecorView(), text) != null;
  }

  /** The pages of master-student links the program asked the backend for. */
  private static long pages() {
    // Requests are matched by method prefix and path fragment, so each GET for a page of
    // master-student links counts once.
    return StartRunner.backend().requests().stream()
        .filter(r -> r.startsWith("GET") && r.contains("master-student-drivers"))
        .count();
  }
}
