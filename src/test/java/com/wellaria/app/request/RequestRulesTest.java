package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.app.request.enums.DeliveryStopType;
import com.wellaria.app.request.multidelivery.order.DeliveryItem;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;
import com.wellaria.app.request.view.OrderTimeComparator;
import com.wellaria.app.request.view.OriginDistanceComparator;
import com.wellaria.app.request.view.StatusOrderComparator;
import com.wellaria.base.order.OrderRequest;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the request screens rest on: the request list's sort, and which parcels a stop can take. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestRulesTest {

  @Test
  public void requestsSortByTimeCategoryWithUnknownLast() {
    List<String> categories = new ArrayList<>(Arrays.asList("FUTURE", "odd", "TODAY", "URGENT", "NOW", "TOMORROW", "IMMEDIATE"));
    Collections.sort(categories, new StatusOrderComparator());
    assertEquals(Arrays.asList("URGENT", "IMMEDIATE", "NOW", "TODAY", "TOMORROW", "FUTURE", "odd"), categories);
  }

  @Test
  public void requestsSortByOrderTimeOrByNearestOriginWithUnknownOriginLast() {
    OrderRequest far = request("far", 300L, new LatLng(22.40, 114.20));
    OrderRequest near = request("near", 200L, new LatLng(22.30, 114.17));
    OrderRequest unknown = request("unknown", 100L, null);
    List<OrderRequest> requests = new ArrayList<>(Arrays.asList(far, unknown, near));

    Collections.sort(requests, new OrderTimeComparator());
    assertEquals(Arrays.asList(unknown, near, far), requests);

    Collections.sort(requests, new OriginDistanceComparator(new com.wellaria.base.data.LatLng(22.28, 114.16)));
    assertEquals(Arrays.asList(near, far, unknown), requests);
  }

  @Test
  public void newSortingOnlyForEnabledCitiesAndListedDriverIdEndings() {
    RequestSortingHelper helper = new RequestSortingHelper();
    List<String> suffixes = helper.parseDriverIdSuffixes(" 7, x, 12 ,");
    assertEquals(Arrays.asList("7", "12"), suffixes);
    assertTrue(helper.shouldUseNewSorting(true, "40012", suffixes));
    assertFalse(helper.shouldUseNewSorting(true, "40013", suffixes));
    assertFalse(helper.shouldUseNewSorting(false, "40012", suffixes));
    assertFalse(helper.shouldUseNewSorting(true, "40017", helper.parseDriverIdSuffixes(null)));
  }

  @Test
  public void selectAllTakesOnlyParcelsReadyForTheStop() {
    MultiDeliveryParcelListViewModel viewModel = new MultiDeliveryParcelListViewModel();
    viewModel.getSelectedCount().observeForever(count -> { });
    viewModel.isDisplayView().observeForever(hidden -> { });

    viewModel.setStopType(DeliveryStopType.PICKUP);
    viewModel.selectAll();
    assertEquals(Collections.singletonList("READY_FOR_PICKUP"), selectedStatuses(viewModel));
    assertEquals(1, (int) viewModel.getSelectedCount().getValue());

    viewModel.unSelectAll();
    viewModel.setStopType(DeliveryStopType.DROP);
    viewModel.selectAll();
    assertEquals(Collections.singletonList("PICK_UP_DONE"), selectedStatuses(viewModel));

    viewModel.onClick(0);
    assertEquals(2, (int) viewModel.getSelectedCount().getValue());
    assertFalse(viewModel.isDisplayView().getValue());
  }

  private static List<String> selectedStatuses(MultiDeliveryParcelListViewModel viewModel) {
    List<String> statuses = new ArrayList<>();
    for (DeliveryItem item : viewModel.getItemList().getValue()) {
      if (item.isSelected()) {
        statuses.add(item.getStatus());
      }
    }
    return statuses;
  }

  /** A request that answers only its order time and origin, the two things the sorts read. */
  private static OrderRequest request(String name, long orderTime, LatLng origin) {
    return (OrderRequest) Proxy.newProxyInstance(OrderRequest.class.getClassLoader(),
        new Class<?>[] {OrderRequest.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getOrderTime": return orderTime;
            case "getOrigin": return origin;
            case "toString": return name;
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: throw new UnsupportedOperationException(method.getName());
          }
        });
  }
}
