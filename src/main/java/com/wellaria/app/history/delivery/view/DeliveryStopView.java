/*
 * Calls a delivery stop screen receives: refresh and data-loaded signals, empty, hidden and error
 * states, an amount, a count and a delivery result, plus progress.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.view.IProgressView;

public interface DeliveryStopView extends IProgressView {

    void refreshData();

    void showEmptyState();

    void hideContent();

    void showError(Throwable error);

    void showAmount(double amount);

    void showCount(int count);

    void onDataLoaded();

    void showDeliveryResult(String orderId,
                            String reason,
                            double weight,
                            boolean verified);
}
