/*
 * Detail-screen contract for a RouteOrder request: the list-view callbacks plus a callback for an
 * expired request.
 */
package com.wellaria.app.request.delivery.view;

import com.wellaria.app.request.view.RequestListView;
import com.wellaria.base.history.RouteOrder;

public interface DeliveryRequestDetailView extends RequestListView<RouteOrder> {

    void onRequestExpired();

}
