/*
 * Presenter for the order history list. It loads pages of orders from a history store, keeps the
 * loaded orders in memory and pushes the whole list to the view after each page. While attached it
 * is registered on the event bus, and a reload from the first page is triggered by each listed
 * order push, by a POD dispatch event, by result code 1001 and by new filters. A loading flag
 * allows only one fetch at a time: it is set before the store call and cleared in the continue
 * callback. On attach, the presenter also shows the order-edit tutorial when the city enables
 * order editing and the tutorial is not yet completed.
 */
package com.wellaria.app.history;

import android.content.Intent;

import com.wellaria.app.history.view.HistoryListView;
import com.wellaria.app.history.view.HistoryListViewProxy;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Settings;
import com.wellaria.base.event.data.PODDispatchedEvent;
import com.wellaria.base.event.push.OrderAssignedPush;
import com.wellaria.base.event.push.OrderCancelledByLLMPush;
import com.wellaria.base.event.push.OrderCompletePush;
import com.wellaria.base.event.push.OrderPickedUpPush;
import com.wellaria.base.event.push.OrderPickupPush;
import com.wellaria.base.event.push.OrderRejectedByDriverPush;
import com.wellaria.base.event.push.OrderTimeoutPush;
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush;
import com.wellaria.base.event.push.OrderUpdatedPush;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.presenter.ResultHandler;
import com.wellaria.base.provider.scope.Remote;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryPresenter extends AbstractPresenter<HistoryListView, HistoryListViewProxy>
    implements Initializable<List<String>>, ResultHandler {

  /**
   * Page size. It is also the multiplier that turns a page index into the offset sent to the
   * store.
   */
  private static final int LOAD_AMOUNT = 20;
  private final List<OrderRequest> orders;
  private final Lazy<Settings> settingsProvider;
  private final Lazy<HistoryOrderEditByUserTutorialProvider> tutorialProvider;
  private final Lazy<IHistoryStore> historyStoreProvider;
  private final Lazy<EventBus> eventBus;
  /**
   * While true, fetchPage ignores new requests.
   */
  private boolean loading = false;
  private List<String> filters = new ArrayList();

  public HistoryPresenter(@Remote
  final Lazy<IHistoryStore> historyStoreProvider,
      final Lazy<EventBus> eventBus,
      final Lazy<Settings> settingsProvider,
      final Lazy<HistoryOrderEditByUserTutorialProvider> tutorialProvider) {
    super(new HistoryListViewProxy());
    this.historyStoreProvider = historyStoreProvider;
    this.eventBus = eventBus;
    orders = new ArrayList<>();
    this.settingsProvider = settingsProvider;
    this.tutorialProvider = tutorialProvider;
  }

  @Override
  public void attach(final HistoryListView view) {
    super.attach(view);
    // The subscribers are sticky, so registering here delivers any sticky events already posted,
    // and each of those triggers a reload.
    eventBus.get().register(this);

    final boolean isOrderEditEnabled = settingsProvider.get().getCity().getOrderEditEnabled();
    final boolean isCompletedOrderEditTutorial = tutorialProvider.get()
        .isCompletedTutorial();
    if (isOrderEditEnabled && !isCompletedOrderEditTutorial) {
      view.showOrderEditTutorial();
    }
  }

  @Override
  public void detach() {
    super.detach();
    eventBus.get().unregister(this);
  }

  @Override
  public void handleResult(final int req, final int result, final Intent data) {
    // Only result 1001 triggers a reload; the request code and the intent are ignored.
    switch (result) {
      case 1001:
        reload(false);
        break;
    }
  }

  @Subscribe(sticky = true)
  public void onEvent(PODDispatchedEvent pod) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderAssignedPush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderUpdatedPush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderCompletePush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderPickupPush data) {
    reload(false);
  }

  @Override
  public void with(List<String> filters) {
    // Replacing the filters restarts from the first page and clears the in-memory list, so orders
    // loaded under the old filters do not remain.
    this.filters = filters;
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderPickedUpPush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderTimeoutPush data) {
    reload(false);
  }

  public void reload(boolean remoteOnly) {
    // Resetting the flag lets the reload start even while an older request is still running; that
    // older request's callbacks still run when it finishes.
    loading = false;
    orders.clear();
    // Requests LOAD_AMOUNT orders at index 0, which is offset 0, and passes clearHistory true
    // through to showOrders.
    fetchPage(LOAD_AMOUNT, 0, true, remoteOnly);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderRejectedByDriverPush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderCancelledByLLMPush data) {
    reload(false);
  }

  @Subscribe(sticky = true)
  public void onEvent(OrderUpdatedByUserForDriverPush data) {
    reload(false);
  }

  /**
   * The first argument goes where reload passes LOAD_AMOUNT. clearHistory and remoteOnly are both
   * false here.
   */
  public void loadHistory(final int page, final int index) {
    fetchPage(page, index, false, false);
  }

  public void fetchPage(int page, int index, boolean clearHistory, boolean remoteOnly) {
    if (!loading) {
      loading = true;

      final Callback<PolymorphicOrder> orders =
          new Callback<PolymorphicOrder>()
              .setOnSuccessListener(order -> {
                appendOrders(index, order, clearHistory);
              })
              .setOnFailureListener(error -> view.showError(error))
              .setOnContinueListener((r, e) -> {
                // Clearing the flag here is what lets the next fetchPage run after this request.
                loading = false;

                view.hideProgress();
              });

      view.showProgress();
      // The offset is index * LOAD_AMOUNT: index 0 gives 0, and index 3 gives 60.
      historyStoreProvider.get().getHistory(page, index * LOAD_AMOUNT, filters, remoteOnly,
          orders);
    }
  }

  private void appendOrders(int index, PolymorphicOrder polymorphicOrder,
      boolean clearHistory) {
    // Index 0 is the first page, so earlier orders are discarded before the new ones are added;
    // later pages append.
    if (index == 0) {
      orders.clear();
    }
    final List<OrderRequest> update = polymorphicOrder.getOrderList();
    orders.addAll(update);
    // The view always receives the full accumulated list, not just the new page.
    view.showOrders(orders, clearHistory);
  }
}
