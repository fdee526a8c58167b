/*
 * Two callbacks for route confirmation: coordinates with an accuracy value, or cancellation.
 */
package com.wellaria.app.history.delivery.view;

public interface RouteConfirmView {

    void showCoordinates(double lat,
                         double lon,
                         double accuracy);

    void onCancel();
}
