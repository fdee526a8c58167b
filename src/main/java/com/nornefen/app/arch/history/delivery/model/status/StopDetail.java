/*
 * Gives a display status for one stop of a route order and maps that status to an indicator
 * drawable and a label. There are two entry points. The two-argument getDetailStatus handles
 * delivery stops, and the order-wide failure check inside it can override the stop's own state.
 * The one-argument getDetailStatus handles return stops. Most helpers tie a delivery to this stop
 * by comparing the delivery's toStop or fromStop id with the stop's id, so a stop with an empty id
 * never matches those checks.
 */
package com.nornefen.app.arch.history.delivery.model.status;

import android.text.TextUtils;

import com.nornefen.app.R;
import com.wellaria.base.history.Delivery;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.nornefen.app.arch.history.delivery.model.Stop;
import com.wellaria.util.CollectionUtils;

import java.util.List;

public class StopDetail {

    /**
     * Every case falls through to one shared return, default included, so any status gives the
     * in-process indicator. Giving one status its own drawable needs a separate return for that
     * case.
     */
    public static int getBackgroundResource(@DetailStopStatus String status) {
        // Every stop status currently shares the same indicator.
        switch (status) {
            case DetailStopStatus.TO_BE_DELIVERED:
            case DetailStopStatus.ARRIVED_PICKUP:
            case DetailStopStatus.PICKED_UP:
            case DetailStopStatus.TO_BE_RETURNED:
            case DetailStopStatus.IN_TRANSIT:
            case DetailStopStatus.ARRIVED_DELIVERY:
            case DetailStopStatus.ARRIVED_RETURN:
            case DetailStopStatus.RETURNED_SENDER:
            case DetailStopStatus.RETURNED_WAREHOUSE:
            case DetailStopStatus.DELIVERY_FAILED:
            case DetailStopStatus.DELIEVERED:
            case DetailStopStatus.RETURN_TO_SENDER:
            case DetailStopStatus.RETURN_TO_WAREHOUSE:
            default:
                return R.drawable.indicator_card_inprocess;
        }
    }

    /**
     * RETURNED_SENDER and RETURN_TO_SENDER share a label. RETURNED_WAREHOUSE and
     * RETURN_TO_WAREHOUSE both use the returned-warehouse label. UNDEFINED and unknown values show
     * a dash.
     */
    public static int getTextResource(@DetailStopStatus String status) {
        int text;
        switch (status) {
            case DetailStopStatus.TO_BE_DELIVERED:
                text = R.string.records_deliver_to;
                break;
            case DetailStopStatus.ARRIVED_PICKUP:
                text = R.string.records_pickup_arrived;
                break;
            case DetailStopStatus.PICKED_UP:
                text = R.string.records_pickedup;
                break;
            case DetailStopStatus.TO_BE_RETURNED:
                text = R.string.records_return_to;
                break;
            case DetailStopStatus.IN_TRANSIT:
                text = R.string.records_intransit;
                break;
            case DetailStopStatus.ARRIVED_DELIVERY:
                text = R.string.records_deliver_arrived;
                break;
            case DetailStopStatus.ARRIVED_RETURN:
                text = R.string.records_return_arrived;
                break;
            case DetailStopStatus.RETURNED_SENDER:
            case DetailStopStatus.RETURN_TO_SENDER:
                text = R.string.records_returned_sender;
                break;
            case DetailStopStatus.RETURNED_WAREHOUSE:
                text = R.string.records_returned_warehouse;
                break;
            case DetailStopStatus.DELIVERY_FAILED:
                text = R.string.records_deliver_failed;
                break;
            case DetailStopStatus.DELIEVERED:
                text = R.string.records_delivered;
                break;
            case DetailStopStatus.RETURN_TO_WAREHOUSE:
                text = R.string.records_returned_warehouse;
                break;
            default:
                text = R.string.text_dash;
                break;
        }
        return text;
    }

    /**
     * Status for a delivery stop. The order-wide failure check comes first, so once any stop
     * failed, every stop reports that result regardless of its own state; a stop whose own
     * delivery was dropped off then reports delivered.
     */
    public static @DetailStopStatus
    String getDetailStatus(RouteOrder order, Stop stop) {
        // A null order or a null stop skips every check and yields UNDEFINED.
        if (order != null && stop != null) {

            if (isDeliveryFailure(order)) {
                return DetailStopStatus.DELIVERY_FAILED;
            }
            // Checks this stop's own deliveries for DROP_OFF_DONE.
            if (isDelivered(stop)) {
                return DetailStopStatus.DELIEVERED;
            }

            // The pickup checks read the stop's from-deliveries and the delivery checks read its
            // to-deliveries. A stop with status ARRIVED that matches on both sides reports
            // ARRIVED_PICKUP, because that check runs first.
            if (isArrivedPickup(stop)) {
                return DetailStopStatus.ARRIVED_PICKUP;
            }
            if (isPickedUp(stop)) {
                return DetailStopStatus.PICKED_UP;
            }
            // This needs the stop status "NONE" plus a matching to-delivery at PICK_UP_DONE. For
            // example, stop "S2" with status NONE and a delivery whose toStop is "S2" and whose
            // status is PICK_UP_DONE gives TO_BE_DELIVERED.
            if (isToBeDelivered(stop)) {
                return DetailStopStatus.TO_BE_DELIVERED;
            }

            if (isArrivedDelivery(stop)) {
                return DetailStopStatus.ARRIVED_DELIVERY;
            }
            if (isDelivered(stop)) {
                return DetailStopStatus.DELIEVERED;
            }
            // In-transit depends only on the stop status being ON_THE_WAY. For example, a NONE
            // stop whose matching deliveries are not yet PICK_UP_DONE reaches UNDEFINED.
            if (isInTransit(stop)) {
                return DetailStopStatus.IN_TRANSIT;
            }
        }
        return DetailStopStatus.UNDEFINED;
    }

    /**
     * The return-done checks run before the stop status is read, and neither of them compares
     * delivery stop ids with this stop's id. Any such delivery in the relevant list decides the
     * result, whatever the stop's own status is.
     */
    public static @DetailStopStatus
    String getDetailStatus(Stop stop) {
        if (stop != null) {
            if (isReturnToSender(stop)) {
                return DetailStopStatus.RETURN_TO_SENDER;
            }
            if (isReturnToWarehouse(stop)) {
                return DetailStopStatus.RETURN_TO_WAREHOUSE;
            }
            // stop.getStatus() is called for equals() without a null check, so return stops that
            // get this far need a non-null status.
            if (stop.getStatus().equals("NONE")) {
                return DetailStopStatus.TO_BE_RETURNED;
            }
            if (stop.getStatus().equals("ON_THE_WAY")) {
                return DetailStopStatus.IN_TRANSIT;
            }
            if (stop.getStatus().equals("ARRIVED")) {
                return DetailStopStatus.ARRIVED_RETURN;
            }
        }
        return DetailStopStatus.UNDEFINED;
    }

    /**
     * True if any stop of the order has a failing delivery addressed to it. This is why one failed
     * stop makes every stop of the order report DELIVERY_FAILED.
     */
    private static boolean isDeliveryFailure(RouteOrder order) {
        boolean result = false;
        List<Stop> stops = order.getStops();
        if (!CollectionUtils.isEmpty(stops)) {
            for (Stop stop : stops) {
                if (isDeliveryFailure(stop)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Only deliveries whose toStop equals this stop's id are checked, and their status is called
     * for equals() directly, so it must be non-null. The set adds RETURN_TO_SENDER_FAILED to the
     * terminal statuses that OrderDetail.isEnded uses.
     */
    private static boolean isDeliveryFailure(Stop stop) {
        List<Delivery> deliveries = stop.getToDeliveries();
        String stopId = stop.getId();

        if (!TextUtils.isEmpty(stopId)) { // check if stopId is valid
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String toStopId = delivery.getToStop();

                        if (!TextUtils.isEmpty(toStopId)) {
                            if (toStopId.equals(stopId)) {
                                String status = delivery.getStatus();

                                if (status.equals("DROP_OFF_FAILED")
                                        || status.equals("PICK_UP_FAILED")
                                        || status.equals("RETURN_TO_SENDER_DONE")
                                        || status.equals("RETURN_TO_WELLARIA_DONE")
                                        || status.equals("RETURN_TO_SENDER_FAILED")
                                        || status.equals("RETURN_TO_SENDER_DONE")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Unlike the Stop overload, this matches any DROP_OFF_DONE in the list without comparing stop
     * ids. A null or empty list gives false.
     */
    private static boolean isDelivered(List<Delivery> deliveries) {
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    if (delivery.getStatus().equals("DROP_OFF_DONE")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A delivery counts only when its toStop equals the stop's id. An empty stop id or an empty
     * to-delivery list gives false before any status is read.
     */
    private static boolean isDelivered(Stop stop) {
        List<Delivery> deliveries = stop.getToDeliveries();
        String stopId = stop.getId();

        if (!TextUtils.isEmpty(stopId)) {
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String toStopId = delivery.getToStop();
                        if (!TextUtils.isEmpty(toStopId)) {
                            if (toStopId.equals(stopId)) {
                                if (delivery.getStatus().equals("DROP_OFF_DONE")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The stop status is read once before the loop but is only compared once a matching delivery
     * is found. Both the stop's status and that delivery's status are called for equals() without
     * a null check.
     */
    private static boolean isToBeDelivered(Stop stop) {
        List<Delivery> deliveries = stop.getToDeliveries();
        String stopId = stop.getId();
        String status = stop.getStatus();

        if (!TextUtils.isEmpty(stopId)) {
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String toStopId = delivery.getToStop();
                        if (!TextUtils.isEmpty(toStopId)) {
                            if (toStopId.equals(stopId)) {
                                if (status.equals("NONE")) {
                                    if (delivery.getStatus().equals("PICK_UP_DONE")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the stop status is tested here, against ARRIVED. The matching delivery's own status is
     * not looked at, so any to-delivery addressed to this stop is enough.
     */
    private static boolean isArrivedDelivery(Stop stop) {
        List<Delivery> deliveries = stop.getToDeliveries();
        String stopId = stop.getId();
        String status = stop.getStatus();

        if (!TextUtils.isEmpty(stopId)) {
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String toStopId = delivery.getToStop();
                        if (!TextUtils.isEmpty(toStopId)) {
                            if (toStopId.equals(stopId)) {
                                if (status.equals("ARRIVED")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This mirrors isArrivedDelivery on the pickup side, using the from-deliveries and their
     * fromStop id.
     */
    private static boolean isArrivedPickup(Stop stop) {
        List<Delivery> deliveries = stop.getFromDeliveries();
        String stopId = stop.getId();
        String status = stop.getStatus();

        if (!TextUtils.isEmpty(stopId)) {
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String fromStopId = delivery.getFromStop();
                        if (!TextUtils.isEmpty(fromStopId)) {
                            if (fromStopId.equals(stopId)) {
                                if (status.equals("ARRIVED")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pickup counterpart of the delivery checks. A delivery whose fromStop is this stop and whose
     * status is PICK_UP_DONE makes this true, and null statuses are skipped.
     */
    private static boolean isPickedUp(Stop stop) {
        List<Delivery> deliveries = stop.getFromDeliveries();
        String stopId = stop.getId();

        if (!TextUtils.isEmpty(stopId)) {
            if (!CollectionUtils.isEmpty(deliveries)) {
                for (Delivery delivery : deliveries) {
                    if (delivery != null) {
                        String fromStopId = delivery.getFromStop();
                        if (!TextUtils.isEmpty(fromStopId)) {
                            if (fromStopId.equals(stopId)) {
                                String status = delivery.getStatus();
                                if (status != null) {
                                    if (status.equals("PICK_UP_DONE")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This tolerates a null stop and a null status, and both give false.
     */
    private static boolean isInTransit(Stop stop) {
        boolean isInTransit = false;
        if (stop != null) {
            String status = stop.getStatus();
            if (status != null) {
                if (status.equals("ON_THE_WAY")) {
                    isInTransit = true;
                }
            }
        }
        return isInTransit;
    }

    /**
     * Any to-delivery at RETURN_TO_WELLARIA_DONE makes this true, whichever stop it is addressed
     * to. Null deliveries and null statuses are skipped.
     */
    private static boolean isReturnToWarehouse(Stop stop) {
        List<Delivery> deliveries = stop.getToDeliveries();
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    String status = delivery.getStatus();
                    if (status != null) {
                        if (status.equals("RETURN_TO_WELLARIA_DONE")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans the from-deliveries for RETURN_TO_SENDER_DONE without matching stop ids. Each non-null
     * delivery's status is called for equals() directly.
     */
    private static boolean isReturnToSender(Stop stop) {
        List<Delivery> deliveries = stop.getFromDeliveries();
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    if (delivery.getStatus().equals("RETURN_TO_SENDER_DONE")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
