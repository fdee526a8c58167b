/*
 * Construction does the binding and unbind undoes it, and unbind works only once. Each lookup
 * throws if its view is absent or is not a Button, naming the field, and the method for clickable
 * ones, in the message. Clickable views are also held in this object's own view fields, so unbind
 * can still remove their listeners after the fragment's fields are nulled. Clicks go through
 * ButterKnife debouncing listeners, which drop taps that follow a previous one too quickly.
 */
package com.wellaria.app.history.delivery.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;

/**
 * Binds every button field of AbstractDeliveryFragment from the inflated view, each with the
 * fragment's click method (@OnClick) where it has one, and clears them again on unbind.
 */
public class AbstractDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; that null marks the bindings as
   * cleared.
   */
  private AbstractDeliveryFragment target;

  /**
   * These hold the same views as the Button fields, kept so their listeners can be removed in
   * unbind. btnVendorPreparing has no entry because it gets no listener.
   */
  private View viewArrivedDelivery;
  private View viewArrivedPickup;
  private View viewArrivedReturn;
  private View viewBeginTrip;
  private View viewCompleted;
  private View viewDelivered;
  private View viewDeliveryFail;
  private View viewEditPurchase;
  private View viewInputPurchase;
  private View viewNextStop;
  private View viewPickUpFail;
  private View viewPickedUp;
  private View viewReturnFail;
  private View viewReturnGoods;
  private View viewReturnToWellaria;
  private View viewReturned;

  /**
   * target is final because the anonymous listeners capture it, and each listener keeps the
   * fragment reachable until unbind removes it.
   */
  public AbstractDeliveryFragment_ViewBinding(final AbstractDeliveryFragment target, View source) {
    this.target = target;

    // Reused for each clickable button's view while it is being bound.
    View view;
    // btnVendorPreparing is only found and cast; it gets no click listener.
    target.btnVendorPreparing = Utils.findRequiredViewAsType(source, R.id.btnVendorPreparing, "field 'btnVendorPreparing'", Button.class);
    // Every clickable button follows this pattern: find the view once, cast it into the fragment's
    // field, keep it in a view field, then attach a listener that calls the fragment method named
    // in the message.
    view = Utils.findRequiredView(source, R.id.btnArrivedPickup, "field 'btnArrivedPickup' and method 'onArrivedPickupClicked'");
    target.btnArrivedPickup = Utils.castView(view, R.id.btnArrivedPickup, "field 'btnArrivedPickup'", Button.class);
    viewArrivedPickup = view;
    // doClick ignores its view argument and calls the fragment method directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivedPickupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputPurchase, "field 'btnInputPurchase' and method 'onInputPurchaseClicked'");
    target.btnInputPurchase = Utils.castView(view, R.id.btnInputPurchase, "field 'btnInputPurchase'", Button.class);
    viewInputPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputPurchaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditPurchase, "field 'btnEditPurchase' and method 'onEditPurchaseClicked'");
    target.btnEditPurchase = Utils.castView(view, R.id.btnEditPurchase, "field 'btnEditPurchase'", Button.class);
    viewEditPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPurchaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickUpFail, "field 'btnPickUpFail' and method 'onPickUpFailClicked'");
    target.btnPickUpFail = Utils.castView(view, R.id.btnPickUpFail, "field 'btnPickUpFail'", Button.class);
    viewPickUpFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickUpFailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickedUp, "field 'btnPickedUp' and method 'onPickedUpClicked'");
    target.btnPickedUp = Utils.castView(view, R.id.btnPickedUp, "field 'btnPickedUp'", Button.class);
    viewPickedUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickedUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextStop, "field 'btnNextStop' and method 'onNextStopClicked'");
    target.btnNextStop = Utils.castView(view, R.id.btnNextStop, "field 'btnNextStop'", Button.class);
    viewNextStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStopClicked();
      }
    });
    // Pickup, delivery and return each have their own Arrived button, bound to separate handler
    // methods.
    view = Utils.findRequiredView(source, R.id.btnArrivedDelivery, "field 'btnArrivedDelivery' and method 'onArrivedDeliveryClicked'");
    target.btnArrivedDelivery = Utils.castView(view, R.id.btnArrivedDelivery, "field 'btnArrivedDelivery'", Button.class);
    viewArrivedDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivedDeliveryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeliveryFail, "field 'btnDeliveryFail' and method 'onDeliveryFailClicked'");
    target.btnDeliveryFail = Utils.castView(view, R.id.btnDeliveryFail, "field 'btnDeliveryFail'", Button.class);
    viewDeliveryFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryFailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelivered, "field 'btnDelivered' and method 'onDeliveredClicked'");
    target.btnDelivered = Utils.castView(view, R.id.btnDelivered, "field 'btnDelivered'", Button.class);
    viewDelivered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveredClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReturnGoods, "field 'btnReturnGoods' and method 'onReturnGoodsClicked'");
    target.btnReturnGoods = Utils.castView(view, R.id.btnReturnGoods, "field 'btnReturnGoods'", Button.class);
    viewReturnGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnGoodsClicked();
      }
    });
    // The fragment method alone decides what beginning a trip does; this binding only forwards the
    // tap.
    view = Utils.findRequiredView(source, R.id.btnBeginTrip, "field 'btnBeginTrip' and method 'onBeginTripClicked'");
    target.btnBeginTrip = Utils.castView(view, R.id.btnBeginTrip, "field 'btnBeginTrip'", Button.class);
    viewBeginTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTripClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReturnToWellaria, "field 'btnReturnToWellaria' and method 'onReturnToWellariaClicked'");
    target.btnReturnToWellaria = Utils.castView(view, R.id.btnReturnToWellaria, "field 'btnReturnToWellaria'", Button.class);
    viewReturnToWellaria = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnToWellariaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArrivedReturn, "field 'btnArrivedReturn' and method 'onArrivedReturnClicked'");
    target.btnArrivedReturn = Utils.castView(view, R.id.btnArrivedReturn, "field 'btnArrivedReturn'", Button.class);
    viewArrivedReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivedReturnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReturnFail, "field 'btnReturnFail' and method 'onReturnFailClicked'");
    target.btnReturnFail = Utils.castView(view, R.id.btnReturnFail, "field 'btnReturnFail'", Button.class);
    viewReturnFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnFailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReturned, "field 'btnReturned' and method 'onReturnedClicked'");
    target.btnReturned = Utils.castView(view, R.id.btnReturned, "field 'btnReturned'", Button.class);
    viewReturned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnedClicked();
      }
    });
    // This is the last clickable button. Each of the sixteen listeners set in this constructor has
    // a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.btnCompleted, "field 'btnCompleted' and method 'onCompletedClicked'");
    target.btnCompleted = Utils.castView(view, R.id.btnCompleted, "field 'btnCompleted'", Button.class);
    viewCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fields below are cleared.
    AbstractDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views of a layout that may already be torn
    // down.
    target.btnVendorPreparing = null;
    target.btnArrivedPickup = null;
    target.btnInputPurchase = null;
    target.btnEditPurchase = null;
    target.btnPickUpFail = null;
    target.btnPickedUp = null;
    target.btnNextStop = null;
    target.btnArrivedDelivery = null;
    target.btnDeliveryFail = null;
    target.btnDelivered = null;
    target.btnReturnGoods = null;
    target.btnBeginTrip = null;
    target.btnReturnToWellaria = null;
    target.btnArrivedReturn = null;
    target.btnReturnFail = null;
    target.btnReturned = null;
    target.btnCompleted = null;

    // Listeners are removed through the kept views because the fragment's button fields are
    // already null. Without this, each view would keep the fragment reachable through its
    // listener.
    viewArrivedDelivery.setOnClickListener(null);
    viewArrivedDelivery = null;
    viewArrivedPickup.setOnClickListener(null);
    viewArrivedPickup = null;
    viewArrivedReturn.setOnClickListener(null);
    viewArrivedReturn = null;
    viewBeginTrip.setOnClickListener(null);
    viewBeginTrip = null;
    viewCompleted.setOnClickListener(null);
    viewCompleted = null;
    viewDelivered.setOnClickListener(null);
    viewDelivered = null;
    viewDeliveryFail.setOnClickListener(null);
    viewDeliveryFail = null;
    viewEditPurchase.setOnClickListener(null);
    viewEditPurchase = null;
    viewInputPurchase.setOnClickListener(null);
    viewInputPurchase = null;
    viewNextStop.setOnClickListener(null);
    viewNextStop = null;
    viewPickUpFail.setOnClickListener(null);
    viewPickUpFail = null;
    viewPickedUp.setOnClickListener(null);
    viewPickedUp = null;
    viewReturnFail.setOnClickListener(null);
    viewReturnFail = null;
    viewReturnGoods.setOnClickListener(null);
    viewReturnGoods = null;
    viewReturnToWellaria.setOnClickListener(null);
    viewReturnToWellaria = null;
    viewReturned.setOnClickListener(null);
    viewReturned = null;
  }
}
