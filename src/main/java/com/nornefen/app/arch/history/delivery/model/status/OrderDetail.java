/*
 * Works out a single display status for a route order and turns that status into a background
 * drawable, an icon drawable and a label string. getDetailStatus reads the order's own status
 * string first, for the assigning, rejected, cancelled and expired cases. Only then does it scan
 * the order's deliveries for ended or picked-up states, and after that it falls back to the
 * completed and in-progress statuses. Its result string is the input that the three resource
 * lookups expect. Anything unmatched becomes "UNDEFINED", which each lookup sends to its default
 * branch.
 */
package com.nornefen.app.arch.history.delivery.model.status;

import com.nornefen.app.R;
import com.wellaria.base.history.Delivery;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.wellaria.util.CollectionUtils;

import java.util.List;

public class OrderDetail {

    /**
     * status must be non-null, because a string switch on null throws NullPointerException.
     * EXPIRED, "UNDEFINED" and any unknown value share the cancelled indicator with CANCELLED.
     */
    public static int getBackgroundResource(String status) {
        int drawable;

        switch (status) {
            case "ASSIGNING":
                drawable = R.drawable.indicator_card_assigning;
                break;
            case "IN_PROCESS":
                drawable = R.drawable.indicator_card_inprocess;
                break;
            case "DELIVERED":
                drawable = R.drawable.indicator_card_completed;
                break;
            case "PICKED_UP":
                drawable = R.drawable.indicator_card_pickedup;
                break;
            case "REJECTED":
                drawable = R.drawable.indicator_card_rejected;
                break;
            case "CANCELLED":
                drawable = R.drawable.indicator_card_cancelled;
                break;
            case "EXPIRED":
                drawable = R.drawable.indicator_card_cancelled;
                break;
            case "ENDED":
                drawable = R.drawable.indicator_card_ended;
                break;
            default:
                drawable = R.drawable.indicator_card_cancelled;
                break;
        }
        return drawable;
    }

    /**
     * CANCELLED, EXPIRED and ENDED all share the cancelled icon. Unknown values and "UNDEFINED"
     * get the in-process icon, whereas the background lookup gives them the cancelled indicator.
     */
    public static int getIconResource(String status) {
        int icon;

        switch (status) {
            case "ASSIGNING":
                icon = R.drawable.ic_icon_assigning_dark;
                break;
            case "IN_PROCESS":
                icon = R.drawable.ic_icon_inprocess_dark;
                break;
            case "DELIVERED":
                icon = R.drawable.ic_icon_completed_dark;
                break;
            case "PICKED_UP":
                icon = R.drawable.ic_icon_pickedup_dark;
                break;
            case "REJECTED":
                icon = R.drawable.ic_icon_rejected_dark;
                break;
            case "CANCELLED":
                icon = R.drawable.ic_icon_cancelled_dark;
                break;
            case "EXPIRED":
                icon = R.drawable.ic_icon_cancelled_dark;
                break;
            case "ENDED":
                icon = R.drawable.ic_icon_cancelled_dark;
                break;
            default:
                icon = R.drawable.ic_icon_inprocess_dark;
                break;
        }
        return icon;
    }

    /**
     * ENDED is labelled as a failed delivery rather than as ended. EXPIRED reuses the cancelled
     * label, and any unmatched value shows a dash.
     */
    public static int getTextResource(String status) {
        int text;
        switch (status) {
            case "ASSIGNING":
                text = R.string.records_assigning;
                break;
            case "IN_PROCESS":
                text = R.string.records_inprocess;
                break;
            case "DELIVERED":
                text = R.string.records_delivered;
                break;
            case "PICKED_UP":
                text = R.string.records_pickedup;
                break;
            case "REJECTED":
                text = R.string.records_rejected;
                break;
            case "CANCELLED":
                text = R.string.records_cancelled;
                break;
            case "EXPIRED":
                text = R.string.records_cancelled;
                break;
            case "ENDED":
                text = R.string.records_delivery_failed;
                break;
            default:
                text = R.string.text_dash;
                break;
        }
        return text;
    }

    /**
     * The first match wins. For example, an order with status "COMPLETED" whose deliveries include
     * one PICK_UP_DONE returns "PICKED_UP", not "DELIVERED". The server spelling "CANCELED" is
     * mapped to the "CANCELLED" key that the resource lookups use.
     */
    public static String getDetailStatus(RouteOrder order) {
        if (order == null) {
            return "UNDEFINED";
        }
        // order.getStatus() is called for equals() directly in these checks, so a non-null order
        // needs a non-null status.
        if (order.getStatus().equals("ASSIGNING_DRIVER")) {
            return "ASSIGNING";
        }
        if (order.getStatus().equals("REJECTED")) {
            return "REJECTED";
        }
        if (order.getStatus().equals("CANCELED")) {
            return "CANCELLED";
        }
        if (order.getStatus().equals("EXPIRED")) {
            return "EXPIRED";
        }
        // Ended is tested before picked-up. An order with one PICK_UP_DONE delivery and one
        // DROP_OFF_FAILED delivery therefore reports "ENDED".
        if (isEnded(order.getDeliveries())) {
            return "ENDED";
        }
        if (isPickedUp(order.getDeliveries())) {
            return "PICKED_UP";
        }
        if (order.getStatus().equals("COMPLETED")) {
            return "DELIVERED";
        }
        // "DRIVER_MATCHED" and "ON_GOING" both show as in progress. Any other status that no
        // delivery check caught falls through to "UNDEFINED".
        if (order.getStatus().equals("ON_GOING")
                || order.getStatus().equals("DRIVER_MATCHED")) {
            return "IN_PROCESS";
        }
        return "UNDEFINED";
    }

    /**
     * Returns true at the first delivery whose status is PICK_UP_DONE. A null or empty list
     * returns false, and null deliveries or statuses are passed over.
     */
    private static boolean isPickedUp(List<Delivery> deliveries) {
        boolean isPickedUp = false;
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null && delivery.getStatus() != null) {
                    if (delivery.getStatus().equals("PICK_UP_DONE")) {
                        isPickedUp = true;
                        break;
                    }
                }
            }
        }
        return isPickedUp;
    }

    /**
     * Like isPickedUp, null deliveries and null statuses are skipped.
     */
    private static boolean isEnded(List<Delivery> deliveries) {
        boolean isEnded = false;
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null && delivery.getStatus() != null) {
                    String status = delivery.getStatus();
                    // Any one of these four terminal delivery statuses on any single delivery
                    // marks the whole order as ended.
                    if (status.equals("PICK_UP_FAILED")
                            || status.equals("DROP_OFF_FAILED")
                            || status.equals("RETURN_TO_WELLARIA_DONE")
                            || status.equals("RETURN_TO_SENDER_DONE")) {
                        isEnded = true;
                        break;
                    }
                }
            }
        }
        return isEnded;
    }
}
