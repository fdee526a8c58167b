/*
 * Waits for a payment push for one order and delivery and shows its result. setOrderAndDeliveryIds
 * must run before any push arrives, since handlePush calls equals on both stored ids. The
 * presenter receives pushes only between resume and pause. The subscription is not sticky, so a
 * push posted while paused never arrives. When a push matches, credit payments cancel the view,
 * cash payments show the three cash amounts, and the tracker beeps with 2 either way.
 */
package com.wellaria.app.history.presenter;

import com.wellaria.app.history.delivery.view.RouteConfirmView;
import com.wellaria.app.history.delivery.view.RouteConfirmViewProxy;
import com.wellaria.base.LifeCycle;
import com.wellaria.base.event.push.OrderPaymentUpdatedPush;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.push.type.Push;

import app.di.factory2.BeepManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPaymentPresenter extends
    AbstractPresenter<RouteConfirmView, RouteConfirmViewProxy> implements
    LifeCycle {

  private final BeepManager tracker;
  private final EventBus eventBus;
  private String orderId;
  private String deliveryId;

  public OrderPaymentPresenter(BeepManager tracker, EventBus eventBus) {
    super(new RouteConfirmViewProxy());
    this.tracker = tracker;
    this.eventBus = eventBus;
  }

  public void setOrderAndDeliveryIds(String id, String deliveryId) {
    this.orderId = id;
    this.deliveryId = deliveryId;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OrderPaymentUpdatedPush push) {
    handlePush(push.getPush());
  }

  @Override
  public void pause() {
    eventBus.unregister(this);
  }

  @Override
  public void resume() {
    eventBus.register(this);
  }

  private void handlePush(Push push) {
    String pushId = push.getId();
    String pushDeliveryId = push.getDeliveryId();
    String paymentMethod = push.getPaymentMethod();
    // Both the order id and the delivery id must match. A push for another delivery of the same
    // order is ignored.
    if (orderId.equals(pushId) && deliveryId.equals(pushDeliveryId)) {
      showPaymentResult(push, paymentMethod);
      // The beep follows any matching push, including one whose payment method is neither CREDITS
      // nor CASH.
      tracker.beep(2);
    }
  }

  private void showPaymentResult(Push push, String paymentMethod) {
    if (paymentMethod.equals("CREDITS")) { // check if it was from credits
      view.onCancel();
    } else if (paymentMethod.equals("CASH")) { // check if it was from cash
      view.showCoordinates(push.getTotalPriceByCash(), push.getDeliveryFee(), push.getCostOfGoods());
    }
  }
}
