/*
 * Builds one three-stop route from JSON and checks what ButtonDetail and StopDetail report for it.
 * Each test changes only the first delivery's status and its return stops, through the shared
 * route helper.
 */
package com.wellaria.app.history;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.StopDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The route action a route of two drop-offs offers once one drop-off failed: goods going back to
 * a return stop are returned first; goods the warehouse took need no trip, so the route goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordsRulesTest {

  @Test
  public void aFailedDropOffsGoodsAreReturnedOnlyWhereAReturnStopWaits() {
    // With d1 already back (RETURN_TO_WELLARIA_DONE) and no return stop listed, the route goes on
    // to NEXT_STOP. The same failed s1 with a RETURN_SENDER stop still at NONE asks for
    // RETURN_GOODS instead.
    assertEquals("NEXT_STOP", ButtonDetail.getDetailStatus(route("RETURN_TO_WELLARIA_DONE", "")));
    assertEquals("RETURN_GOODS", ButtonDetail.getDetailStatus(route("DROP_OFF_FAILED",
        "{\"_id\":\"d1-return\",\"type\":\"RETURN_SENDER\",\"status\":\"NONE\"}")));
  }

  @Test
  public void aDropOffStillToGoIsNotLabelledDeliveredWhenAnotherStopsWas() {
    RouteOrder route = route("DROP_OFF_DONE", "");
    // Index 2 is s2, whose own delivery d2 is only PICK_UP_DONE, so d1's DROP_OFF_DONE for s1 must
    // not decide its label.
    assertEquals("TO_BE_DELIVERED", new StopDetail().getDetailStatus(route, route.getStops().get(2)));
  }

  /** Pick-up s0 done, drop-off s1 failed (its delivery in that status), drop-off s2 still to go. */
  private static RouteOrder route(String firstStatus, String returnStop) {
    // returnStop is spliced raw into the returnStops array, so an empty string gives an empty list
    // and anything else must be a whole JSON object.
    String json = "{\"_id\":\"r1\",\"status\":\"ON_GOING\",\"stops\":["
        + "{\"_id\":\"s0\",\"status\":\"PICK_UP_DONE\"},{\"_id\":\"s1\",\"status\":\"DROP_OFF_FAILED\"},"
        + "{\"_id\":\"s2\",\"status\":\"NONE\"}],\"deliveries\":["
        + "{\"_id\":\"d1\",\"fromStopId\":\"s0\",\"toStopId\":\"s1\",\"fromStopIndex\":0,\"toStopIndex\":1,"
        + "\"status\":\"" + firstStatus + "\",\"returnStops\":[" + returnStop + "]},"
        + "{\"_id\":\"d2\",\"fromStopId\":\"s0\",\"toStopId\":\"s2\",\"fromStopIndex\":0,\"toStopIndex\":2,"
        + "\"status\":\"PICK_UP_DONE\",\"returnStops\":[]}]}";
    // mapDeliveries is called on the parsed route before either detail class reads it.
    return new Gson().fromJson(json, RouteOrder.class).mapDeliveries();
  }
}
