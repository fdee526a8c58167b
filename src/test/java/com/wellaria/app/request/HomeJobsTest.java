package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.login.view.DriverLoginActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.request.view.RequestListFragment;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.chat.ChatActivity;
import com.zopim.android.sdk.api.ZopimChat;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen through the real App and the backend stand-in: a driver signs in through the
 * form, goes on duty with the switch, sorts and filters the requests in the overlay, walks the
 * tabs, opens the support chat and sees a training session's sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class HomeJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void onDutyTheDriverSeesTheRequestsAndSortsAndFiltersThem() throws Exception {
    HomeActivity home = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    CompoundButton duty = home.findViewById(R.id.swDuty);
    // The backend has the driver off duty after sign-in; the switch comes to agree with it.
    waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.matches("GET /(\\S*/)?drivers/self 200.*")) && !duty.isChecked());
    assertEquals(home.getString(R.string.request_off_duty), duty.getText().toString());

    tap(duty);
    RecyclerView rows = home.findViewById(R.id.orderList);
    RequestListAdapter list = (RequestListAdapter) rows.getAdapter();
    waitFor(() -> duty.isChecked() && rows.isShown() && list.getItemCount() > 3);
    assertEquals(home.getString(R.string.request_on_duty), duty.getText().toString());

    // Sort by time, then show only today's: the overlay closes on the filter's choice.
    shadowOf(home).clickMenuItem(R.id.action_filter);
    View overlay = home.findViewById(R.id.vgFilter);
    waitFor(overlay::isShown);
    int all = list.getItemCount();
    tap(home.findViewById(R.id.rbSortTime));
    tap(home.findViewById(R.id.rbFilterToday));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse("the overlay fades out", overlay.isShown());
    waitFor(() -> list.getItemCount() < all && list.getItemCount() > 0);
    assertTrue(isByTime(list.getItems()));
    assertTrue(areToday(list.getItems()));
  }

  @Test
  public void eachTabOpensItsScreen() throws Exception {
    HomeActivity home = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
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

  @Test
  public void theChatButtonStartsASupportChatForTheDriver() throws Exception {
    HomeActivity home = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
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
    HomeActivity home = signedIn("64567890", "forgot12");
    View sheet = home.findViewById(R.id.vgEnrollTrainingSheet);
    waitFor(sheet::isShown);
    assertEquals(home.getString(R.string.home_enroll_training_action),
        ((TextView) home.findViewById(R.id.btnEnrollTrainingSheetAction)).getText().toString());
  }

  @Test
  public void aDriverWithoutATrainingSessionSeesNoSheet() throws Exception {
    HomeActivity home = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.matches("GET /(\\S*/)?drivers/self/training-session 200.*")));
    StartRunner.waitFor(() -> false);
    assertFalse(home.findViewById(R.id.vgEnrollTrainingSheet).isShown());
  }

  @Test
  public void anUnverifiedDriverTappingARequestIsAskedForHisDocuments() throws Exception {
    HomeActivity home = signedIn("66789012", "papers12");
    CompoundButton duty = home.findViewById(R.id.swDuty);
    waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.matches("GET /(\\S*/)?drivers/self 200.*")) && !duty.isChecked());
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
    HomeActivity home = signedIn(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    CompoundButton duty = home.findViewById(R.id.swDuty);
    waitFor(() -> StartRunner.backend().requests().stream().anyMatch(r -> r.matches("GET /(\\S*/)?drivers/self 200.*")) && !duty.isChecked());
    tap(duty);
    RequestListAdapter list = (RequestListAdapter) ((RecyclerView) home.findViewById(R.id.orderList)).getAdapter();
    // On duty the list loads twice (the store's fetch, then the rows'); no more till a push.
    waitFor(() -> loadsOnDuty() >= 2 && ids(list).contains("o1003"));
    long loaded = loadsOnDuty();

    // A client's app places an order (the stand-in's accounts are drivers'); the host delivers its push.
    String placed = JsonParser.parseString(RequestJobsTest.call("POST", "orders", "request=" + URLEncoder.encode(
        "{\"latlong\":\"22.2819|114.1577,22.2988|114.1722\",\"vehicle\":\"VAN\"}", "UTF-8"), RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD)).getAsJsonObject().get("id").getAsString();
    push("ordernew", "{\"id\":\"" + placed + "\",\"type\":\"VAN_ORDER\"}");
    waitFor(() -> loadsOnDuty() > loaded && ids(list).contains(placed));

    // Another driver takes o1003; the push that says so drops it from the list.
    RequestJobsTest.call("PUT", "drivers/self/status", "status=1", RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD);
    RequestJobsTest.call("POST", "requests/o1003/pickup", "", RequestJobsTest.OTHER_PHONE, RequestJobsTest.OTHER_PASSWORD);
    push("orderpickupbyotherdriver", "{\"id\":\"o1003\",\"type\":\"VAN_ORDER\"}");
    waitFor(() -> !ids(list).contains("o1003") && ids(list).contains(placed));
  }

  /** Starts the app, signs in through the form and opens the home screen it routes to. */
  private static HomeActivity signedIn(String phone, String password) throws Exception {
    Intent next = shadowOf(StartRunner.launch(RuntimeEnvironment.getApplication())).getNextStartedActivity();
    while (next != null && StartRunner.LAUNCHER.equals(next.getComponent().getClassName())) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    assertNotNull("the launcher routes on", next);
    assertEquals(DriverLoginActivity.class.getName(), next.getComponent().getClassName());
    DriverLoginActivity form = Robolectric.buildActivity(DriverLoginActivity.class, next).setup().get();
    ((EditText) form.findViewById(R.id.usernameField)).setText(phone);
    ((EditText) form.findViewById(R.id.passwordField)).setText(password);
    form.findViewById(R.id.loginButton).performClick();
    waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
    Intent home = shadowOf(form).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
  }

  /** A push as the host hands it to the messaging service: its action and data. */
  private static void push(String action, String data) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WellariaFirebaseMessagingService.class)
        .setAction("com.google.android.c2dm.intent.RECEIVE").putExtra("action", action).putExtra("data", data);
    Robolectric.buildService(WellariaFirebaseMessagingService.class, intent).create().startCommand(0, 1);
  }

  /** The backend's answers to the request list since the driver last went on duty. */
  private static long loadsOnDuty() {
    List<String> log = StartRunner.backend().requests();
    int duty = 0;
    for (int i = 0; i < log.size(); i++) {
      duty = log.get(i).matches("PUT /(\\S*/)?drivers/self/status 200.*") ? i : duty;
    }
    return log.subList(duty, log.size()).stream().filter(r -> r.matches("GET /(\\S*/)?requests 200.*")).count();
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
