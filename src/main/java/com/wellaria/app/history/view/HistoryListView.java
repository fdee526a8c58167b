/*
 * Callbacks a history presenter uses to show progress, an order list with a load-more flag, an
 * error, or the edit tutorial.
 */
package com.wellaria.app.history.view;

import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.view.IProgressView;

import java.util.List;

public interface HistoryListView extends IProgressView {

    void showOrderEditTutorial();

    void showOrders(List<OrderRequest> history, boolean loadMore);

    void showError(Throwable error);
}
