package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.wallet.WalletJobsTest;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.base.order.OrderRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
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
 * The request jobs through the real App and the backend stand-in: a signed-in driver on duty sees
 * the open pickup requests on the home screen, and takes one from its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class RequestJobsTest {
  static final String OTHER_PHONE = "62345678";
  static final String OTHER_PASSWORD = "other123";

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void homeListsTheOpenRequestsInTheChosenSort() throws Exception {
    List<String> open = openRequestIds(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    HomeActivity home = signedInHome();
    RequestListAdapter list = (RequestListAdapter) ((RecyclerView) home.findViewById(R.id.orderList)).getAdapter();
    waitFor(() -> list.getItemCount() == open.size());
    assertEquals(new HashSet<>(open), new HashSet<>(ids(list.getItems())));

    // The selected tab, Pickup, reads apart from the others.
    ViewGroup tabs = home.findViewById(R.id.navigation);
    assertTrue(tabs.getChildAt(0).isSelected());
    assertNotEquals(((TextView) tabs.getChildAt(1)).getCurrentTextColor(), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());

    // On duty at the backend, the switch says so and the rows show; the driver taps "Sort and
    // filter" on the toolbar, picks "by time" in the overlay and closes it.
    CompoundButton duty = home.findViewById(R.id.swDuty);
    waitFor(() -> duty.isChecked() && home.findViewById(R.id.orderList).isShown());
    View toolbar = home.findViewById(R.id.toolbar);
    String filter = home.getString(R.string.request_action_filter);
    waitFor(() -> described(toolbar, filter) != null && described(toolbar, filter).isShown()
        && described(toolbar, filter).getWidth() > 0);
    described(toolbar, filter).performClick();
    waitFor(home.findViewById(R.id.vgFilter)::isShown);
    home.findViewById(R.id.rbSortTime).performClick();
    home.findViewById(R.id.vgFilterBg).performClick();
    waitFor(() -> isByTime(list.getItems()) && list.getItemCount() == open.size());
    // The device keeps the choice: the home screen opens with it again.
    HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
    waitFor(() -> ((RadioGroup) again.findViewById(R.id.rgSort)).getCheckedRadioButtonId() == R.id.rbSortTime);
  }

  @Test
  public void aNewFixPutsTheNearestRequestFirst() throws Exception {
    RequestListAdapter list = (RequestListAdapter) ((RecyclerView) signedInHome().findViewById(R.id.orderList)).getAdapter();
    waitFor(() -> ids(list.getItems()).contains("o1003"));
    // The fused provider hands the tracker a fix by o1003's pickup in Kwun Tong; the list sorts nearest first.
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(22.3106);
    fix.setLongitude(114.225);
    new LocationUpdateReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(LocationUpdateReceiver.ACTION_LOCATION)
        .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Arrays.asList(fix))));
    waitFor(() -> "o1003".equals(list.getItems().get(0).getOrderId()));
  }

  @Test
  public void takingARequestGivesTheOrderToTheDriverAndOpensItsDetail() throws Exception {
    Intent detail = tapped(signedInHome(), "o1201");
    assertEquals(OrderRequestDetailActivity.class.getName(), detail.getComponent().getClassName());

    FragmentActivity screen = openedRequest(detail);
    confirmPickup(screen);
    Fragment success = dialog(screen, "LegacyPickupDetailFragment_message_dialog");
    assertEquals(screen.getString(R.string.request_pickup_success), messageOf(success));
    assertTrue(StartRunner.backend().requests().stream().anyMatch(r -> r.startsWith("POST /requests/o1201/pickup 200")));
    assertFalse(openRequestIds(StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD).contains("o1201"));

    // Its OK leads on to the order's own detail.
    ((DialogFragment) success).getDialog().findViewById(R.id.btnConfirm).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    while (next != null && !OrderDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
      next = shadowOf(screen).getNextStartedActivity();
    }
    assertNotNull("the order's detail opens", next);
    assertEquals("o1201", next.getStringExtra("key_order_id"));
  }

  @Test
  public void aRouteRequestOpensWithARowPerStop() throws Exception {
    HomeActivity home = signedInHome();
    Intent detail = tapped(home, "o1002");
    assertEquals(DeliveryRequestDetailActivity.class.getName(), detail.getComponent().getClassName());
    FragmentActivity screen = Robolectric.buildActivity(DeliveryRequestDetailActivity.class, detail).setup().get();
    ViewGroup routes = screen.findViewById(R.id.vgRoutes);
    // Seed o1002 has three stops; the route shows them all with their addresses, in order.
    waitFor(() -> textOf(routes).contains("1. 2 Sha Tin Centre Street\n2. 10 Tai Po Road\n3. 5 Castle Peak Road, Tsuen Wan\n"));
  }

  @Test
  public void takingARouteRequestGivesTheRouteToTheDriver() throws Exception {
    FragmentActivity screen = Robolectric.buildActivity(DeliveryRequestDetailActivity.class,
        tapped(signedInHome(), "o1203")).setup().get();
    waitFor(() -> textOf(screen.findViewById(R.id.vgRoutes)).contains("3. 4 Chai Wan Road"));
    screen.findViewById(R.id.btnPickupOrder).performClick();
    Fragment confirmation = dialog(screen, "DeliveryRequestDetailFragment_confirmation_dialog");
    ((DialogFragment) confirmation).getDialog().findViewById(R.id.btnConfirm).performClick();
    Fragment success = dialog(screen, "DeliveryRequestDetailFragment_pickup_success_dialog");
    assertEquals(screen.getString(R.string.request_pickup_success), messageOf(success));
    // The route is the driver's now: among its orders, not given back.
    JsonObject mine = JsonParser.parseString(call("GET", "orders", null, StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD)).getAsJsonObject();
    assertTrue(mine.toString(), mine.getAsJsonArray("driverroute").toString().matches(".*\"_id\":\"o1203\",\"status\":\"ON_GOING\".*"));

    // Its OK leads on to the route's delivery detail.
    ((DialogFragment) success).getDialog().findViewById(R.id.btnConfirm).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(DeliveryDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("o1203", next.getStringExtra("key_order_id"));
  }

  @Test
  public void aRequestAnotherDriverTookFirstShowsItIsTaken() throws Exception {
    HomeActivity home = signedInHome();
    FragmentActivity screen = openedRequest(new Intent(home, OrderRequestDetailActivity.class)
        .putExtra("key_order_id", "o1202"));
    // Another driver, on duty, takes it while the detail is open.
    call("PUT", "drivers/self/status", "status=1", OTHER_PHONE, OTHER_PASSWORD);
    call("POST", "requests/o1202/pickup", "", OTHER_PHONE, OTHER_PASSWORD);
    confirmPickup(screen);
    Fragment taken = dialog(screen, "LegacyPickupDetailFragment_message_dialog");
    assertEquals(screen.getString(R.string.request_takenbyother), messageOf(taken));
    ((DialogFragment) taken).getDialog().findViewById(R.id.btnConfirm).performClick();
    assertTrue(screen.isFinishing());
  }

  /**
   * The driver signs in, is on duty (the backend gives orders only to drivers on duty) and opens
   * the app: the launcher syncs and routes to the home screen.
   */
  private static HomeActivity signedInHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.signIn(app);
    call("PUT", "drivers/self/status", "status=1", StartRunner.DRIVER_PHONE, StartRunner.DRIVER_PASSWORD);
    Activity screen = StartRunner.launch(app);
    for (int hop = 0; hop < 3 && !(screen instanceof HomeActivity); hop++) {
      screen = StartRunner.start(shadowOf(screen).getNextStartedActivity());
    }
    return (HomeActivity) screen;
  }

  /** Taps a request's row in the home list; gives the screen it starts. */
  private static Intent tapped(HomeActivity home, String orderId) throws Exception {
    RecyclerView rows = home.findViewById(R.id.orderList);
    RequestListAdapter list = (RequestListAdapter) rows.getAdapter();
    waitFor(() -> ids(list.getItems()).contains(orderId));
    int position = ids(list.getItems()).indexOf(orderId);
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 1920);
    rows.scrollToPosition(position);
    rows.layout(0, 0, 1080, 1920);
    rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardOrder).performClick();
    return shadowOf(home).getNextStartedActivity();
  }

  /** The view under root that a screen reader names with these words (a toolbar action shows only its icon). */
  private static View described(View root, String words) {
    return WalletJobsTest.first(root, view -> words.contentEquals(String.valueOf(view.getContentDescription())));
  }

  /** The text of every shown TextView under a view. */
  private static String textOf(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return "";
    }
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "\n";
    }
    StringBuilder text = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text.append(textOf(((ViewGroup) view).getChildAt(i)));
    }
    return text.toString();
  }

  /** A request's detail, shown once its order has loaded; its pick-up confirmed. */
  private static FragmentActivity openedRequest(Intent intent) throws Exception {
    FragmentActivity screen = Robolectric.buildActivity(OrderRequestDetailActivity.class, intent).setup().get();
    waitFor(() -> screen.findViewById(R.id.vgAction).getVisibility() == View.VISIBLE);
    return screen;
  }

  private static void confirmPickup(FragmentActivity screen) throws Exception {
    screen.findViewById(R.id.btnPickUp).performClick();
    Fragment confirmation = dialog(screen, "LegacyPickupDetailFragment_confirmation_dialog");
    ((DialogFragment) confirmation).getDialog().findViewById(R.id.btnConfirm).performClick();
  }

  /** Waits (up to ten seconds) for the request detail (van or route) to show the dialog of a tag. */
  private static Fragment dialog(FragmentActivity screen, String tag) throws Exception {
    Fragment detail = screen.getSupportFragmentManager().findFragmentById(R.id.container);
    waitFor(() -> detail.getChildFragmentManager().findFragmentByTag(tag) != null
        && ((DialogFragment) detail.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null
        && (tag.endsWith("confirmation_dialog") || messageOf(detail.getChildFragmentManager().findFragmentByTag(tag)) != null));
    return detail.getChildFragmentManager().findFragmentByTag(tag);
  }

  private static String messageOf(Fragment dialog) {
    TextView message = ((DialogFragment) dialog).getDialog().findViewById(R.id.tvMessage);
    return message == null ? null : message.getText().toString();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    assertTrue("waited ten seconds", StartRunner.waitFor(condition));
  }

  private static boolean isByTime(List<OrderRequest> requests) {
    for (int i = 1; i < requests.size(); i++) {
      if (requests.get(i - 1).getOrderTime() > requests.get(i).getOrderTime()) {
        return false;
      }
    }
    return true;
  }

  private static List<String> ids(List<OrderRequest> requests) {
    List<String> ids = new ArrayList<>();
    for (OrderRequest request : requests) {
      ids.add(request.getOrderId());
    }
    return ids;
  }

  /** The open requests the backend offers a driver now, read before the screen shows them. */
  private static List<String> openRequestIds(String phone, String password) throws IOException {
    JsonObject page = JsonParser.parseString(call("GET", "requests", null, phone, password)).getAsJsonObject();
    List<String> ids = new ArrayList<>();
    for (String kind : new String[] {"vanorder", "driverroute"}) {
      for (JsonElement e : page.getAsJsonArray(kind)) {
        JsonObject order = e.getAsJsonObject();
        ids.add((order.has("_id") ? order.get("_id") : order.get("id")).getAsString());
      }
    }
    return ids;
  }

  /** A call to the backend stand-in as another client of it (a driver's own app), signed in by Basic. */
  public static String call(String method, String path, String form, String phone, String password) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(StartRunner.backend().baseUrl() + path).openConnection();
    connection.setRequestMethod(method);
    connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
        .encodeToString((phone + ":" + password).getBytes(StandardCharsets.UTF_8)));
    if (form != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    assertTrue(method + " " + path + " answered " + connection.getResponseCode(), connection.getResponseCode() < 300);
    try (InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
