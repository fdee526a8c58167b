/*
 * Drives the signed-in driver's account screens end to end under Robolectric. A shared backend is
 * started once per class. Before each test, the launcher hops are walked and d1 is signed in. Each
 * test then opens a screen the way the home screen's account tab or wallet tab does, and waits for
 * backend answers before asserting. The helpers chain together: home picks a tab, fromAccountTab
 * clicks a row and builds the started activity with open, and restarted follows launcher restarts
 * until a non-launcher screen is named. The backend keeps its data between tests, so checks on
 * lists test membership rather than exact contents where other tests may add to them.
 */
package com.wellaria.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.databinding.DriverProfileBinding;
import com.wellaria.app.databinding.DriverVehicleBindingImpl;
import com.wellaria.app.databinding.DriverRatingsBinding;
import com.wellaria.app.databinding.FragmentWalletBinding;
import com.wellaria.app.databinding.NewsBinding;
import com.wellaria.app.databinding.SettingsBinding;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.app.login.view.DriverLoginActivity;
import com.wellaria.app.news.view.NewsAdapter;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.profile.view.ProfileActivity;
import com.wellaria.app.ratings.view.RatingsActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.app.welcome.view.WelcomeInfoActivity;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.base.news.NewsProvider;
import com.wellaria.base.news.Page;
import com.wellaria.app.wallet.WalletJobsTest;
import com.wellaria.app.wallet.view.WalletFragment;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The account jobs of a signed-in driver, through the real App, its graph and screens and the
 * backend stand-in: the wallet tab and its cash-out, and the account tab's profile, ratings,
 * fans, news and settings screens, each opened as the account tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class AccountJobsTest {

  /**
   * The application Robolectric built from StartRunner.InstalledApp; it serves the package lookups
   * and the helpers that need a Context.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  /** The start as the host makes it (the launcher syncs the place settings), then d1 signs in. */
  @Before
  public void signIn() throws Exception {
    // The host's own start: the package's launch intent, which names the launcher activity.
    Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Follows at most three launcher hops, because a launcher may start another launcher. The loop
    // stops as soon as the next intent names another screen or nothing was started, and the cap
    // bounds a launcher that keeps restarting itself.
    for (int hop = 0; hop < 3 && next != null && next.getComponent().getClassName().endsWith("LauncherActivity"); hop++) {
      Activity launcher = open(next);
      // The launcher starts its next screen only once its own work is done, so the wait holds
      // until something has been recorded as started.
      waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
      next = shadowOf(launcher).getNextStartedActivity();
    }
    // d1 is signed in only after the launcher hops, so each test starts from a launcher that has
    // already run and a live session.
    StartRunner.signIn(app);
  }

  /**
   * Builds the named activity through the full create, start and resume cycle, then idles the main
   * looper so that posted work, such as fragment commits, has run before the caller reads views.
   * The cast is not checked when made; a class that is not an Activity fails when Robolectric
   * builds it.
   */
  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) throws Exception {
    Activity activity = Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Idles the main looper until the condition holds (network answers come on other threads). */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // StartRunner.waitFor reports whether the condition came true in time; a false result is
    // turned into a failure named "in time", instead of a later null view or stale text.
    assertTrue("in time", StartRunner.waitFor(condition));
  }

  /** The home screen with one of its tabs tapped (by its word). */
  private FragmentActivity home(String tab) throws Exception {
    // Shares WalletJobsTest's tab helper, so both test classes reach the home tabs the same way.
    return WalletJobsTest.tab(app, tab);
  }

  /** A screen of the account tab, opened by a click on its row. */
  private FragmentActivity fromAccountTab(int row) throws Exception {
    FragmentActivity home = home("Account");
    home.findViewById(row).performClick();
    // The row's click only records the intent it starts; the intent is taken from the shadow and
    // built here with open.
    return (FragmentActivity) open(shadowOf(home).getNextStartedActivity());
  }

  /**
   * Gives the assertions and the wait conditions the same String form of a view's text to compare.
   */
  private static String text(TextView view) {
    return view.getText().toString();
  }

  @Test
  public void profileShowsTheSignedInDriver() throws Exception {
    FragmentActivity screen = fromAccountTab(R.id.tvProfile);
    assertTrue(screen instanceof ProfileActivity);
    // The profile fragment is found by the tag its activity adds it under, and its data binding is
    // read back from its root view.
    Fragment profile = screen.getSupportFragmentManager().findFragmentByTag("DriverProfileActivity_driver_profile");
    DriverVehicleBindingImpl binding = DataBindingUtil.getBinding(profile.getView());
    // The profile arrives from the backend after the screen opens, so the name is awaited before
    // the exact checks.
    waitFor(() -> "Chan Tai Man".equals(text(binding.tvName)));
    assertEquals("Chan Tai Man", text(binding.tvName));
    // The phone row must show the same number that StartRunner signs d1 in with.
    assertEquals(StartRunner.DRIVER_PHONE, text(binding.tvPhone));
  }

  @Test
  public void ratingsAndFansShowTheBackendsFigures() throws Exception {
    FragmentActivity ratings = fromAccountTab(R.id.tvRatings);
    assertTrue(ratings instanceof RatingsActivity);
    DriverRatingsBinding binding = DataBindingUtil.getBinding(
        ratings.getSupportFragmentManager().findFragmentByTag("RatingActivity_rating").getView());
    // The average is bound only once the backend answers. The wait compares the text, so it also
    // passes when the answer is already in.
    waitFor(() -> "4.5".equals(text(binding.ratingBar)));
    // Users rated d1's two completed orders 5 and 4.
    assertEquals("4.5", text(binding.ratingBar));
    // With ratings present, the empty-state view must be hidden.
    assertEquals(View.GONE, binding.noRatingsView.getVisibility());

    FragmentActivity fans = fromAccountTab(R.id.tvFans);
    DriverProfileBinding count = DataBindingUtil.getBinding(
        fans.getSupportFragmentManager().findFragmentByTag("FansActivity_fans").getView());
    // The fans count is bound into the binding's nameText; the wait holds until the backend's
    // count of one shows.
    waitFor(() -> "1".equals(text(count.nameText)));
    assertEquals("1", text(count.nameText));
    // The avatar carries a tag under R.id.id_test recording the state the screen chose; with the
    // count in, it must read has_fans.
    assertEquals("has_fans", count.avatarImage.getTag(R.id.id_test));
  }

  @Test
  public void newsShowsTheBackendsPagesAndTheirItems() throws Exception {
    FragmentActivity screen = fromAccountTab(R.id.tvNews);
    assertTrue(screen instanceof NotificationsActivity);
    TabLayout tabs = screen.findViewById(R.id.tabs);
    // The tab count reaches two only once both pages are in, so it is awaited before the labels
    // are read.
    waitFor(() -> tabs.getTabCount() == 2);
    // The magazine's news page, and the signed-in driver's notifications as a page of its own.
    assertEquals("News", tabs.getTabAt(0).getText().toString());
    assertEquals("Notifications", tabs.getTabAt(1).getText().toString());
    // page waits until the News list has laid out rows, so getChildAt(0) below exists.
    RecyclerView news = page(screen, "News");
    // The adapter, not the laid-out rows, gives the full count of two items.
    assertEquals(2, news.getAdapter().getItemCount());
    // The first laid-out row's title is read through its NewsBinding.
    assertEquals("Peak season bonus", text(((NewsBinding) DataBindingUtil.getBinding(news.getChildAt(0))).titleText));
    // Other tests' orders may add notifications beside the one d1 has from the start.
    NewsAdapter notifications = (NewsAdapter) page(screen, "Notifications").getAdapter();
    assertTrue(notifications.getItems().stream()
        .anyMatch(item -> "Last week's cash-out has been paid".equals(item.getTitle())));

    // Opened again, it shows each page once: the backend's pages replace the stored ones (the
    // wait holds until they have, and the tabs follow them).
    NewsProvider pages = new NewsProvider();
    // Copied into a new list, so the comparison below has a snapshot taken before the second
    // opening.
    List<Page> stored = new ArrayList<>(pages.getNews());
    TabLayout again = fromAccountTab(R.id.tvNews).findViewById(R.id.tabs);
    // Both parts are needed. The stored list must differ from the snapshot, showing the backend's
    // pages were written, and the new screen's tab count must match that list. A tab count read
    // before the replacement therefore cannot end the wait.
    waitFor(() -> {
      List<Page> now = new ArrayList<>(pages.getNews());
      return !stored.equals(now) && again.getTabCount() == now.size();
    });
    // Two tabs, not the stored pages plus the backend's, shows that each page appears once.
    assertEquals(2, again.getTabCount());
  }

  /** Only the notifications page stored from an earlier start: once the backend's pages are in, each tab shows its own page. */
  @Test
  public void newsTabsShowTheirOwnPagesOnceTheBackendsReplaceTheStoredOnes() throws Exception {
    // A Page built in memory with only a name, so that the screen first sees a single
    // Notifications page.
    Page stored = new Page();
    stored.setName("Notifications");
    // As Realm gives a stored page back: its section list empty, never null (the Realm stand-in
    // keeps a null one, on which the page's list throws in onViewCreated, inside the pager's commit).
    stored.setSections(new RealmList<>());
    // Written before the screen opens, so the screen starts from this one stored page.
    new NewsProvider().putNews(List.of(stored));
    FragmentActivity screen = fromAccountTab(R.id.tvNews);
    TabLayout tabs = screen.findViewById(R.id.tabs);
    // Holds until the backend's two pages have replaced the stored one.
    waitFor(() -> tabs.getTabCount() == 2);
    // An extra idle lets the pager commit the fragments of the new pages before they are listed.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> shown = new ArrayList<>();
    for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
      // Only page fragments carry an _id argument; other fragments in the manager are skipped.
      if (page.getArguments() != null && page.getArguments().containsKey("_id")) {
        shown.add(page.getArguments().getString("_id"));
      }
    }
    // An exact, ordered list: one fragment per backend page in the backend's order, and no third
    // fragment left over from the stored page.
    assertEquals(List.of("News", "Notifications"), shown);
  }

  /** The list of a news page, once it shows its items. */
  private static RecyclerView page(FragmentActivity screen, String name) throws InterruptedException {
    // Matches the page fragment whose _id argument equals the tab's name. That fragment must
    // already have a view, or getView gives null and the lookup throws.
    for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
      if (page.getArguments() != null && name.equals(page.getArguments().getString("_id"))) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Waits until the list has laid out at least one row, so callers can read getChildAt(0).
        waitFor(() -> list.getChildCount() > 0);
        return list;
      }
    }
    // Reached when no fragment carries that _id; the test fails with the page's name.
    throw new AssertionError("no page " + name);
  }

  @Test
  public void walletShowsTheBalanceAndSendsACashOut() throws Exception {
    // WalletJobsTest.wallet gives the controller of the home screen with the wallet shown; the
    // wallet fragment sits under the GO_TO_WALLET tag.
    FragmentActivity home = (FragmentActivity) WalletJobsTest.wallet(app).get();
    WalletFragment wallet = (WalletFragment) home.getSupportFragmentManager().findFragmentByTag("GO_TO_WALLET");
    FragmentWalletBinding binding = DataBindingUtil.getBinding(wallet.getView());
    // d1's seed wallet holds 520, shown with the country's currency symbol.
    double balance = 520;
    assertEquals("HK$520", text(binding.tvBalance));
    assertEquals("HKD", text(binding.tvTitle));
    // The shown text is kept so the reload can be detected: the wait below ends when the balance
    // text changes.
    String shown = text(binding.tvBalance);

    // The cash-out row opens the dialog; 100 is entered, confirmed, and sent to the backend.
    WalletJobsTest.tap(wallet.getView(), "Cash out");
    // The cash-out dialog is a child of the wallet fragment, so it is looked up in that fragment's
    // child manager, not the activity's.
    DialogFragment cashOut = (DialogFragment) wallet.getChildFragmentManager()
        .findFragmentByTag("DriverWalletFragment_cashout_dialog");
    ((TextView) cashOut.getDialog().findViewById(R.id.etAmount)).setText("100");
    cashOut.getDialog().findViewById(R.id.btnConfirm).performClick();
    // Idling lets the first confirm click add the second dialog before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // The confirm dialog sits one level deeper, in the cash-out dialog's own child manager.
    DialogFragment confirm = (DialogFragment) cashOut.getChildFragmentManager()
        .findFragmentByTag("DriverWalletFragment_confirm_cash_out_dialog");
    confirm.getDialog().findViewById(R.id.btnConfirm).performClick();

    // Once done the wallet reloads with the backend's new balance.
    waitFor(() -> !text(binding.tvBalance).equals(shown));
    // Strips the currency prefix and compares as a number within 0.001, so that 420 and 420.00
    // both pass.
    assertEquals(balance - 100, Double.parseDouble(text(binding.tvBalance).replace("HK$", "")), 0.001);
  }

  /** The screen turns while the cash-out's confirm dialog is open; the driver then confirms. */
  @Test
  public void aCashOutConfirmedAfterTheScreenTurnsIsSent() throws Exception {
    // The controller is kept so that the activity can be recreated the way a screen turn recreates
    // it.
    ActivityController<? extends Activity> controller = WalletJobsTest.wallet(app);
    WalletFragment wallet = (WalletFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager()
        .findFragmentByTag("GO_TO_WALLET");
    WalletJobsTest.tap(wallet.getView(), "Cash out");
    DialogFragment cashOut = (DialogFragment) wallet.getChildFragmentManager()
        .findFragmentByTag("DriverWalletFragment_cashout_dialog");
    ((TextView) cashOut.getDialog().findViewById(R.id.etAmount)).setText("100");
    cashOut.getDialog().findViewById(R.id.btnConfirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // recreate destroys and rebuilds the activity. Its fragments, with the nested dialogs, come
    // back from saved state under the same tags.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // Looked up again, because the fragment held from before belongs to the destroyed activity.
    wallet = (WalletFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager()
        .findFragmentByTag("GO_TO_WALLET");
    // Reached through the restored cash-out dialog's child manager, which shows that both nesting
    // levels survived the turn.
    DialogFragment confirm = (DialogFragment) wallet.getChildFragmentManager()
        .findFragmentByTag("DriverWalletFragment_cashout_dialog").getChildFragmentManager()
        .findFragmentByTag("DriverWalletFragment_confirm_cash_out_dialog");
    confirm.getDialog().findViewById(R.id.btnConfirm).performClick();
    // Passes only if the click made after the rebuild still reaches the backend as a POST to the
    // cash-out path; the check reads the backend's request log, not the screen.
    waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.startsWith("POST") && r.contains("wallet/cashout")));
  }

  @Test
  public void settingsShowThePlaceKeepTheAlertChoiceAndChangeThePlace() throws Exception {
    // The binding is read from the fragment that openSettings returns.
    SettingsBinding settings = DataBindingUtil.getBinding(openSettings().getView());
    assertEquals("English", text(settings.textLanguage));
    assertEquals("Hong Kong", text(settings.textLocation));
    // The states before the clicks are recorded, so the test holds whatever choices earlier tests
    // left stored.
    boolean sound = settings.switchOne.isChecked();
    boolean vibration = settings.switchTwo.isChecked();
    boolean pickupOn = settings.switchThree.isChecked();
    // Two switches are flipped and vibration is left alone, showing that each choice is kept
    // separately.
    settings.switchOne.performClick();
    settings.switchThree.performClick();
    SettingsFragment reopened = openSettings();
    settings = DataBindingUtil.getBinding(reopened.getView());
    // The reopened screen must show the stored choices: the two flipped switches differ from
    // before, and the untouched one is unchanged.
    assertNotEquals(sound, settings.switchOne.isChecked());
    assertEquals(vibration, settings.switchTwo.isChecked());
    assertNotEquals(pickupOn, settings.switchThree.isChecked());

    // Another place (Macau): the driver is signed out and the app starts again from the launcher,
    // which syncs that place's settings and opens the sign-in.
    settings.textLocation.performClick();
    // Idled so that the location dialog's commit has happened before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment places = (DialogFragment) reopened.getChildFragmentManager()
        .findFragmentByTag("SettingsFragment_location_dialog");
    RecyclerView list = places.getDialog().findViewById(R.id.list);
    // Two places are offered; position 1 is the other place.
    assertEquals(2, list.getAdapter().getItemCount());
    // Scrolled and idled first, so that position 1 has a bound view holder to click.
    list.scrollToPosition(1);
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    // restarted follows the launcher hops after the place change; with the session ended, the
    // route ends at sign-in.
    assertEquals(DriverLoginActivity.class.getName(), restarted(reopened.requireActivity()).getComponent().getClassName());
    // The sign-out reached the backend as a DELETE of the current session.
    assertTrue(StartRunner.backend().requests().stream().anyMatch(r -> r.startsWith("DELETE") && r.contains("sessions/self")));
  }

  /**
   * The language row's dialog marks the current language; Chinese chosen, the app starts again
   * from the launcher and the settings' language row names it.
   */
  @Test
  public void theLanguageDialogMarksTheCurrentOneAndTheRowNamesTheOneChosen() throws Exception {
    SettingsFragment settings = openSettings();
    ((SettingsBinding) DataBindingUtil.getBinding(settings.getView())).layoutCountry.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = ((DialogFragment) settings.getChildFragmentManager()
        .findFragmentByTag("SettingsFragment_language_dialog")).getDialog().findViewById(R.id.list);
    // Rows are read by position: 0 is English and 1 is Chinese, in the order the dialog lists
    // them.
    View english = list.getChildAt(0);
    View chinese = list.getChildAt(1);
    assertEquals("English", text(english.findViewById(R.id.tvLanguage)));
    // Only the current language's row shows the selected mark.
    assertEquals(View.VISIBLE, english.findViewById(R.id.ivSelected).getVisibility());
    assertEquals(View.GONE, chinese.findViewById(R.id.ivSelected).getVisibility());
    chinese.performClick();
    // Unlike the place change, the language change leads back to home, since d1 stays signed in.
    assertEquals(HomeActivity.class.getName(), restarted(settings.requireActivity()).getComponent().getClassName());
    SettingsBinding reopened = DataBindingUtil.getBinding(openSettings().getView());
    // The settings opened after the restart name the chosen language together with its region.
    assertEquals("Chinese (Hong Kong)", text(reopened.textLanguage));
  }

  /** The settings screen's Order notifications row opens the order alert's volume choices. */
  @Test
  public void orderNotificationsRowOpensTheAlertChoices() throws Exception {
    SettingsFragment settings = openSettings();
    FragmentActivity home = settings.requireActivity();
    // The tap asserts the row shows, with a width.
    WalletJobsTest.tap(settings.requireView(), "Order notifications");
    // The row replaces the fragment in the home activity's container rather than starting a new
    // activity.
    assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderNotificationFragment);
    // Words are searched from the window's root, so the new fragment's views are found wherever
    // they sit.
    View screen = home.getWindow().getDecorView();
    for (String word : new String[] {"Vibration", "Sound", "High", "Medium", "Low"}) {
      // A missing word fails on the null check before isShown is reached.
      assertTrue(word, WalletJobsTest.find(screen, word) != null && WalletJobsTest.find(screen, word).isShown());
    }
  }

  /** Once the screen has started the launcher, the screen of the app the launcher's starts lead to. */
  private static Intent restarted(Activity screen) throws Exception {
    // Waits until the screen has started the launcher, skipping whatever it started before that.
    waitFor(() -> launcherStarted(screen) != null);
    Intent next = launcherStarted(screen);
    // Each launcher may start another launcher. Each one is built with StartRunner.start, and
    // nextScreen takes what it starts, until the intent names a non-launcher screen; that intent
    // is returned without being started.
    while (next.getComponent().getClassName().endsWith("LauncherActivity")) {
      next = nextScreen(StartRunner.start(next));
    }
    return next;
  }

  /** The next screen of the app that the screen starts (past the host's permission request), once it has. */
  private static Intent nextScreen(Activity screen) throws Exception {
    waitFor(() -> {
      // Intents with no component, such as the host's permission request, are dropped from the
      // queue, so only an app screen ends the wait.
      while (shadowOf(screen).peekNextStartedActivity() != null && shadowOf(screen).peekNextStartedActivity().getComponent() == null) {
        shadowOf(screen).getNextStartedActivity();
      }
      return shadowOf(screen).peekNextStartedActivity() != null;
    });
    // Takes the intent off the queue, so later peeks see what comes after it.
    return shadowOf(screen).getNextStartedActivity();
  }

  /** The account tab's terms row opens the terms page the backend's lookup names. */
  @Test
  public void theTermsRowOpensTheBackendsTermsPage() throws Exception {
    FragmentActivity page = fromAccountTab(R.id.tvTerms);
    assertTrue(page instanceof WebPageActivity);
    android.webkit.WebView web = page.findViewById(R.id.webview);
    // The shadow records the last URL given to the WebView, without loading it.
    String url = shadowOf(web).getLastLoadedUrl();
    // Only the prefix is fixed: the API base from the system property plus the terms path. The
    // query's parameters are not checked.
    assertTrue(url, url.startsWith(System.getProperty("wellaria.api.url") + "pages/terms?"));
  }

  /** The launcher the screen started, past whatever else it started before. */
  private static Intent launcherStarted(Activity screen) {
    // Walks the started-activity queue: peek reads the head and getNext removes it. Non-launcher
    // intents are consumed, and the launcher's intent is left at the head for the caller to take.
    for (Intent next = shadowOf(screen).peekNextStartedActivity(); next != null; next = shadowOf(screen).peekNextStartedActivity()) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(LauncherActivity.class.getName())) {
        return next;
      }
      shadowOf(screen).getNextStartedActivity();
    }
    // Null when the queue empties without a launcher; the caller's wait then checks again.
    return null;
  }

  /**
   * The welcome pages the launcher cached from the backend, one per page (nothing in the program
   * opens them: the host starts the screen as it starts any activity). "Later" moves on; on the
   * last page the button opens the page's link and the screen closes.
   */
  @Test
  public void welcomeShowsTheBackendsPagesAndItsButtonsLeadOn() throws Exception {
    // Started directly with an explicit intent; the pages come from what the launcher cached
    // during signIn.
    FragmentActivity screen = (FragmentActivity) open(new Intent(app, WelcomeInfoActivity.class));
    ViewPager pager = screen.findViewById(R.id.vpWelcomeInfo);
    FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
    // Two pages, as cached.
    assertEquals(2, pages.getCount());
    View first = pages.getItem(0).getView();
    assertEquals("Welcome aboard", text(first.findViewById(R.id.tvWelcomeTitle)));
    assertEquals("Start", text(first.findViewById(R.id.btnConfirm)));

    // Later on the first page moves the pager on to the next page.
    first.findViewById(R.id.btnCancel).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, pager.getCurrentItem());
    View last = pages.getItem(1).getView();
    assertEquals("Paid every week", text(last.findViewById(R.id.tvWelcomeTitle)));
    // On the last page, the confirm button starts the link's web page and finishes the screen.
    last.findViewById(R.id.btnConfirm).performClick();
    // The link's screen is the next recorded start.
    Intent link = shadowOf(screen).getNextStartedActivity();
    assertEquals(WebPageActivity.class.getName(), link.getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }

  /** The settings screen, as the account tab's settings row opens it. */
  private SettingsFragment openSettings() throws Exception {
    FragmentActivity home = home("Account");
    home.findViewById(R.id.tvSettings).performClick();
    // Idled so that the row's fragment commit has run before findFragmentById.
    shadowOf(Looper.getMainLooper()).idle();
    // The cast fails if the container holds any other fragment.
    return (SettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
  }
}
