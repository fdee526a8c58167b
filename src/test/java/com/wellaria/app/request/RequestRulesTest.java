/*
 * Checks the request and history rules on their own classes, outside any screen or backend. Sort,
 * filter and district choices run on real adapter and presenter objects built with stubbed
 * suppliers, trampoline schedulers and shared preferences. Their stores and views are replaced by
 * small overrides or reflective proxies. The order-state rules read RouteOrder and Stop objects
 * that route and stop build from JSON through Gson, with route also calling mapDeliveries. Each
 * state case therefore comes down to a few status strings.
 */
package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import android.location.Location;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.LocalRequestsStore;
import java.util.Locale;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.contract.ViewAttachable;

import com.google.android.gms.location.LocationServices;
import com.wellaria.app.request.enums.DeliveryStopType;
import com.wellaria.app.request.multidelivery.order.DeliveryItem;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;
import com.wellaria.app.request.view.RequestListPresenterView;
import com.wellaria.app.request.view.StatusOrderComparator;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.request.RequestStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.District;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.StatusHelper;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;
import com.wellaria.base.presenter.AbstractPresenter;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the request and history screens rest on: the request list's sort, which parcels a stop
 * can take, the district filter, which action button an order state shows and where a stop's goods
 * go next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestRulesTest {

  @Test
  public void requestsSortByTimeCategoryWithUnknownLast() {
    // The categories start out of order and include the unknown "odd", so every position in the
    // expected list is the comparator's doing.
    List<String> categories = new ArrayList<>(Arrays.asList("FUTURE", "odd", "TODAY", "URGENT", "NOW", "TOMORROW", "IMMEDIATE"));
    Collections.sort(categories, new StatusOrderComparator());
    // Known categories rank from most urgent to furthest ahead, and anything unknown goes after
    // them all.
    assertEquals(Arrays.asList("URGENT", "IMMEDIATE", "NOW", "TODAY", "TOMORROW", "FUTURE", "odd"), categories);
  }

  @Test
  public void requestListSortsByOrderTimeOrNearestOriginAndFiltersByCategory() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("request_list", Context.MODE_PRIVATE);
    AppPreference preference = new AppPreference(context, null, "HK", "HK", "en");
    // Gson turns "{}" into a City with no fields set, which is all these Settings rest on.
    Settings settings = new Settings(new Gson().fromJson("{}", City.class), null);
    // Every request reads TODAY from this binder whatever its time. The category each request
    // reports for itself comes from request below.
    OrderTimeStatusBinder timeFormatter = new OrderTimeStatusBinder(context, Locale.US, () -> null, () -> settings, null) {
      @Override public String getTimeCategory(long orderTime) {
        return "TODAY";
      }
    };
    // The values make the two sorts disagree. By time: unknown (100), near (200), far (300). By
    // distance from the driver at 22.28, 114.16: near at 22.30, 114.17 is closer than far at
    // 22.40, 114.20, and unknown has no origin.
    OrderRequest far = request("far", 300L, new LatLng(22.40, 114.20), "TODAY");
    OrderRequest near = request("near", 200L, new LatLng(22.30, 114.17), "TODAY");
    OrderRequest unknown = request("unknown", 100L, null, "URGENT");
    // The store answers at once, in an order that matches neither sort, so any order seen
    // afterwards is the adapter's doing.
    IRequestsStore store = new LocalRequestsStore(prefs) {
      @Override public void getRequests(Callback<List<OrderRequest>> callback) {
        callback.onSuccess(Arrays.asList(far, unknown, near));
      }
    };
    // Trampoline schedulers run the adapter's work on the calling thread, so each call below has
    // finished before its assertion.
    RequestListAdapter adapter = new RequestListAdapter(context, () -> null, () -> null, () -> null, () -> null,
        () -> null, () -> store, () -> null, () -> timeFormatter, null, Schedulers.trampoline(),
        Schedulers.trampoline(), Schedulers.trampoline(), () -> settings, () -> preference, () -> null,
        ActiveOrderInfoStore::new, RequestSortingHelper::new);
    List<List<OrderRequest>> shown = new ArrayList<>();
    // Each list handed to the callback is copied, keeping a history of what was shown.
    adapter.setCallback(items -> shown.add(new ArrayList<>(items)));
    adapter.refreshItems();

    // Sort 1 orders by time, and UNDEFINED keeps all three requests.
    adapter.sortAndFilter(1, "UNDEFINED");
    assertEquals(Arrays.asList(unknown, near, far), adapter.getItems());
    Location driver = new Location("test");
    driver.setLatitude(22.28);
    driver.setLongitude(114.16);
    // Sort 0 orders by distance from this location, and the request without an origin goes last.
    adapter.setLocation(driver);
    adapter.sortAndFilter(0, "UNDEFINED");
    assertEquals(Arrays.asList(near, far, unknown), adapter.getItems());
    // The TODAY filter drops unknown, whose own category is URGENT, and keeps the distance order.
    adapter.sortAndFilter(0, "TODAY");
    assertEquals(Arrays.asList(near, far), adapter.getItems());
    adapter.sortAndFilter(1, "NOW");
    // This check reads the last list passed to the callback rather than getItems, so it covers
    // what the callback received.
    assertEquals(Arrays.asList(unknown), shown.get(shown.size() - 1));
  }

  @Test
  public void newSortingOnlyForEnabledCitiesAndListedDriverIdEndings() {
    RequestSortingHelper helper = new RequestSortingHelper();
    // Entries are trimmed; "x" and the empty entry after the trailing comma are dropped.
    List<String> suffixes = helper.parseDriverIdSuffixes(" 7, x, 12 ,");
    assertEquals(Arrays.asList("7", "12"), suffixes);
    // True only when the city is enabled and the id ends with a listed suffix: 40012 ends in 12,
    // 40013 in neither.
    assertTrue(helper.shouldUseNewSorting(true, "40012", suffixes));
    assertFalse(helper.shouldUseNewSorting(true, "40013", suffixes));
    assertFalse(helper.shouldUseNewSorting(false, "40012", suffixes));
    // With suffixes parsed from null, even an id ending in 7 is not chosen.
    assertFalse(helper.shouldUseNewSorting(true, "40017", helper.parseDriverIdSuffixes(null)));
  }

  @Test
  public void districtFilterOffersEnabledNamedRegionsByIdAfterAllDistricts() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("request_rules", Context.MODE_PRIVATE);
    // One preferences file backs every store the Cache takes.
    Cache cache = new Cache(context, prefs, prefs, Gson::new, prefs);
    // Five regions: two usable ones listed out of id order, then one with no key, one disabled and
    // one with an empty name. The expected results show none of the last three is offered.
    cache.setDistrict("{\"regions\":[{\"id\":2,\"key\":\"kln\",\"name\":\"Kowloon\"},"
        + "{\"id\":1,\"key\":\"hk\",\"name\":\"Island\"},{\"id\":3,\"name\":\"No key\"},"
        + "{\"id\":4,\"key\":\"off\",\"name\":\"Off\",\"isEnable\":false},{\"id\":5,\"key\":\"blank\",\"name\":\"\"}]}");
    // Every supplier except the cache's answers null, and setFilter still runs with them.
    RequestListPresenter presenter = new RequestListPresenter(context, new RequestStore(() -> null),
        new LocationProvider(context, LocationServices.getFusedLocationProviderClient(context)),
        () -> null, () -> null, () -> null, () -> cache, () -> null, () -> null, () -> null, () -> null,
        () -> null, Schedulers.trampoline(), Schedulers.trampoline(), () -> null,
        new PickupDisplacementTutorialProvider(prefs), () -> null);
    List<District> chosen = new ArrayList<>();
    // The proxy records each district passed to setDistrict and answers null to every call. A view
    // method returning a primitive would therefore throw if the presenter called it.
    RequestListPresenterView view = (RequestListPresenterView) Proxy.newProxyInstance(
        RequestListPresenterView.class.getClassLoader(), new Class<?>[] {RequestListPresenterView.class},
        (proxy, method, args) -> {
          if (method.getName().equals("setDistrict")) {
            chosen.add((District) args[0]);
          }
          return null;
        });
    // The presenter keeps its view holder in AbstractPresenter's private field view. The proxy is
    // attached through the ViewAttachable read from that field by reflection.
    java.lang.reflect.Field proxyField = AbstractPresenter.class.getDeclaredField("view");
    proxyField.setAccessible(true);
    ((ViewAttachable<RequestListPresenterView>) proxyField.get(presenter)).attach(view);

    // Index 0 means all districts, and the offered regions follow in id order: 1 gives Island (id
    // 1), 2 gives Kowloon (id 2). Index 3 lies past the two offered regions, and it gives null
    // like 0.
    presenter.setFilter(1);
    presenter.setFilter(2);
    presenter.setFilter(0);
    presenter.setFilter(3);
    assertEquals("Island", chosen.get(0).getName());
    assertEquals("Kowloon", chosen.get(1).getName());
    assertNull(chosen.get(2));
    assertNull(chosen.get(3));
  }

  @Test
  public void selectAllTakesOnlyParcelsReadyForTheStop() {
    MultiDeliveryParcelListViewModel viewModel = new MultiDeliveryParcelListViewModel();
    // Observers are attached so both LiveData are active while the test reads their values.
    viewModel.getSelectedCount().observeForever(count -> { });
    viewModel.isDisplayView().observeForever(hidden -> { });

    // With a PICKUP stop, selectAll picks only the item whose status is READY_FOR_PICKUP.
    viewModel.setStopType(DeliveryStopType.PICKUP);
    viewModel.selectAll();
    assertEquals(Collections.singletonList("READY_FOR_PICKUP"), selectedStatuses(viewModel));
    assertEquals(1, (int) viewModel.getSelectedCount().getValue());

    viewModel.unSelectAll();
    // After clearing, a DROP stop selects only the PICK_UP_DONE item.
    viewModel.setStopType(DeliveryStopType.DROP);
    viewModel.selectAll();
    assertEquals(Collections.singletonList("PICK_UP_DONE"), selectedStatuses(viewModel));

    // Clicking item 0, which selectAll left out, adds it to the selection: the count goes from 1
    // to 2, and isDisplayView turns false.
    viewModel.onClick(0);
    assertEquals(2, (int) viewModel.getSelectedCount().getValue());
    assertFalse(viewModel.isDisplayView().getValue());
  }

  @Test
  public void actionButtonFollowsTheRouteThroughPickupAndDropOff() {
    // Arguments are the order status, first stop status, second stop status and delivery status.
    // At the first stop the button goes BEGIN_TRIP, ARRIVED_PICKUP, then PICKUP; once goods are
    // picked up it shows NEXT_STOP, then ARRIVED_DELIVERY and DELIVER at the second stop. A
    // completed order gets UNDEFINED.
    assertEquals("BEGIN_TRIP", ButtonDetail.getDetailStatus(route("ON_GOING", "NONE", "NONE", "READY_FOR_PICKUP")));
    assertEquals("ARRIVED_PICKUP", ButtonDetail.getDetailStatus(route("ON_GOING", "ON_THE_WAY", "NONE", "READY_FOR_PICKUP")));
    assertEquals("PICKUP", ButtonDetail.getDetailStatus(route("ON_GOING", "ARRIVED", "NONE", "READY_FOR_PICKUP")));
    assertEquals("NEXT_STOP", ButtonDetail.getDetailStatus(route("ON_GOING", "ARRIVED", "NONE", "PICK_UP_DONE")));
    assertEquals("ARRIVED_DELIVERY", ButtonDetail.getDetailStatus(route("ON_GOING", "ARRIVED", "ON_THE_WAY", "PICK_UP_DONE")));
    assertEquals("DELIVER", ButtonDetail.getDetailStatus(route("ON_GOING", "ARRIVED", "ARRIVED", "PICK_UP_DONE")));
    assertEquals("UNDEFINED", ButtonDetail.getDetailStatus(route("COMPLETED", "ARRIVED", "ARRIVED", "PICK_UP_DONE")));
  }

  @Test
  public void purchaseIsEnteredBeforeThePickupAndCancelOnlyBeforeIt() {
    // HELPBUY with GOODS_AMOUNT_CONFIRMATION makes an arrived pick-up ask for the purchase. It
    // shows INPUT_PURCHASE with no costOfGoods, EDIT_PURCHASE once an amount exists, and plain
    // PICKUP only after isAmountConfirmed.
    String helpBuy = "\"deliveryAttrs\":[\"HELPBUY\",\"GOODS_AMOUNT_CONFIRMATION\"]";
    assertEquals("INPUT_PURCHASE", ButtonDetail.getDetailStatus(
        route("ON_GOING", "ARRIVED", "NONE", "READY_FOR_PICKUP", helpBuy)));
    assertEquals("EDIT_PURCHASE", ButtonDetail.getDetailStatus(
        route("ON_GOING", "ARRIVED", "NONE", "READY_FOR_PICKUP", helpBuy + ",\"costOfGoods\":{\"amount\":50}")));
    RouteOrder confirmed = route("ON_GOING", "ARRIVED", "NONE", "READY_FOR_PICKUP",
        helpBuy + ",\"costOfGoods\":{\"amount\":50},\"helpBuy\":{\"isAmountConfirmed\":true}");
    assertEquals("PICKUP", ButtonDetail.getDetailStatus(confirmed));
    // A delivery still in INIT gives PENDING_TRIP instead of BEGIN_TRIP.
    assertEquals("PENDING_TRIP", ButtonDetail.getDetailStatus(route("ON_GOING", "NONE", "NONE", "INIT")));

    // Cancel is allowed while the order is ON_GOING and the goods aren't picked up. Picked-up
    // goods or a completed order rule it out.
    assertTrue(ButtonDetail.isCancellable(confirmed));
    assertFalse(ButtonDetail.isCancellable(route("ON_GOING", "ARRIVED", "NONE", "PICK_UP_DONE")));
    assertFalse(ButtonDetail.isCancellable(route("COMPLETED", "ARRIVED", "NONE", "READY_FOR_PICKUP")));
  }

  @Test
  public void failedDropOffShowsReturnGoodsThenTheReturnStopsOwnSteps() {
    // Only this case puts a returnStops entry on the delivery; the cases below pass the return
    // stop straight to getDetailReturnStatus.
    assertEquals("RETURN_GOODS", ButtonDetail.getDetailStatus(route("ON_GOING", "ARRIVED", "ARRIVED", "DROP_OFF_FAILED",
        "\"deliveryAttrs\":[],\"returnStops\":[{\"_id\":\"r1\",\"status\":\"NONE\",\"type\":\"RETURN_SENDER\"}]")));
    RouteOrder order = route("ON_GOING", "ARRIVED", "ARRIVED", "DROP_OFF_FAILED");
    // The return stop's own status steps through BEGIN_TRIP and ARRIVED_RETURN. On arrival the
    // result depends on its type, RETURN or RETURN_WAREHOUSE. Once the delivery reads
    // RETURN_TO_SENDER_DONE, the result is COMPLETE.
    assertEquals("BEGIN_TRIP", ButtonDetail.getDetailReturnStatus(order, stop("NONE", "RETURN_SENDER")));
    assertEquals("ARRIVED_RETURN", ButtonDetail.getDetailReturnStatus(order, stop("ON_THE_WAY", "RETURN_SENDER")));
    assertEquals("RETURN", ButtonDetail.getDetailReturnStatus(order, stop("ARRIVED", "RETURN_SENDER")));
    assertEquals("RETURN_WAREHOUSE", ButtonDetail.getDetailReturnStatus(order, stop("ARRIVED", "RETURN_WELLARIA")));
    assertEquals("COMPLETE", ButtonDetail.getDetailReturnStatus(
        route("ON_GOING", "ARRIVED", "ARRIVED", "RETURN_TO_SENDER_DONE"), stop("ARRIVED", "RETURN_SENDER")));
  }

  @Test
  public void dropOffStopSendsGoodsOnByTheirDeliveryState() {
    // The drop-off stop's next step follows the delivery status: picked-up goods go to the
    // destination, a failed drop-off goes back to the sender, and a failed return gives
    // RETURN_TO_WELLARIA. Delivered goods need nothing more.
    assertEquals("DELIVERY_TO_DESTINATION", dropOffNext("PICK_UP_DONE"));
    assertEquals("RETURN_TO_SENDER", dropOffNext("DROP_OFF_FAILED"));
    assertEquals("RETURN_TO_WELLARIA", dropOffNext("RETURN_TO_SENDER_FAILED"));
    assertEquals("UNDEFINED", dropOffNext("DROP_OFF_DONE"));
  }

  private static String dropOffNext(String deliveryStatus) {
    // Reads stop index 1, the drop-off, of a route whose pick-up stop has ARRIVED.
    return StatusHelper.DeliveryDetail.getDetailStatus(
        route("ON_GOING", "ARRIVED", "NONE", deliveryStatus).getStops().get(1));
  }

  /** A two-stop route with one delivery from the first stop to the second, as the server sends it. */
  private static RouteOrder route(String status, String pickupStatus, String dropOffStatus, String deliveryStatus) {
    // The default delivery has an empty deliveryAttrs, so no purchase steps apply.
    return route(status, pickupStatus, dropOffStatus, deliveryStatus, "\"deliveryAttrs\":[]");
  }

  private static RouteOrder route(String status, String pickupStatus, String dropOffStatus, String deliveryStatus,
      String deliveryFields) {
    // deliveryFields is pasted raw after the delivery's status, so it must be one or more valid
    // JSON members with no leading comma.
    String json = "{\"_id\":\"o1\",\"status\":\"" + status + "\","
        + "\"stops\":[{\"_id\":\"s1\",\"status\":\"" + pickupStatus + "\"},"
        + "{\"_id\":\"s2\",\"status\":\"" + dropOffStatus + "\"}],"
        + "\"deliveries\":[{\"_id\":\"d1\",\"fromStopId\":\"s1\",\"toStopId\":\"s2\","
        + "\"fromStopIndex\":0,\"toStopIndex\":1,\"status\":\"" + deliveryStatus + "\"," + deliveryFields + "}]}";
    // mapDeliveries is applied to what Gson built, and its result is what the rules read.
    return new Gson().fromJson(json, RouteOrder.class).mapDeliveries();
  }

  private static Stop stop(String status, String type) {
    // Every return stop gets the id r1, the same id as the returnStops entry in the failed
    // drop-off case.
    return new Gson().fromJson("{\"_id\":\"r1\",\"status\":\"" + status + "\",\"type\":\"" + type + "\"}",
        Stop.class);
  }

  private static List<String> selectedStatuses(MultiDeliveryParcelListViewModel viewModel) {
    List<String> statuses = new ArrayList<>();
    // Statuses of the selected items, in list order, taken from the current itemList value.
    for (DeliveryItem item : viewModel.getItemList().getValue()) {
      if (item.isSelected()) {
        statuses.add(item.getStatus());
      }
    }
    return statuses;
  }

  /** A request that answers its ids, order time, origin and category, the things the list reads. */
  private static OrderRequest request(String name, long orderTime, LatLng origin, String category) {
    // The proxy implements only what the adapter calls. Any other method throws
    // UnsupportedOperationException naming it, so a new call from the adapter shows up at once.
    return (OrderRequest) Proxy.newProxyInstance(OrderRequest.class.getClassLoader(),
        new Class<?>[] {OrderRequest.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getId": case "getOrderId": return name;
            case "getOrderTime": return orderTime;
            case "getOrigin": return origin;
            case "getCategory": return category;
            case "getPickupDisplacement": return -1f;
            // The setters do nothing and getTimeCategory always answers null, so a category the
            // adapter sets is never read back.
            case "setTimeCategory": case "setPickupDisplacement": return null;
            case "getTimeCategory": return null;
            case "toString": return name;
            // equals is identity and hashCode agrees with it, so list assertions compare the very
            // same proxies. toString gives the name for readable failures.
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: throw new UnsupportedOperationException(method.getName());
          }
        });
  }
}
