package com.wellaria.app.history.delivery.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

/**
 * Binds every button field of AbstractDeliveryFragment from the inflated view and clears them
 * again on unbind.
 */
public class AbstractDeliveryFragment_ViewBinding implements Unbinder {
  private AbstractDeliveryFragment target;

  public AbstractDeliveryFragment_ViewBinding(AbstractDeliveryFragment target, View source) {
    this.target = target;

    // A required lookup: a layout missing any of these ids, or holding a non-Button under one,
    // fails here at bind time rather than later at first use.
    target.btnVendorPreparing = Utils.findRequiredViewAsType(source, R.id.btnVendorPreparing, "field 'btnVendorPreparing'", Button.class);
    target.btnArrivedPickup = Utils.findRequiredViewAsType(source, R.id.btnArrivedPickup, "field 'btnArrivedPickup'", Button.class);
    target.btnInputPurchase = Utils.findRequiredViewAsType(source, R.id.btnInputPurchase, "field 'btnInputPurchase'", Button.class);
    target.btnEditPurchase = Utils.findRequiredViewAsType(source, R.id.btnEditPurchase, "field 'btnEditPurchase'", Button.class);
    target.btnPickUpFail = Utils.findRequiredViewAsType(source, R.id.btnPickUpFail, "field 'btnPickUpFail'", Button.class);
    target.btnPickedUp = Utils.findRequiredViewAsType(source, R.id.btnPickedUp, "field 'btnPickedUp'", Button.class);
    target.btnNextStop = Utils.findRequiredViewAsType(source, R.id.btnNextStop, "field 'btnNextStop'", Button.class);
    target.btnArrivedDelivery = Utils.findRequiredViewAsType(source, R.id.btnArrivedDelivery, "field 'btnArrivedDelivery'", Button.class);
    target.btnDeliveryFail = Utils.findRequiredViewAsType(source, R.id.btnDeliveryFail, "field 'btnDeliveryFail'", Button.class);
    target.btnDelivered = Utils.findRequiredViewAsType(source, R.id.btnDelivered, "field 'btnDelivered'", Button.class);
    target.btnReturnGoods = Utils.findRequiredViewAsType(source, R.id.btnReturnGoods, "field 'btnReturnGoods'", Button.class);
    target.btnBeginTrip = Utils.findRequiredViewAsType(source, R.id.btnBeginTrip, "field 'btnBeginTrip'", Button.class);
    target.btnReturnToWellaria = Utils.findRequiredViewAsType(source, R.id.btnReturnToWellaria, "field 'btnReturnToWellaria'", Button.class);
    target.btnArrivedReturn = Utils.findRequiredViewAsType(source, R.id.btnArrivedReturn, "field 'btnArrivedReturn'", Button.class);
    target.btnReturnFail = Utils.findRequiredViewAsType(source, R.id.btnReturnFail, "field 'btnReturnFail'", Button.class);
    target.btnReturned = Utils.findRequiredViewAsType(source, R.id.btnReturned, "field 'btnReturned'", Button.class);
    target.btnCompleted = Utils.findRequiredViewAsType(source, R.id.btnCompleted, "field 'btnCompleted'", Button.class);
  }

  /**
   * May run only once per binding; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    AbstractDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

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
  }
}
