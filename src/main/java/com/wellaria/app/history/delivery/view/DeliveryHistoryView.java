/*
 * Adds per-stop display calls to the base delivery view: the stop and the next stop, weight,
 * total, index, name, phone, status, distance, duration, time, address, note, contact details, and
 * clearing the selection.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.history.Stop;

/**
 * The history view interface.
 */

public interface DeliveryHistoryView extends DeliveryBaseView {


    void showStop(Stop stop);

    void showWeight(double weight);

    /**
     * Total and index are boxed types, so null can reach the view through these calls.
     */
    void showTotal(Double total);

    void showIndex(Integer index);

    void showName(String name);

    void showPhone(String phone);

    void showStatus(String currentStatus);

    void setDistance(double estimatedRouteDistance);

    void showNextStop(Stop nextStop);

    void clearSelection();

    void showContact(String orderId, String deliveryVerificationCode);

    void showAddress(String address);

    void showNote(String note);

    void setDuration(double estimatedRouteDuration);

    void showTime(String time);

}
