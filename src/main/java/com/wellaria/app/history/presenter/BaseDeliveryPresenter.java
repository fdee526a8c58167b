/*
 * Abstract base for screens that show and advance one route order, and optionally one of its
 * stops, for a courier. with(Bundle) loads the order id, stop id, route order and stop; the view
 * actions then pick a delivery through getStopDelivery and hand the view bundles built by
 * buildOrderBundle. Status changes go to the remote IDeliveryStore. Each success shows the status,
 * clears the active order on COMPLETED and reloads the route order, and each failure shows the
 * error. Between resume and pause the presenter receives order pushes from EventBus and reloads
 * when a push names its own order.
 */
package com.wellaria.app.history.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellaria.app.history.delivery.view.DeliveryBaseView;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.LifeCycle;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.event.push.OrderCancelledByLLMPush;
import com.wellaria.base.event.push.OrderCancelledByUserPush;
import com.wellaria.base.event.push.OrderRejectedByLLMPush;
import com.wellaria.base.event.push.OrderUpdatedPush;
import com.wellaria.base.event.push.PurchaseConfirmedPush;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.PurchaseDetail;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.presenter.ResultHandler;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.push.Messaging;
import com.wellaria.base.push.PushHandler;
import com.wellaria.base.push.Pushable;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.utils.DataUtils;
import com.wellaria.core.utils.ValidationUtils;

import app.core.contract.ViewAttachable;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * V is the view this presenter drives; it is both a DeliveryBaseView and attachable to a T view.
 */
public abstract class BaseDeliveryPresenter<T extends DeliveryBaseView, V extends DeliveryBaseView & ViewAttachable<T>>
    extends AbstractPresenter<T, V>
    implements LifeCycle, PushHandler, ResultHandler, Initializable<Bundle> {

  protected final Context context;
  /**
   * Resolved only on the first store call, so building the presenter does not create the store.
   */
  private final Lazy<IDeliveryStore> deliveryStoreProvider;
  private final Lazy<EventBus> eventBusProvider;
  /**
   * Holds the active order, which is cleared once a COMPLETED status succeeds.
   */
  private final ActiveOrderStore serviceProvider;

  /**
   * Set by with() and replaced by each successful reload; methods that read it expect it to be
   * non-null.
   */
  protected RouteOrder routeOrder;
  protected Stop stop;
  protected String orderId;
  protected String stopId;
  protected int resultCode;
  protected String state = "UNDEFINED";

  public BaseDeliveryPresenter(V view, Context context,
      ActiveOrderStore serviceProvider,
      @Remote Lazy<IDeliveryStore> deliveryStoreProvider,
      Lazy<EventBus> eventBusProvider) {
    super(view);
    this.context = context;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void with(Bundle data) {
    if (data != null) {
      // Missing keys give 0 or null. A null bundle leaves every field as it was.
      resultCode = data.getInt("_result_code", 0);
      orderId = data.getString("key_order_id");
      stopId = data.getString("key_stop_id");
      routeOrder = DataUtils.get(data.getSerializable("key_order"), RouteOrder.class);
      stop = DataUtils.get(data.getSerializable("key_stop"), Stop.class);
    }
  }

  protected void setRouteOrder(RouteOrder routeOrder) {
    this.routeOrder = routeOrder;
  }

  public RouteOrder getRouteOrder() {
    return routeOrder;
  }

  public String getOrderId() {
    return orderId;
  }

  protected String getReturnStopId() {
    Stop returnStop = routeOrder.getReturnStop();
    // A return stop whose return point is RETURN_WELLARIA yields null, as does no return stop at
    // all.
    if (returnStop != null && !(returnStop.getReturnPoint().equals("RETURN_WELLARIA"))) {
      return returnStop.getId();
    }
    return null;
  }

  /**
   * The pickup is the first stop and the drop-off is the last. For stops [A, B, C] these are A and
   * C, and with one stop both are that stop. An empty list gives null.
   */
  protected String getPickupStopId() {
    List<Stop> stops = routeOrder.getStops();
    if (!ValidationUtils.isEmpty(stops)) {
      return stops.get(0).getId();
    }
    return null;
  }

  protected String getDropOffStopId() {
    List<Stop> stops = routeOrder.getStops();
    if (!ValidationUtils.isEmpty(stops)) {
      return stops.get(stops.size() - 1).getId();
    }
    return null;
  }

  /**
   * The first drop-off in that stop status with picked-up goods to leave there (the stop
   * ButtonDetail's drop-off rules find); else the last stop.
   */
  protected String getDropOffStopId(String stopStatus) {
    // Stops are scanned in route order. For stops A (DONE) and B (ARRIVED, with a PICK_UP_DONE
    // delivery) and status "ARRIVED", the result is B. With no match it falls back to the last
    // stop's id, or null.
    for (Stop s : routeOrder.getStops()) {
      if (stopStatus.equals(s.getStatus())) {
        for (Delivery delivery : s.getToDeliveries()) {
          if (delivery != null && "PICK_UP_DONE".equals(delivery.getStatus())) {
            return s.getId();
          }
        }
      }
    }
    return getDropOffStopId();
  }

  protected void setState(String state) {
    this.state = state;
  }

  /**
   * Start, retry and restart all mark the stop in hand as ON_THE_WAY.
   */
  public void onStartClicked() {
    markCurrentStopOnTheWay();
  }

  public void onStartRetry() {
    onStartClicked();
  }

  public void onRestartClicked() {
    markCurrentStopOnTheWay();
  }

  public void markCurrentStopOnTheWay() {
    markOnTheWay(stopId);
  }

  public void onReturnRequested() {
    onReturnStopSelected();
  }

  public void onReturnStopSelected() {
    // With no return stop this does nothing.
    Stop returnStop = routeOrder.getReturnStop();
    if (returnStop != null) {
      showStop(returnStop);
    }
  }

  public void showDeliveryInfo() {
    // These view actions use the delivery of the stop in hand; if there is none they do nothing.
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      // Request code 1002 is one of the codes handleResult answers with a reload.
      view.showBundle(buildDeliveryBundle(delivery), 1002);
    }
  }

  public void showPurchaseSummary() {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      // Both purchase screens get the route's first purchase and request code 1003.
      view.showBundleResult(buildPurchaseBundle(delivery, routeOrder.getPurchase(0)), 1003);
    }
  }

  public void showPurchaseDetails() {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      view.showBundleSummary(buildPurchaseBundle(delivery, routeOrder.getPurchase(0)), 1003);
    }
  }

  public void showOrderDetail() {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      view.showDelivery(orderId, delivery);
    }
  }

  public void showDelivery() {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      view.showDeliveryFor(orderId, delivery);
    }
  }

  public void collectPayment(boolean enableCancel) {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      preparePayment(enableCancel, delivery);
    }
  }

  public void showCollectCash() {
    Delivery delivery = getStopDelivery();
    if (delivery != null) {
      // When collectCash("FROM") is false, the view gets the flag false and an amount of 0.
      if (delivery.collectCash("FROM")) {
        view.showOrderInfo(orderId, delivery.getId(), true, delivery.getCashPayment().getAmount());
      } else {
        view.showOrderInfo(orderId, delivery.getId(), false, 0d);
      }
    }
  }

  public void returnToStop(String stop) {
    String status;
    // Only RETURN_SENDER and RETURN_WELLARIA are accepted; any other value throws before a request
    // is sent. A null stop throws NullPointerException from the switch.
    switch (stop) {
      case "RETURN_SENDER":
        status = "DROP_OFF_FAILED";
        break;
      case "RETURN_WELLARIA":
        status = "RETURN_TO_WELLARIA_DONE";
        break;
      default:
        throw new IllegalStateException("Unexpected return stop " + stop);
    }
    // The return point is sent as the stop argument's neighbour, with a null stop id.
    updateDeliveryStatus(orderId, getStopDelivery().getId(), null, stop, status);
  }

  /**
   * The delivery the actions act on: at a return stop the delivery going back there; at another
   * stop the first of its own deliveries still open (its pick-ups, or its drop-offs when it has
   * none); with no stop in hand the route's first delivery.
   */
  protected Delivery getStopDelivery() {
    // With no stop id, or no stop found for it, the route's first delivery is used.
    Stop current = stopId != null ? routeOrder.getStop(new Stop(stopId)) : null;
    if (current == null) {
      return routeOrder.getDelivery(0);
    }
    // A delivery returning to this stop is checked first, so at a return stop it wins over the
    // stop's own deliveries. The contains check relies on Stop equality.
    for (Delivery delivery : routeOrder.getDeliveries()) {
      if (delivery != null && delivery.getReturnStops() != null && delivery.getReturnStops().contains(current)) {
        return delivery;
      }
    }
    List<Delivery> deliveries = ValidationUtils.isEmpty(current.getFromDeliveries())
        ? current.getToDeliveries() : current.getFromDeliveries();
    for (Delivery delivery : deliveries) {
      // For from-deliveries [d1 DROP_OFF_DONE, d2 READY_FOR_PICKUP], the result is d2.
      if (delivery != null && ("READY_FOR_PICKUP".equals(delivery.getStatus()) || "PICK_UP_DONE".equals(delivery.getStatus()))) {
        return delivery;
      }
    }
    // With no open delivery, the first one in the list is used, so [d1 DROP_OFF_DONE] gives d1. An
    // empty list falls back to the route's first delivery.
    return ValidationUtils.isEmpty(deliveries) ? routeOrder.getDelivery(0) : deliveries.get(0);
  }

  /**
   * What the delivery failure screen reads: the stop's delivery and the return point picked.
   */
  public Bundle buildFailureBundle(String returnPoint) {
    Bundle bundle = buildDeliveryBundle(getStopDelivery());
    bundle.putString("key_return_id", returnPoint);
    return bundle;
  }

  public void onCashPaid() {
    collectPayment(true);
  }

  public String getDeliveryId() {
    final Delivery delivery = getStopDelivery();
    if (delivery != null) {
      return delivery.getId();
    }
    return null;
  }

  public void markArrived() {
    updateStopStatus(orderId, stopId, "ARRIVED");
  }

  public void markPickedUp(String id) {
    updateDeliveryStatus(orderId, id, null, null, "PICK_UP_DONE");
  }

  public void markOnTheWay(String id) {
    updateStopStatus(orderId, id, "ON_THE_WAY");
  }

  public void markCompleted() {
    updateRouteStatus(orderId, null, "COMPLETED");
  }

  public void markReturnedToWellaria(String id) {
    updateDeliveryStatus(orderId, id, null, null,
        "RETURN_TO_WELLARIA_DONE");
  }

  public void markReturnDone(String stopId) {
    // Any return point other than RETURN_WELLARIA, including an unknown one, is reported as
    // returned to sender.
    String returnStatus = routeOrder.getReturnPoint().equals("RETURN_WELLARIA") ?
        "RETURN_TO_WELLARIA_DONE" :
        "RETURN_TO_SENDER_DONE";
    // The id given goes into the delivery id argument of the store call.
    updateDeliveryStatus(orderId, stopId, null, null, returnStatus);
  }

  /**
   * Each update redraws the route order held so far, then sends. On success, onStatusUpdated shows
   * the status and reloads; on failure the view shows the error.
   */
  private void updateDeliveryStatus(String orderId, String deliveryId, String stopId, String returnPoint, String status) {
    refreshView();
    deliveryStoreProvider.get().updateDeliveryStatus(orderId, deliveryId, stopId, returnPoint, status,
            new Callback<NoOpResult>()
                    .setOnSuccessListener(t -> onStatusUpdated(status))
                    .setOnFailureListener(throwable -> showError(throwable)));
  }

  private void updateStopStatus(String orderId, String stopId, String status) {
    refreshView();
    deliveryStoreProvider.get().updateStopStatus(orderId, stopId, status, new Callback<NoOpResult>()
            .setOnSuccessListener(t -> onStatusUpdated(status))
            .setOnFailureListener(throwable -> showError(throwable)));
  }

  /**
   * Shows the route order under code 1001, then tells the view the step is complete.
   */
  private void refreshView() {
    view.showRouteOrder(1001, routeOrder);
    view.onComplete();
  }

  public void updateCallStatus(String status) {
    // The callback has no listeners, so both the result and any failure are ignored, and the view
    // is not redrawn.
    deliveryStoreProvider.get().updateCallStatus(orderId, null, status,
            new Callback<>());
  }

  private void updateRouteStatus(String orderId, String driverId, String status) {
    refreshView();
    // The store takes the status before the driver id.
    deliveryStoreProvider.get().updateRouteStatus(orderId, status, driverId, new Callback<NoOpResult>()
            .setOnSuccessListener(t -> onStatusUpdated(status))
            .setOnFailureListener(throwable -> showError(throwable)));
  }

  /**
   * The message is shown before the reload starts.
   */
  protected void onStatusUpdated(String status) {
    onStatusChanged(status);
    reloadDelivery();
  }

  public void setDelivered(String stopId, boolean enableCancel) {
    refreshView();
    deliveryStoreProvider.get().setDelivered(orderId, stopId, new Callback<NoOpResult>()
            .setOnSuccessListener(t -> reloadAfterStatus("DROP_OFF_DONE", enableCancel))
            .setOnFailureListener(throwable -> onPaymentError(throwable, stopId)));
  }

  public void reloadDelivery() {
    view.showProgress();
    // On success the order is only stored and progress is not hidden here. On failure progress is
    // hidden.
    deliveryStoreProvider.get().getDelivery(orderId,
            new Callback<RouteOrder>()
              .setOnSuccessListener(order -> setRouteOrder(order))
              .setOnFailureListener(throwable -> view.hideProgress()));
  }

  private void preparePayment(boolean enableCancel, Delivery delivery) {
    // Cash due with amount 5 and a purchase of 20 gives costOfItemPrice 5, deliveryPrice 25 and
    // totalPrice 20. A null or non-positive purchase amount counts as zero.
    DeliveryPayment cashPayment = delivery.getCashPayment();
    Double costOfGoods = delivery.getPurchaseAmount();
    double costOfItemPrice;
    double deliveryPrice = 0.0;
    double totalPrice;
    if (delivery.collectCash("TO")) {
      costOfItemPrice = cashPayment.getAmount();
      deliveryPrice += costOfItemPrice;
    } else {
      costOfItemPrice = 0d;
    }
    if (costOfGoods != null && costOfGoods > 0) {
      deliveryPrice += costOfGoods;
      totalPrice = costOfGoods;
    } else {
      totalPrice = 0.0;
    }
    showPaymentView(enableCancel, delivery, deliveryPrice, costOfItemPrice, totalPrice);
  }

  /**
   * After DROP_OFF_DONE, a cash order with enableCancel false goes back into collectPayment, and a
   * credit order asks the view to retry. Any other order gets no further step.
   */
  private void onRouteOrderLoaded(boolean enableCancel, RouteOrder routeOrder) {
    setRouteOrder(routeOrder);
    view.finishView();
    if (this.routeOrder.isCashOrder()) {
      if (!enableCancel) {
        collectPayment(enableCancel);
      }
    } else if (this.routeOrder.isCreditOrder()) {
      view.onRetry();
    }
  }

  private void showPaymentView(boolean enableCancel, Delivery delivery, double deliveryPrice,
      double costOfItemPrice, double totalPrice) {
    // A total of exactly 0 shows the plain confirmation instead of the amounts.
    if (deliveryPrice > 0) {
      view.showRouteInfo(enableCancel, orderId, delivery.getId(), deliveryPrice, costOfItemPrice,
          totalPrice);
    } else {
      view.showConfirmation(enableCancel, orderId, delivery.getId());
    }
  }

  public void showStop(Stop stop) {
    view.showExtras(buildStopBundle(stop));
  }

  private void reloadAfterStatus(String status, boolean cash) {
    onStatusChanged(status);
    view.showProgress();
    deliveryStoreProvider.get().getDelivery(orderId,
            new Callback<RouteOrder>()
            .setOnSuccessListener(order -> onRouteOrderLoaded(cash, order))
            .setOnFailureListener(throwable -> view.hideProgress()));
  }

  private void onStatusChanged(String status) {
    view.showMessage(status);
    // Every caller passes a non-null status, which this equals call needs.
    if (status.equals("COMPLETED")) {
      serviceProvider.getActiveOrder().clear();
    }
  }

  private void showError(Throwable throwable) {
    view.showFailure(throwable);
  }

  private void onPaymentError(Throwable throwable, String stopId) {
    if (ErrorProvider.Companion.matchesError(throwable, "ERROR_USER_PAYMENT_WAS_STUCK")) {
      view.showLabel(orderId, stopId);
    } else {
      showError(throwable);
    }
  }

  protected Bundle buildStopBundle(Stop stop) {
    return buildOrderBundle(null, null, stop);
  }

  protected Bundle buildDeliveryBundle(Delivery delivery) {
    return buildPurchaseBundle(delivery, null);
  }

  protected Bundle buildPurchaseBundle(Delivery delivery, PurchaseDetail purchase) {
    return buildOrderBundle(delivery, purchase, null);
  }

  /**
   * All bundle builders end here. Order id, route order and city are always put, and routeOrder
   * must be non-null. A null delivery, purchase or stop is put as null, and its id key is added
   * only when it is present.
   */
  protected Bundle buildOrderBundle(Delivery delivery, PurchaseDetail purchase, Stop stop) {
    final BundleBuilder builder = new BundleBuilder()
        .putString("key_order_id", orderId)
        .putSerializable("key_order", routeOrder)
        .putSerializable("key_city", routeOrder.getCity())
        .putSerializable("key_delivery", delivery)
        .putSerializable("key_purchase", purchase)
        .putSerializable("key_stop", stop);
    if (stop != null) {
      builder.putString("key_stop_id", stop.getId());
    }
    if (delivery != null) {
      builder.putString("key_delivery_id", delivery.getId());
    }
    return builder.build();
  }

  @Override
  public void handleResult(int requestCode, int resultCode, Intent data) {
    // Result code 1001 is accepted here alongside OK and CANCELED. Request codes 1000 to 1005
    // start a reload, then the view redraws the route order held at that moment. Any other result
    // code does nothing.
    if (resultCode == Activity.RESULT_OK || resultCode == 1001 || resultCode == Activity.RESULT_CANCELED) {
      switch (requestCode) {
        case 1000:
        case 1001:
        case 1002:
        case 1003:
        case 1004:
        case 1005:
          reloadDelivery();
          break;
      }
      view.showRouteOrder(1001, routeOrder);
    }
  }

  /**
   * Sticky subscriptions get the last posted push of each type at once on register. Nothing here
   * removes them, so each resume delivers them again.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(OrderUpdatedPush push) {
    onPushReceived(push);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(OrderCancelledByLLMPush push) {
    onPushReceived(push);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(PurchaseConfirmedPush push) {
    onPushReceived(push);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(OrderRejectedByLLMPush push) {
    onPushReceived(push);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(OrderCancelledByUserPush push) {
    onPushReceived(push);
  }

  private void onPushReceived(Pushable pushable) {
    // Only a push for this order triggers a reload, but the view is asked to navigate for every
    // push, with shouldAlert telling it which case it was.
    boolean shouldAlert = onHandlePush(pushable);
    if (shouldAlert) {
      reloadDelivery();
    }
    // Pushes that are not Messaging pass an empty message.
    String message = pushable instanceof Messaging ?
        ((Messaging) pushable).getMessage(context) : "";
    Push push = pushable.getPush();
    view.navigateTo(pushable.getClass(), message, push.getId(), push.getType(), shouldAlert);
  }

  @Override
  public boolean onHandlePush(Pushable push) {
    // A push with a null id never matches.
    return push.getPush().getId() != null && push.getPush().getId().equals(orderId);
  }

  @Override
  public void pause() {
    // pause and resume must alternate, since EventBus rejects registering a subscriber that is
    // already registered.
    eventBusProvider.get().unregister(this);
  }

  @Override
  public void resume() {
    eventBusProvider.get().register(this);
  }
}
