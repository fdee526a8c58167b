/*
 * Maps a route order, and optionally one of its stops, to the ButtonDetailStatus code for the
 * action to offer next. Each public status method first drops orders whose route status needs no
 * action. It then tests the private rules in a fixed order and returns the first match, so
 * reordering branches changes results. Stop-level rules tie a delivery to a stop by comparing its
 * from- or to-stop id with the stop id, then check stop and delivery status. The list and order
 * overloads are true when any stop passes, getDetailReturnStatus handles return stops on its own,
 * and isCancellable judges the whole route.
 */
package com.wellaria.base.history.status;

import android.text.TextUtils;

import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.util.CollectionUtils;

import java.util.List;

import static com.wellaria.base.history.status.ButtonDetailStatus.*;

public class ButtonDetail {

  /**
   * Each rule scans all stops before the next rule is tried, so the earliest rule wins across
   * stops. If stop A is ARRIVED with a ready non-purchase delivery and stop B is ON_THE_WAY with a
   * ready delivery, the result is ARRIVED_PICKUP, not PICKUP. The order's status must be non-null,
   * because isActionRequired calls equals on it.
   */
  public static String getDetailStatus(RouteOrder order) {
    if (order != null && isActionRequired(order)) {
      if (isArrivedPickup(order.getStops())) {
        return ARRIVED_PICKUP;
      } else if (isEditPurchase(order.getStops())) {
        return EDIT_PURCHASE;
      } else if (isInputPurchase(order.getStops())) {
        return INPUT_PURCHASE;
      } else if (isPickup(order)) {
        return PICKUP;
      } else if (isArrivedDelivery(order)) {
        return ARRIVED_DELIVERY;
      } else if (isDeliver(order)) {
        return DELIVER;
      } else if (order.getReturnStop() != null && isReturnGoods(order.getDeliveries())) {
        // Goods go back only to a return stop; those taken to the warehouse need no trip.
        return RETURN_GOODS;
      } else if (isNextDropOff(order)) {
        return NEXT_STOP;
      } else if (isPendingTrip(order.getStops())){
        return PENDING_TRIP;
      } else if (isOriginBeginTrip(order)) {
        return BEGIN_TRIP;
      } else if (!order.getStatus().equals(RouteStatus.COMPLETED)) {
        return COMPLETE;
      }
    }

    // Reached only for a null order or one needing no action; the overload then fails the same
    // test and returns UNDEFINED.
    return getDetailStatus(order, null);
  }

  /**
   * With no stop, only the order-wide next drop-off check and the return-goods check apply. With a
   * stop, that stop's rules are tried in order, then a pending trip anywhere in the order. No rule
   * gives COMPLETE here, so an active order with no match ends as RETURN_GOODS or UNDEFINED.
   */
  public static String getDetailStatus(RouteOrder order, Stop stop) {
    if (order != null && isActionRequired(order)) {
      if (stop == null && isNextDropOff(order)) {
        return NEXT_STOP;
      } else if (stop != null) {
        if (isArrivedPickup(stop)) {
          return ARRIVED_PICKUP;
        } else if (isEditPurchase(stop)) {
          return EDIT_PURCHASE;
        } else if (isInputPurchase(stop)) {
          return INPUT_PURCHASE;
        } else if (isPickup(stop)) {
          return PICKUP;
        } else if (isArrivedDelivery(stop)) {
          return ARRIVED_DELIVERY;
        } else if (isDeliver(stop)) {
          return DELIVER;
        } else if (isNextStop(stop)) {
          return NEXT_STOP;
        } else if (isBeginTrip(stop)) {
          return BEGIN_TRIP;
        } else if (isPendingTrip(order.getStops())){
          return PENDING_TRIP;
        }
      }

      // Checked after the stop rules, so a stop with its own pending action takes precedence over
      // returning goods.
      if (order.getReturnStop() != null && isReturnGoods(order.getDeliveries())) {
        return RETURN_GOODS;
      }
    }

    return UNDEFINED;
  }

  /**
   * Order must be non-null whenever stop is non-null, because its deliveries are read first. Any
   * delivery already returned to the sender or the warehouse gives COMPLETE whatever the stop's
   * state. Otherwise the stop status picks the step, and an ARRIVED stop is split by its type.
   * Example: a stop ON_THE_WAY with no returned delivery gives ARRIVED_RETURN, while an ARRIVED
   * stop of unknown type gives UNDEFINED.
   */
  public static String getDetailReturnStatus(RouteOrder order, Stop stop) {
    if (stop != null) {
      // Stop status must be non-null. A null type matters only for an ARRIVED stop, where it falls
      // through to UNDEFINED.
      String stopStatus = stop.getStatus();
      String stopPoint = stop.getType();

      if (isCompleting(order.getDeliveries())) {
        return COMPLETE;
      } else if (stopStatus.equals(StopStatus.NONE)) {
        return BEGIN_TRIP;
      } else if (stopStatus.equals(StopStatus.ON_THE_WAY)) {
        return ARRIVED_RETURN;
      } else if (stopStatus.equals(StopStatus.ARRIVED) && stopPoint != null) {
        if (stopPoint.equals(ReturnPoint.RETURN_SENDER)) {
          return RETURN;
        } else if (stopPoint.equals(ReturnPoint.RETURN_WELLARIA)) {
          return RETURN_WAREHOUSE;
        }
      }
    }

    return UNDEFINED;
  }

  //<editor-fold desc="Atomic Rules">
  private static boolean isActionRequired(RouteOrder order) {
    // Only these five route statuses mean no action is needed; INIT, ON_GOING, DRIVER_MATCHED and
    // any unlisted code all pass.
    String routeStatus = order.getStatus();
    return !(routeStatus.equals(RouteStatus.REJECTED)
        || routeStatus.equals(RouteStatus.CANCELED)
        || routeStatus.equals(RouteStatus.COMPLETED)
        || routeStatus.equals(RouteStatus.EXPIRED)
        || routeStatus.equals(RouteStatus.ASSIGNING_DRIVER));
  }

  /**
   * True if any stop passes the Stop rule. Unlike the order-based helpers, null elements are not
   * skipped here, so the list must hold no nulls.
   */
  private static boolean isArrivedPickup(List<Stop> stops) {
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (isArrivedPickup(s)) return true;
      }
    }
    return false;
  }

  /**
   * True when the stop is ON_THE_WAY and some delivery leaving from it is READY_FOR_PICKUP.
   */
  private static boolean isArrivedPickup(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null) {
          String fromStop = d.getFromStop();
          // The negated OR means fromStop is non-empty and equals stopId: for stop "s1", a
          // delivery from "s1" matches, while one from "s2" or "" is ignored. Status checks run
          // only after the id matches.
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))
              && stopStatus.equals(StopStatus.ON_THE_WAY)
              && d.getStatus().equals(DeliveryStatus.READY_FOR_PICKUP)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private static boolean isPendingTrip(List<Stop> stops) {
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (isPendingTrip(s)) return true;
      }
    }

    return false;
  }

  /**
   * Matches a stop still at NONE that holds a delivery from it still at INIT.
   */
  private static boolean isPendingTrip(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null) {
          String stopStatus = stop.getStatus();
          String fromStop = d.getFromStop();
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))
              && stopStatus.equals(StopStatus.NONE)
              && d.getStatus().equals(DeliveryStatus.INIT)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isInputPurchase(List<Stop> stops) {
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (isInputPurchase(s)) return true;
      }
    }

    return false;
  }

  /**
   * A purchase delivery not yet confirmed and ready for pickup from this ARRIVED stop, whether or
   * not its purchase info has been added.
   */
  private static boolean isInputPurchase(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null && d.isPurchase() && !d.isPurchaseConfirmed()) {
          String fromStop = d.getFromStop();
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))
              && stopStatus.equals(StopStatus.ARRIVED)
              && d.getStatus().equals(DeliveryStatus.READY_FOR_PICKUP)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isEditPurchase(List<Stop> stops) {
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (isEditPurchase(s)) return true;
      }
    }

    return false;
  }

  /**
   * Same test as the input rule plus isPurchaseInfoAdded, so every match here also matches
   * isInputPurchase.
   */
  private static boolean isEditPurchase(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null && d.isPurchase() && !d.isPurchaseConfirmed()) {
          String fromStop = d.getFromStop();
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stop.getId()))
              && stopStatus.equals(StopStatus.ARRIVED)
              && d.getStatus().equals(DeliveryStatus.READY_FOR_PICKUP)
              && d.isPurchaseInfoAdded()) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isPickup(RouteOrder order) {
    List<Stop> stops = order.getStops();
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (s != null && isPickup(s)) return true;
      }
    }

    return false;
  }

  /**
   * For an ARRIVED stop, a ready delivery qualifies unless it is an unconfirmed purchase. For any
   * one delivery this rule therefore excludes both purchase rules.
   */
  private static boolean isPickup(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null && d.getStatus().equals(DeliveryStatus.READY_FOR_PICKUP)) {
          String fromStop = d.getFromStop();
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))
              && stopStatus.equals(StopStatus.ARRIVED)
              && (!d.isPurchase() || d.isPurchaseConfirmed())) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isNextDropOff(RouteOrder order) {
    List<Stop> stops = order.getStops();
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (s != null && isNextDropOff(s)) return true;
      }
    }

    return false;
  }

  /**
   * True when a delivery already picked up is bound for this stop and the stop is still at NONE.
   */
  private static boolean isNextDropOff(Stop stop) {
    List<Delivery> toDeliveries = stop.getToDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(toDeliveries)) {
      for (Delivery d : toDeliveries) {
        if (d != null) {
          String toStop = d.getToStop();
          if (!(TextUtils.isEmpty(toStop) || !toStop.equals(stopId))
              && stopStatus.equals(StopStatus.NONE)
              && d.getStatus().equals(DeliveryStatus.PICK_UP_DONE)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Unlike the other rules, this one ignores the stop status: any delivery from this stop already
   * at PICK_UP_DONE is enough.
   */
  private static boolean isNextStop(Stop stop) {
    List<Delivery> fromDeliveries = stop.getFromDeliveries();
    String stopId = stop.getId();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
      for (Delivery d : fromDeliveries) {
        if (d != null) {
          String fromStop = d.getFromStop();
          if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))
              && d.getStatus().equals(DeliveryStatus.PICK_UP_DONE)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isBeginTrip(RouteOrder order) {
    List<Stop> stops = order.getStops();
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (s != null && isBeginTrip(s)) return true;
      }
    }

    return false;
  }

  /**
   * Same test as isNextDropOff on a stop, NONE status plus a picked-up delivery bound for it; in
   * the stop-level chain it is reached only after isNextStop fails.
   */
  private static boolean isBeginTrip(Stop stop) {
    List<Delivery> toDeliveries = stop.getToDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(toDeliveries)) {
      for (Delivery d : toDeliveries) {
        if (d != null) {
          String toStop = d.getToStop();
          if (!(TextUtils.isEmpty(toStop) || !toStop.equals(stopId))) {
            String dStatus = d.getStatus();
            if (stopStatus.equals(StopStatus.NONE)
                && dStatus.equals(DeliveryStatus.PICK_UP_DONE)) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Looks only at the order's first stop: true when that stop is still at NONE and a delivery from
   * it is READY_FOR_PICKUP. A null first stop gives false.
   */
  private static boolean isOriginBeginTrip(RouteOrder order) {
    Stop stop = order.getStop(0);
    if (stop != null) {
      List<Delivery> fromDeliveries = stop.getFromDeliveries();
      String stopId = stop.getId();
      String stopStatus = stop.getStatus();

      if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(fromDeliveries)) {
        for (Delivery d : fromDeliveries) {
          if (d != null) {
            String fromStop = d.getFromStop();
            if (!(TextUtils.isEmpty(fromStop) || !fromStop.equals(stopId))) {
              String dStatus = d.getStatus();
              if (stopStatus.equals(StopStatus.NONE)
                  && dStatus.equals(DeliveryStatus.READY_FOR_PICKUP)) {
                return true;
              }
            }
          }
        }
      }
    }

    return false;
  }

  private static boolean isArrivedDelivery(RouteOrder order) {
    List<Stop> stops = order.getStops();
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (s != null && isArrivedDelivery(s)) return true;
      }
    }

    return false;
  }

  /**
   * A picked-up delivery bound for this stop while the stop is ON_THE_WAY; isDeliver runs the same
   * test for an ARRIVED stop.
   */
  private static boolean isArrivedDelivery(Stop stop) {
    List<Delivery> toDeliveries = stop.getToDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(toDeliveries)) {
      for (Delivery d : toDeliveries) {
        if (d != null && d.getStatus().equals(DeliveryStatus.PICK_UP_DONE)) {
          String toStop = d.getToStop();
          if (!(TextUtils.isEmpty(toStop) || !toStop.equals(stopId))
              && stopStatus.equals(StopStatus.ON_THE_WAY)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean isDeliver(RouteOrder order) {
    List<Stop> stops = order.getStops();
    if (!CollectionUtils.isEmpty(stops)) {
      for (Stop s : stops) {
        if (s != null && isDeliver(s)) return true;
      }
    }

    return false;
  }

  private static boolean isDeliver(Stop stop) {
    List<Delivery> toDeliveries = stop.getToDeliveries();
    String stopId = stop.getId();
    String stopStatus = stop.getStatus();

    if (!TextUtils.isEmpty(stopId) && !CollectionUtils.isEmpty(toDeliveries)) {
      for (Delivery d : toDeliveries) {
        if (d != null && d.getStatus().equals(DeliveryStatus.PICK_UP_DONE)) {
          String toStop = d.getToStop();
          if (!(TextUtils.isEmpty(toStop) || !toStop.equals(stopId))
              && stopStatus.equals(StopStatus.ARRIVED)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * One failed drop-off or return-state delivery is enough. RETURN_TO_WELLARIA_FAILED is not in
   * this set.
   */
  private static boolean isReturnGoods(List<Delivery> deliveries) {
    if (!CollectionUtils.isEmpty(deliveries)) {
      for (Delivery d : deliveries) {
        if (d != null) {
          String status = d.getStatus();
          if (status.equals(DeliveryStatus.DROP_OFF_FAILED)
              || status.equals(DeliveryStatus.RETURN_TO_WELLARIA_DONE)
              || status.equals(DeliveryStatus.RETURN_TO_SENDER_DONE)
              || status.equals(DeliveryStatus.RETURN_TO_SENDER_FAILED)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * One delivery returned to the sender or to the warehouse is enough for COMPLETE; failed returns
   * do not count.
   */
  private static boolean isCompleting(List<Delivery> deliveries) {
    if (!CollectionUtils.isEmpty(deliveries)) {
      for (Delivery d : deliveries) {
        if (isCompleting(d)) return true;
      }
    }

    return false;
  }

  private static boolean isCompleting(Delivery delivery) {
    if (delivery != null) {
      String status = delivery.getStatus();
      return status.equals(DeliveryStatus.RETURN_TO_SENDER_DONE)
          || status.equals(DeliveryStatus.RETURN_TO_WELLARIA_DONE);
    }

    return false;
  }
  //</editor-fold>

  //<editor-fold desc="Extension">
  public static boolean isCancellable(RouteOrder order) {
    // A null or empty delivery list, or any route status other than ON_GOING or DRIVER_MATCHED,
    // gives false. Example: deliveries at INIT and READY_FOR_PICKUP give true, and adding one at
    // PICK_UP_DONE gives false.
    if (order != null) {
      String routeStatus = order.getStatus();
      if (routeStatus.equals(RouteStatus.ON_GOING)
          || routeStatus.equals(RouteStatus.DRIVER_MATCHED)) {

        List<Delivery> deliveries = order.getDeliveries();

        // Cancellable only while every delivery is still before pickup
        if (!CollectionUtils.isEmpty(deliveries)) {
          for (Delivery d : deliveries) {
            if (!isCancellable(d)) return false;
          }
          return true;
        }
      }
    }

    return false;
  }

  /**
   * A null delivery counts as not cancellable, which blocks the whole route.
   */
  private static boolean isCancellable(Delivery delivery) {
    return delivery != null && (delivery.getStatus().equals(DeliveryStatus.INIT)
        || delivery.getStatus().equals(DeliveryStatus.READY_FOR_PICKUP));
  }
  //</editor-fold>
}
