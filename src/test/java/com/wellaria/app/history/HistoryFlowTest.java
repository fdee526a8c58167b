package com.wellaria.app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.job.JobManager;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wellaria.app.App;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.history.OrderExperienceCommentsActivity;
import com.wellaria.app.history.OtherCommentRejectOrderActivity;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.DeliveryFailureActivity;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.view.HistoryListAdapter;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.request.RequestJobsTest;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.wallet.WalletJobsTest;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.profile.driver.DriverProfile;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The driver's orders through the real App and the backend stand-in (orders seeded as taken by
 * driver d4, one per test; d1's past orders): an order worked through pick-up and delivery on its detail screen,
 * its signed proof of delivery, a route stop's delivery done or failed (its goods then taken back
 * to the sender, which completes the route), and the history tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class HistoryFlowTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void orderDetailMovesTheOrderThroughPickupAndDelivery() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, fromRecords(app, "o1101")).setup().get();
    View pickedUp = screen.findViewById(R.id.btnPickedUp);
    View complete = screen.findViewById(R.id.btnComplete);
    waitFor(pickedUp::isShown);
    assertEquals(View.GONE, complete.getVisibility());

    pickedUp.performClick();
    waitFor(() -> complete.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, pickedUp.getVisibility());

    complete.performClick();
    waitFor(() -> screen.findViewById(R.id.vgRating).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, complete.getVisibility());
  }

  @Test
  public void aSignedProofOfDeliveryIsSentWithTheCompletion() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, fromRecords(app, "o1102")).setup().get();
    View pickedUp = screen.findViewById(R.id.btnPickedUp);
    View complete = screen.findViewById(R.id.btnComplete);
    waitFor(pickedUp::isShown);
    pickedUp.performClick();
    waitFor(() -> complete.getVisibility() == View.VISIBLE);
    complete.performClick();

    Intent signing = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(CollectSignatureActivity.class.getName(), signing.getComponent().getClassName());
    Activity pad = Robolectric.buildActivity(CollectSignatureActivity.class, signing).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((SignaturePad) pad.findViewById(R.id.signaturePad)).setSignatureBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    pad.findViewById(hk.nornefen.app.driver2.R.id.btnConfirm).performClick();
    waitFor(pad::isFinishing);
    shadowOf(screen).receiveResult(signing, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    waitFor(() -> screen.findViewById(R.id.vgRating).getVisibility() == View.VISIBLE);
    assertTrue(backend("orders/o1102").contains("\"podDetails\":{\"signedBy\":\"Mak Ling\"}"));
    // The stored proof waits for its upload job.
    assertEquals(1, JobManager.instance().getAllJobRequestsForTag("job_pod_dispatcher").size());
  }

  @Test
  public void aRouteStopsDeliveryIsDeliveredOrFailsAndGoesBackUntilTheRouteCompletes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity stop = openStop(app, "o1103", 1);
    View delivered = stop.findViewById(R.id.btnDelivered);
    waitFor(() -> delivered.getVisibility() == View.VISIBLE);
    delivered.performClick();
    confirm(stop, "_dialog_delivery_confirmation");
    waitFor(() -> backend("routes/o1103").contains("\"status\":\"DROP_OFF_DONE\""));

    FragmentActivity failing = openStop(app, "o1104", 1);
    View failed = failing.findViewById(R.id.btnDeliveryFail);
    waitFor(() -> failed.getVisibility() == View.VISIBLE);
    failed.performClick();
    confirm(failing, "_tag_confirm_delivery_failure_dialog");
    // The return option picked, the reasons follow: the second one is sent with it.
    pickReason(failing, 1);
    waitFor(failing::isFinishing);
    assertTrue(sent("routes/o1104/deliveries/o1104-d1/status", "status=DROP_OFF_FAILED", "reason=RETURN_SENDER", "note=REFUSED"));
    assertTrue(backend("routes/o1104").contains("\"status\":\"DROP_OFF_FAILED\""));

    // The goods go back: the route offers the return, whose stop then starts its trip.
    FragmentActivity route = Robolectric.buildActivity(DeliveryDetailActivity.class, fromRecords(app, "o1104")).setup().get();
    View returnGoods = route.findViewById(R.id.btnReturnGoods);
    waitFor(() -> returnGoods.getVisibility() == View.VISIBLE);
    returnGoods.performClick();
    Intent backIntent = startedStop(route);
    FragmentActivity back = Robolectric.buildActivity(StopDetailActivity.class, backIntent).setup().get();
    View beginTrip = back.findViewById(R.id.btnBeginTrip);
    waitFor(() -> beginTrip.getVisibility() == View.VISIBLE);
    TextView address = back.findViewById(R.id.tvAddress);
    // It shows the sender's address, where the goods go back.
    waitFor(() -> "7 Shing Yip Street, Kwun Tong".equals(address.getText().toString()));
    beginTrip.performClick();
    waitFor(() -> backend("routes/o1104").contains("-return\",\"type\":\"RETURN_SENDER\",\"status\":\"ON_THE_WAY\""));
    View arrived = back.findViewById(R.id.btnArrivedReturn);
    waitFor(() -> arrived.getVisibility() == View.VISIBLE);
    arrived.performClick();
    View returned = back.findViewById(R.id.btnReturned);
    waitFor(() -> returned.getVisibility() == View.VISIBLE);
    returned.performClick();
    waitFor(() -> backend("routes/o1104").contains("\"status\":\"RETURN_TO_SENDER_DONE\""));

    // Its only delivery back, the return stop completes the route, which then offers no action.
    View completed = back.findViewById(R.id.btnCompleted);
    waitFor(() -> completed.getVisibility() == View.VISIBLE);
    completed.performClick();
    waitFor(back::isFinishing);
    assertTrue(backend("routes/o1104").startsWith("{\"_id\":\"o1104\",\"status\":\"COMPLETED\""));
    shadowOf(route).receiveResult(backIntent, shadowOf(back).getResultCode(), null);
    waitFor(() -> route.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    assertEquals(View.GONE, route.findViewById(R.id.vgAction).getVisibility());
  }

  @Test
  public void theWarehousePickedAtAFailedDropOffTakesTheGoodsAndEndsTheRoute() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity failing = openStop(app, "o1105", 1);
    View failed = failing.findViewById(R.id.btnDeliveryFail);
    waitFor(() -> failed.getVisibility() == View.VISIBLE);
    failed.performClick();
    confirm(failing, "_tag_confirm_delivery_failure_dialog", 1);
    pickReason(failing, 0);
    // The stop is done: its screen closes, the goods are at the warehouse and the route ends.
    waitFor(failing::isFinishing);
    assertTrue(sent("routes/o1105/deliveries/o1105-d1/status", "status=RETURN_TO_WELLARIA_DONE", "reason=RETURN_WELLARIA", "note=NO_ONE_HOME"));
    assertTrue(backend("routes/o1105").startsWith("{\"_id\":\"o1105\",\"status\":\"COMPLETED\""));
  }

  @Test
  public void aRouteOfTwoDropOffsIsPickedUpDeliveredStopByStopAndCompletes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity route = Robolectric.buildActivity(DeliveryDetailActivity.class, fromRecords(app, "o1106")).setup().get();
    tap(route, R.id.btnBeginTrip);
    tap(route, R.id.btnArrivedPickup);
    tap(route, R.id.btnPickedUp);
    confirm(route, "_tag_confirm_pick_up_dialog");
    // Both deliveries leave the pick-up: the next stop is the first drop-off.
    tap(route, R.id.btnNextStop);
    waitFor(() -> backend("routes/o1106").contains("\"status\":\"ON_THE_WAY\""));
    assertTrue(sent("routes/o1106/stops/o1106-s1/status", "status=ON_THE_WAY"));
    tap(route, R.id.btnArrivedDelivery);
    tap(route, R.id.btnDelivered);
    confirm(route, "_dialog_delivery_confirmation");
    waitFor(() -> sent("routes/o1106/deliveries/o1106-d1/status", "status=DROP_OFF_DONE"));

    // The second drop-off, on its own stop screen: its own delivery is the one delivered.
    FragmentActivity stop = openStop(route, 2);
    tap(stop, R.id.btnBeginTrip);
    tap(stop, R.id.btnArrivedDelivery);
    tap(stop, R.id.btnDelivered);
    confirm(stop, "_dialog_delivery_confirmation");
    waitFor(() -> backend("routes/o1106").startsWith("{\"_id\":\"o1106\",\"status\":\"COMPLETED\""));
    assertTrue(sent("routes/o1106/deliveries/o1106-d2/status", "status=DROP_OFF_DONE"));
  }

  @Test
  public void aLowRatingForAnotherReasonGoesOnToTheCommentsWhichAreSent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.launch(app);
    StartRunner.signIn(app);
    // One of d1's past orders.
    FragmentActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
        fromRecords(app, "HistoryCompletedFragment", "o0902")).setup().get();
    tap(order, R.id.vgRating);
    Fragment screen = order.getSupportFragmentManager().getFragments().get(0);
    waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("_rate_order") != null);
    shadowOf(Looper.getMainLooper()).idle();
    View rating = screen.getChildFragmentManager().findFragmentByTag("_rate_order").requireView();
    withText(rating, "Bad").performClick();
    RecyclerView reasons = (RecyclerView) ((ViewGroup) rating).getChildAt(5);
    waitFor(() -> reasons.getChildCount() == 2);
    ((View) withText(reasons, "Other").getParent()).performClick();
    withText(rating, "Confirm").performClick();

    // The rating saved, the detail's stars show it and the comments screen opens.
    waitFor(() -> ((RatingBar) order.findViewById(R.id.rb_order_rating)).getRating() == 2);
    submitComments(order, OrderExperienceCommentsActivity.class, "The lift was out of order");
    assertTrue(sent("driver-orders/o0902", "\"rating\":2", "\"reasonId\":\"OTHER_REASON\"", "\"comment\":\"The lift was out of order\""));
  }

  /** The driver's comments on a rating go out without the main thread, which the test holds till they have. */
  @Test
  public void theCommentsOnARatingGoOutOffTheMainThread() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.launch(app);
    StartRunner.signIn(app);
    Activity comments = Robolectric.buildActivity(OrderExperienceCommentsActivity.class,
        new Intent(app, OrderExperienceCommentsActivity.class).putExtra("order_id", "o0901").putExtra("rating", 3)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) comments.findViewById(R.id.etComments)).setText("Parked at the back");
    comments.findViewById(R.id.btnSubmit).performClick();
    for (int i = 0; i < 100 && !sent("driver-orders/o0901", "Parked at the back"); i++) {
      Thread.sleep(50);
    }
    assertTrue(sent("driver-orders/o0901", "\"rating\":3", "\"comment\":\"Parked at the back\""));
    waitFor(comments::isFinishing);
  }

  @Test
  public void aRejectionForAListedReasonIsSentAndTheOrderScreenCloses() throws Exception {
    FragmentActivity order = reject("o1111", "The pick-up is too far");
    // The order leaves the driver: its screen closes with the result Records reloads on.
    waitFor(order::isFinishing);
    assertEquals(1001, shadowOf(order).getResultCode());
    assertTrue(sent("driver-orders/o1111", "\"status\":\"REJECTED\"", "\"reasonId\":\"TOO_FAR\""));
  }

  @Test
  public void aRejectionForAnotherReasonSendsTheDriversRemarks() throws Exception {
    FragmentActivity order = reject("o1110", "Other");
    Activity remarks = submitComments(order, OtherCommentRejectOrderActivity.class, "The van broke down");
    assertTrue(sent("driver-orders/o1110", "\"status\":\"REJECTED\"", "\"reasonId\":\"OTHER\"", "\"remarks\":\"The van broke down\""));
    shadowOf(order).receiveResult(remarks.getIntent(), shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());
    waitFor(order::isFinishing);
    assertEquals(1001, shadowOf(order).getResultCode());
  }

  /**
   * The order's screen opened from Records by driver d4: Cancel order in its menu, Yes, Call now,
   * and that reason picked and confirmed in the rejection dialog.
   */
  private static FragmentActivity reject(String orderId, String reason) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity order = Robolectric.buildActivity(OrderDetailActivity.class, fromRecords(app, orderId)).setup().get();
    waitFor(() -> order.findViewById(R.id.btnPickedUp).isShown());
    assertTrue(shadowOf(order).clickMenuItem(R.id.action_cancel));
    confirm(order, "PickupDetailFragment_cancel_order_dialog");
    confirm(order, "PickupDetailFragment_message_dialog");
    Fragment screen = order.getSupportFragmentManager().getFragments().get(0);
    waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("_reject_order") != null);
    shadowOf(Looper.getMainLooper()).idle();
    View reasons = screen.getChildFragmentManager().findFragmentByTag("_reject_order").requireView();
    RecyclerView list = reasons.findViewById(R.id.rvReasons);
    waitFor(() -> list.getChildCount() == 3);
    ((View) withText(list, reason).getParent()).performClick();
    withText(reasons, "Confirm").performClick();
    return order;
  }

  /**
   * The comments screen of that class the order screen started for a result, once it has: the
   * driver writes the text and submits it, and the screen closes. The closed screen.
   */
  private static Activity submitComments(Activity order, Class<? extends Activity> screen, String text) throws Exception {
    AtomicReference<Intent> next = new AtomicReference<>();
    waitFor(() -> {
      ShadowActivity.IntentForResult started = shadowOf(order).getNextStartedActivityForResult();
      if (started != null && started.intent.getComponent() != null
          && screen.getName().equals(started.intent.getComponent().getClassName())) {
        next.set(started.intent);
      }
      return next.get() != null;
    });
    Activity comments = Robolectric.buildActivity(screen, next.get()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) comments.findViewById(R.id.etComments)).setText(text);
    comments.findViewById(R.id.btnSubmit).performClick();
    waitFor(comments::isFinishing);
    return comments;
  }

  /** The first view under root showing that text. */
  private static View withText(View root, String text) {
    return WalletJobsTest.find(root, text);
  }

  /** The order's row in Records' ongoing list, tapped: the detail screen it starts. */
  private static Intent fromRecords(Application app, String orderId) throws Exception {
    return fromRecords(app, "HistoryOngoingFragment", orderId);
  }

  /** The order's row in that list of Records, tapped: the detail screen it starts. */
  private static Intent fromRecords(Application app, String list, String orderId) throws Exception {
    return fromRecords(records(app, list), list, orderId);
  }

  private static Intent fromRecords(HistoryTabFragment tabs, String list, String orderId) throws Exception {
    FragmentActivity home = tabs.requireActivity();
    RecyclerView rows = tabs.getChildFragmentManager().findFragmentByTag(list).getView().findViewById(R.id.orderList);
    AtomicReference<Integer> row = new AtomicReference<>();
    waitFor(() -> {
      if (rows.getAdapter() != null) {
        List<OrderRequest> items = ((HistoryListAdapter) rows.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
          if (orderId.equals(items.get(i).getOrderId())) {
            row.set(i);
          }
        }
      }
      return row.get() != null;
    });
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    View tapped = rows.findViewHolderForAdapterPosition(row.get()).itemView;
    // The row names where the order goes from and to: its first and last stops' districts.
    assertTrue(orderId, ((TextView) tapped.findViewById(R.id.tvFrom)).length() > 0 && ((TextView) tapped.findViewById(R.id.tvTo)).length() > 0);
    tapped.performClick();
    return shadowOf(home).getNextStartedActivityForResult().intent;
  }

  /**
   * Records, reached by its tab on the home screen, showing that list of orders (the ongoing one
   * first, another one picked in the filter).
   */
  private static HistoryTabFragment records(Application app, String list) throws Exception {
    FragmentActivity start = Robolectric.buildActivity(HomeActivity.class,
        new Intent(app, HomeActivity.class).putExtra("key_target_fragment", "GO_TO_PICKUP_LIST")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    withText(start.findViewById(R.id.navigation), "Records").performClick();
    Intent tab = shadowOf(start).getNextStartedActivity();
    while (tab.getComponent() == null || !HomeActivity.class.getName().equals(tab.getComponent().getClassName())) {
      tab = shadowOf(start).getNextStartedActivity();
    }
    FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, tab).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    HistoryTabFragment tabs = (HistoryTabFragment) home.getSupportFragmentManager().findFragmentByTag("GO_TO_ORDERS");
    if (list.equals("HistoryCompletedFragment")) {
      assertTrue(shadowOf(home).clickMenuItem(R.id.action_filter));
      shadowOf(Looper.getMainLooper()).idle();
      withText(tabs.requireView().findViewById(R.id.llFilter), "Completed").performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    return tabs;
  }

  /** The button once the screen shows it, tapped. */
  private static void tap(Activity screen, int id) throws InterruptedException {
    View button = screen.findViewById(id);
    waitFor(() -> button.getVisibility() == View.VISIBLE && button.isShown());
    button.performClick();
  }

  /** The delivery failure reasons the stop screen opened: that reason picked and confirmed. */
  private static void pickReason(FragmentActivity stop, int index) throws Exception {
    Intent reasons = shadowOf(stop).getNextStartedActivityForResult().intent;
    assertEquals(DeliveryFailureActivity.class.getName(), reasons.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(DeliveryFailureActivity.class, reasons).setup().get();
    RadioGroup group = screen.findViewById(R.id.rgReasons);
    waitFor(() -> group.getChildCount() == 2);
    assertEquals("The recipient refused the goods", ((RadioButton) group.getChildAt(1)).getText().toString());
    ((RadioButton) group.getChildAt(index)).performClick();
    screen.findViewById(R.id.btnConfirm).performClick();
    waitFor(screen::isFinishing);
    shadowOf(stop).receiveResult(reasons, shadowOf(screen).getResultCode(), null);
  }

  /** Whether the stand-in took a request to that path carrying those fields. */
  private static boolean sent(String path, String... fields) {
    for (String line : StartRunner.backend().requests()) {
      if (line.contains(path) && line.contains(" 200 ") && Arrays.stream(fields).allMatch(line::contains)) {
        return true;
      }
    }
    return false;
  }

  /** The route's detail screen, then the stop's screen as a tap on the stop's row opens it. */
  private static FragmentActivity openStop(Application app, String routeId, int index) throws Exception {
    return openStop(Robolectric.buildActivity(DeliveryDetailActivity.class, fromRecords(app, routeId)).setup().get(), index);
  }

  private static FragmentActivity openStop(FragmentActivity route, int index) throws Exception {
    ViewGroup stops = route.findViewById(R.id.vgRoutes);
    // A row opens its stop once its address is converted: until then it is disabled.
    waitFor(() -> stops.getChildCount() > 0 && ((ViewGroup) stops.getChildAt(0)).getChildCount() > index
        && ((ViewGroup) stops.getChildAt(0)).getChildAt(index).isEnabled());
    ((ViewGroup) stops.getChildAt(0)).getChildAt(index).performClick();
    return Robolectric.buildActivity(StopDetailActivity.class, startedStop(route)).setup().get();
  }

  /** The stop screen the route screen started, past the location permission request it may make first. */
  private static Intent startedStop(Activity route) {
    Intent next = shadowOf(route).getNextStartedActivityForResult().intent;
    while (next.getComponent() == null || !StopDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
      next = shadowOf(route).getNextStartedActivityForResult().intent;
    }
    return next;
  }

  /** The stop screen's dialog of that tag, confirmed (with the return option of that index). */
  private static void confirm(FragmentActivity stop, String tag, int... option) throws Exception {
    Fragment screen = stop.getSupportFragmentManager().getFragments().get(0);
    waitFor(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    if (option.length > 0) {
      ((RadioButton) ((RadioGroup) dialog.findViewById(R.id.rgReturnOption)).getChildAt(option[0])).setChecked(true);
    }
    dialog.findViewById(R.id.btnConfirm).performClick();
  }

  /** What the backend stand-in holds now, as driver d4 reads it. */
  private static String backend(String path) {
    try {
      HttpURLConnection connection = (HttpURLConnection)
          new URL(System.getProperty(ApiConfiguration.API_URL) + path).openConnection();
      connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
          .encodeToString((PHONE + ":" + PASSWORD).getBytes()));
      try (InputStream in = connection.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void historyTabsShowTheDriversPastOrdersFromTheBackend() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.launch(app);
    StartRunner.signIn(app);
    HistoryTabFragment tabs = records(app, "HistoryCompletedFragment");
    RecyclerView list = tabs.getChildFragmentManager().findFragmentByTag("HistoryCompletedFragment").getView().findViewById(R.id.orderList);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    List<String> shown = new ArrayList<>();
    for (OrderRequest order : ((HistoryListAdapter) list.getAdapter()).getItems()) {
      shown.add(order.getOrderId());
    }
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("o0902", "o0901")));
    assertTrue(shown.toString(), shown.indexOf("o0902") < shown.indexOf("o0901"));
    assertTrue(shown.toString(), !shown.contains("o1103") && !shown.contains("o1001"));
  }

  @Test
  public void recordsReloadWhenBackInFrontAfterAnOrderScreenClosed() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
        records(app, "HistoryOngoingFragment").requireActivity().getIntent()).setup();
    shadowOf(Looper.getMainLooper()).idle();
    HistoryTabFragment tabs = (HistoryTabFragment) home.get().getSupportFragmentManager().findFragmentByTag("GO_TO_ORDERS");
    // An order's screen opened from its row, and closed with Back.
    Intent order = fromRecords(tabs, "HistoryOngoingFragment", "o1109");
    home.pause();
    shadowOf(home.get()).receiveResult(order, Activity.RESULT_CANCELED, null);
    home.resume();
    // Later, away from Records, the driver takes a request; back in Records it is listed.
    home.pause();
    RequestJobsTest.call("PUT", "drivers/self/status", "status=1", PHONE, PASSWORD);
    RequestJobsTest.call("POST", "requests/o1001/pickup", "", PHONE, PASSWORD);
    home.resume();
    RecyclerView list = tabs.getChildFragmentManager().findFragmentByTag("HistoryOngoingFragment").getView().findViewById(R.id.orderList);
    waitFor(() -> ((HistoryListAdapter) list.getAdapter()).getItems().stream().anyMatch(o -> "o1001".equals(o.getOrderId())));
  }

  /**
   * The launcher's first start (it syncs the settings, then routes on), then driver d4 signs in
   * through the app component's login component, as StartRunner.signIn does for d1: the orders
   * these tests complete pay d4, and d1's wallet and notifications stay as seeded for the others.
   */
  private static void signIn(Application app) throws Exception {
    StartRunner.launch(app);
    AtomicReference<Object> answer = new AtomicReference<>();
    ((App) app).createAppComponent().getLoginComponent().login(PHONE, PASSWORD,
        new Callback<DriverProfile>().setOnSuccessListener(answer::set).setOnFailureListener(answer::set));
    waitFor(() -> answer.get() != null);
    assertTrue(String.valueOf(answer.get()), answer.get() instanceof DriverProfile);
  }

  /** Driver d4 of stubs/server/seed.json, who has taken the orders these tests work through. */
  private static final String PHONE = "65678901";
  private static final String PASSWORD = "route123";

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    assertTrue("in time", StartRunner.waitFor(condition));
  }
}
