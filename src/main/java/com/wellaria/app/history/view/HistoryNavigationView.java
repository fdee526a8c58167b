/*
 * Navigation callbacks for order history: open an activity or an order, reload the list, set the
 * toolbar title, plus progress display from IProgressView.
 */
package com.wellaria.app.history.view;

import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.view.IProgressView;

public interface HistoryNavigationView extends IProgressView {

    void openActivity(Class clazz, String orderType, String orderInterest, String orderId, String orderStatus, boolean canExpand);

    void openOrder(int position, OrderRequest order);

    void reloadOrders();

    void showToolbarTitle(String title);
}
