package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.login.LoginTest;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.request.view.RequestListFragment;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.arch.service.TrackingInAppTest;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.chat.ChatActivity;
import com.zopim.android.sdk.api.ZopimChat;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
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
 * The home screen through the real App and the backend stand-in: a driver signs in through the
 * form, goes on duty with the switch, sorts and filters the requests in the overlay, walks the
 * tabs, opens the support chat, sees a training session's sheet and accepts newer terms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class HomeJobsTest {

  /** The app's Rx tasks running now (background calls and their answers on the main thread). */
  private static final AtomicInteger working = new AtomicInteger();
  /** The backend's requests before the test began. */
  private static int seen;

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  /** Counts the app's work as it runs, so a test knows when an answer has been handled. */
  @Before
  public void countWork() {
    seen = StartRunner.backend().requests().size();
    RxJavaPlugins.setScheduleHandler(run -> () -> {
      working.incrementAndGet();
      try {
        run.run();
      } finally {
        working.decrementAndGet();
      }
    });
  }

  @After
  public void stopCounting() {
    RxJavaPlugins.setScheduleHandler(null);
  }

  @Test
  public void theSwitchAgreesWithTheBackendAndOnDutyTheDriverSortsAndFiltersTheRequests() throws Exception {
    // The backend has the driver on duty (he went on duty on another phone): signed in here, the switch and the rows agree.
    RequestJobsTest.call("PUT", "drivers/self/status", "status=1", StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    CompoundButton duty = home.findViewById(R.id.swDuty);
    RecyclerView rows = home.findViewById(R.id.orderList);
    RequestListAdapter list = (RequestListAdapter) rows.getAdapter();
    waitFor(() -> answered("drivers/self") > 0 && duty.isChecked() && rows.isShown() && list.getItemCount() > 3);
    assertEquals(home.getString(R.string.request_on_duty), duty.getText().toString());

    // Sort by time, then show only today's: the overlay closes on the filter's choice.
    shadowOf(home).clickMenuItem(R.id.action_filter);
    View overlay = home.findViewById(R.id.vgFilter);
    waitFor(overlay::isShown);
    // The backend names each request's day; late in the evening none may be today's.
    long today = list.getItems().stream().filter(r -> "TODAY".equals(r.getCategory())).count();
    tap(home.findViewById(R.id.rbSortTime));
    tap(home.findViewById(R.id.rbFilterToday));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse("the overlay fades out", overlay.isShown());
    waitFor(() -> list.getItemCount() == today);
    assertTrue(isByTime(list.getItems()));
    assertTrue(areToday(list.getItems()));

    // The backend has him off duty now: the next start's switch says so.
    RequestJobsTest.call("PUT", "drivers/self/status", "status=0", StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    long before = answered("drivers/self");
    CompoundButton next = Robolectric.buildActivity(HomeActivity.class, LoginTest.routeOfTheLauncher()).setup().get().findViewById(R.id.swDuty);
    waitFor(() -> answered("drivers/self") > before && !next.isChecked());
    assertEquals(home.getString(R.string.request_off_duty), next.getText().toString());
  }

  @Test
  public void eachTabOpensItsScreen() throws Exception {
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    ViewGroup tabs = home.findViewById(R.id.navigation);
    assertEquals("Pickup Records Wallet Campaigns Account", textOf(tabs).trim());
    Class<?>[] screens = {RequestListFragment.class, HistoryTabFragment.class, WalletFragment.class,
        CampaignView.class, AccountFragment.class};
    for (int i = 0; i < screens.length; i++) {
      shadowOf(home).clearNextStartedActivities();
      tabs.getChildAt(i).performClick();
      Intent opened = shadowOf(home).getNextStartedActivity();
      assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
      HomeActivity tab = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
      Fragment shown = tab.getSupportFragmentManager().findFragmentById(R.id.container);
      assertEquals(screens[i], shown.getClass());
      assertTrue(((ViewGroup) tab.findViewById(R.id.navigation)).getChildAt(i).isSelected());
    }
  }

  /** The driver declines the location permission the home screen asks for: he sees the hint, and OK closes it without asking again. */
  @Test
  public void aDriverWhoDeclinesTheLocationPermissionSeesTheHintOnce() throws Exception {
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    String location = Manifest.permission.ACCESS_FINE_LOCATION;
    shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
    shadowOf(home).clearNextStartedActivities();
    home.onRequestPermissionsResult(1, new String[] {location}, new int[] {PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment hint = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("GlobalMessageHelper_message");
    assertEquals(home.getString(R.string.permission_hint_access_location),
        ((TextView) hint.getDialog().findViewById(R.id.tvMessage)).getText().toString());
    hint.getDialog().findViewById(R.id.btnConfirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(home.getSupportFragmentManager().findFragmentByTag("GlobalMessageHelper_message"));
    assertNull(shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void theChatButtonStartsASupportChatForTheDriver() throws Exception {
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    View chat = home.findViewById(R.id.fabGlobal);
    assertTrue(chat.isShown());
    shadowOf(home).clearNextStartedActivities();
    chat.performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
    Robolectric.buildActivity(ChatActivity.class, opened).setup();
    assertEquals("Chan Tai Man", ZopimChat.getVisitorInfo().getName());
    assertEquals(StartRunner.DRIVER_PHONE, ZopimChat.getVisitorInfo().getPhoneNumber());
  }

  @Test
  public void aDriverWithATrainingSessionSeesItsSheet() throws Exception {
    HomeActivity home = LoginTest.signedIn("64567890", "forgot12");
    View sheet = home.findViewById(R.id.vgEnrollTrainingSheet);
    waitFor(sheet::isShown);
    assertEquals(home.getString(R.string.home_enroll_training_action),
        ((TextView) home.findViewById(R.id.btnEnrollTrainingSheetAction)).getText().toString());
  }

  @Test
  public void aDriverWithoutATrainingSessionSeesNoSheet() throws Exception {
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    waitForAnswer("drivers/self/training-session", 0);
    assertFalse(home.findViewById(R.id.vgEnrollTrainingSheet).isShown());
  }

  @Test
  public void aDriverWithOlderTermsAcceptsTheNewOnesOnce() throws Exception {
    // Seed driver d6 accepted the terms before the place's current version.
    HomeActivity home = LoginTest.signedIn("67890123", "terms123");
    waitFor(() -> termsSheet(home) != null);
    tap(termsSheet(home).requireDialog().findViewById(R.id.btnConfirm));
    waitFor(() -> termsSheet(home) == null);
    assertTrue(RequestJobsTest.call("GET", "drivers/self", null, "67890123", "terms123").contains("\"termsConditionsVersion\":1"));

    // The next start shows no sheet.
    long before = answered("drivers/self");
    HomeActivity next = Robolectric.buildActivity(HomeActivity.class, LoginTest.routeOfTheLauncher()).setup().get();
    waitForAnswer("drivers/self", before);
    assertNull(termsSheet(next));
  }

  @Test
  public void anUnverifiedDriverTappingARequestIsAskedForHisDocuments() throws Exception {
    HomeActivity home = LoginTest.signedIn("66789012", "papers12");
    CompoundButton duty = home.findViewById(R.id.swDuty);
    waitForAnswer("drivers/self", 0);
    assertFalse("off duty at the backend", duty.isChecked());
    tap(duty);
    RecyclerView rows = home.findViewById(R.id.orderList);
    waitFor(() -> rows.isShown() && rows.getAdapter().getItemCount() > 0);
    shadowOf(home).clearNextStartedActivities();
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 1920);
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardOrder).performClick();
    ViewGroup sheet = home.findViewById(R.id.vgUpdateDocSheet);
    assertTrue(sheet.isShown());
    assertEquals(home.getString(R.string.home_update_doc_title) + " " + home.getString(R.string.btn_update), textOf(sheet).trim());
    assertNull("the request stays closed", shadowOf(home).getNextStartedActivity());

    // Update opens the registration page the backend's lookup names.
    home.findViewById(R.id.btnUpdateDocSheetAction).performClick();
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertTrue(page.getDataString(), page.getDataString().contains("drivers/sign-up?country=HK"));
    assertFalse(sheet.isShown());
  }

  @Test
  public void aPushedRequestJoinsTheListAndATakenOneLeavesIt() throws Exception {
    RequestJobsTest.call("PUT", "drivers/self/status", "status=0", StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    HomeActivity home = LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    CompoundButton duty = home.findViewById(R.id.swDuty);
    waitForAnswer("drivers/self", 0);
    assertFalse("off duty at the backend", duty.isChecked());
    tap(duty);
    RequestListAdapter list = (RequestListAdapter) ((RecyclerView) home.findViewById(R.id.orderList)).getAdapter();
    // On duty the list loads twice (the store's fetch, then the rows'); no more till a push.
    waitFor(() -> loadsOnDuty() >= 2 && ids(list).contains("o1003"));
    long loaded = loadsOnDuty();

    // A client's app places an order (the stand-in's accounts are drivers'); the host delivers its push.
    String placed = JsonParser.parseString(RequestJobsTest.call("POST", "orders", "request=" + URLEncoder.encode(
        "{\"latlong\":\"22.2819|114.1577,22.2988|114.1722\",\"vehicle\":\"VAN\"}", "UTF-8"), RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD)).getAsJsonObject().get("id").getAsString();
    TrackingInAppTest.push("ordernew", "{\"id\":\"" + placed + "\",\"type\":\"VAN_ORDER\"}");
    waitFor(() -> loadsOnDuty() > loaded && ids(list).contains(placed));

    // Another driver takes o1003; the push that says so drops it from the list.
    RequestJobsTest.call("PUT", "drivers/self/status", "status=1", RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD);
    RequestJobsTest.call("POST", "requests/o1003/pickup", "", RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD);
    TrackingInAppTest.push("orderpickupbyotherdriver", "{\"id\":\"o1003\",\"type\":\"VAN_ORDER\"}");
    waitFor(() -> !ids(list).contains("o1003") && ids(list).contains(placed));
  }

  @Test
  public void backFromAnotherScreenTheListStillTakesPushedRequests() throws Exception {
    RequestJobsTest.call("PUT", "drivers/self/status", "status=1", StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, LoginTest.routeOfTheLauncher()).setup();
    RequestListAdapter list = (RequestListAdapter) ((RecyclerView) home.get().findViewById(R.id.orderList)).getAdapter();
    waitFor(() -> list.getItemCount() > 0);

    // Another screen (a request's detail, another tab) covers the home screen, and the driver comes back.
    home.pause().stop().restart().resume();
    String placed = JsonParser.parseString(RequestJobsTest.call("POST", "orders", "request=" + URLEncoder.encode(
        "{\"latlong\":\"22.2819|114.1577,22.2988|114.1722\",\"vehicle\":\"VAN\"}", "UTF-8"), RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD)).getAsJsonObject().get("id").getAsString();
    TrackingInAppTest.push("ordernew", "{\"id\":\"" + placed + "\",\"type\":\"VAN_ORDER\"}");
    waitFor(() -> ids(list).contains(placed));
  }

  /** The list follows the driver's location while the home screen is in front, and not while another screen covers it. */
  @Test
  public void theListFollowsTheLocationOnlyWhileInFront() throws Exception {
    LoginTest.signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, LoginTest.routeOfTheLauncher()).setup();
    assertNotNull(locationUpdates(home.get()));
    home.pause();
    assertNull("no fixes go to the covered list", locationUpdates(home.get()));
    home.resume();
    assertNotNull(locationUpdates(home.get()));
  }

  /** The location updates the request list's presenter has asked for, if any. */
  private static Object locationUpdates(HomeActivity home) throws Exception {
    Object presenter = ((dagger.Lazy<?>) field(home.getSupportFragmentManager().findFragmentById(R.id.container), "presenter")).get();
    return field(field(presenter, "locationProvider"), "updatesCallback");
  }

  private static Object field(Object owner, String name) throws Exception {
    java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /** The backend's answers to the request list since the driver last went on duty in this test. */
  private static long loadsOnDuty() {
    List<String> log = StartRunner.backend().requests();
    int duty = log.size();
    for (int i = seen; i < log.size(); i++) {
      duty = log.get(i).matches("PUT /(\\S*/)?drivers/self/status 200.*") ? i : duty;
    }
    return log.subList(duty, log.size()).stream().filter(r -> r.matches("GET /(\\S*/)?requests 200.*")).count();
  }

  /** The terms sheet over the home screen's request list, if it shows. */
  private static DialogFragment termsSheet(HomeActivity home) {
    Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.container);
    return (DialogFragment) list.getChildFragmentManager().findFragmentByTag("PickupListActivity_tnc_dialog");
  }

  /** How many of the backend's answers to GET of the path (under the API's root) the app got in this test. */
  private static long answered(String path) {
    List<String> log = StartRunner.backend().requests();
    return log.subList(seen, log.size()).stream().filter(r -> r.matches("GET /(\\S*/)?" + path + " 200.*")).count();
  }

  /** Waits for more answers to GET of the path than before, handled by the app (no work of it left running). */
  private static void waitForAnswer(String path, long before) throws InterruptedException {
    AtomicBoolean handled = new AtomicBoolean();
    waitFor(() -> handled.get() || answered(path) > before && working.get() == 0 && handled.compareAndSet(false, true));
  }

  private static List<String> ids(RequestListAdapter list) {
    List<String> ids = new java.util.ArrayList<>();
    for (OrderRequest request : list.getItems()) {
      ids.add(request.getOrderId());
    }
    return ids;
  }

  /** A finger's tap: the view is pressed while it is clicked. */
  private static void tap(View view) {
    view.setPressed(true);
    view.performClick();
    view.setPressed(false);
  }

  private static String textOf(ViewGroup group) {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < group.getChildCount(); i++) {
      text.append(((TextView) group.getChildAt(i)).getText()).append(' ');
    }
    return text.toString();
  }

  private static boolean isByTime(List<OrderRequest> requests) {
    for (int i = 1; i < requests.size(); i++) {
      if (requests.get(i - 1).getOrderTime() > requests.get(i).getOrderTime()) {
        return false;
      }
    }
    return true;
  }

  private static boolean areToday(List<OrderRequest> requests) {
    for (OrderRequest request : requests) {
      if (!"TODAY".equals(request.getCategory())) {
        return false;
      }
    }
    return true;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    assertTrue("waited ten seconds", StartRunner.waitFor(condition));
  }
}
