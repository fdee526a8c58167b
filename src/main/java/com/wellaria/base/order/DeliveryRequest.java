/*
 * An order request that adds three flags to the inherited order fields and has three whole-object
 * operations: clear() empties it for a new order, clone(rhs) copies most fields from another
 * request into this one and returns this, and copyForReroute(rhs) copies only the route, service,
 * add-on, vehicle and remark fields.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;

public class DeliveryRequest extends AbstractOrderRequest {

  @Expose(serialize = false)
  private boolean hasFleetDrivers = false;

  @Expose(serialize = false)
  private boolean fleetPriorityEditable = true;

  @Expose(serialize = false, deserialize = false)
  private boolean hasEnoughBalance = false;

  /**
   * Clears fields through the setters and empties the three collections in place when they are
   * non-null; the wallet setting and the three flags keep their values.
   */
  public void clear() {
    setName(null);
    setPhoneNumber(null);
    setPrice(null);
    setTips(0);
    setMyFleet(0);
    setRemark(null);
    setVehicle(null);
    setPickupTime(null);
    setPromoCode(null);
    setUniformInvoice(null);
    setForceOrder(null);
    setFullServiceType(null);

    if (getRoutes() != null) {
      getRoutes().clear();
    }

    if (getAddOns() != null) {
      getAddOns().clear();
    }

    if (getServices() != null) {
      getServices().clear();
    }
  }

  /**
   * Tips and the three flags are not copied; collections are passed to the setters as returned by
   * rhs's getters.
   */
  public DeliveryRequest clone(final DeliveryRequest rhs) {
    setName(rhs.getName());
    setPhoneNumber(rhs.getPhoneNumber());
    setPrice(rhs.getPrice());
    setMyFleet(rhs.getMyFleet());
    setRemark(rhs.getRemark());
    setVehicle(rhs.getVehicle());
    setPickupTime(rhs.getPickupTime());
    setPromoCode(rhs.getPromoCode());
    setAddOns(rhs.getAddOns());
    setServices(rhs.getServices());
    setRoutes(rhs.getRoutes());
    setIsUsingWallet(rhs.getIsUsingWallet());
    setUniformInvoice(rhs.getUniformInvoiceRequest());
    setForceOrder(rhs.getForceOrder());
    setFullServiceType(rhs.getFullServiceType());
    return this;
  }

  /**
   * Contact, price, pickup time, promo code and forceOrder stay as they were.
   */
  public void copyForReroute(final DeliveryRequest rhs) {
    setAddOns(rhs.getAddOns());
    setServices(rhs.getServices());
    setRoutes(rhs.getRoutes());
    setVehicle(rhs.getVehicle());
    setRemark(rhs.getRemark());
  }

  public boolean getFleetPriorityEditable() {
    return fleetPriorityEditable;
  }

  public boolean getHasFleetDrivers() {
    return hasFleetDrivers;
  }

  public boolean isHasEnoughBalance() {
    return hasEnoughBalance;
  }

  public void setFleetPriorityEditable(final boolean fleetPriorityEditable) {
    this.fleetPriorityEditable = fleetPriorityEditable;
  }

  public void setHasEnoughBalance(final boolean hasEnoughBalance) {
    this.hasEnoughBalance = hasEnoughBalance;
  }

  public void setHasFleetDrivers(final boolean hasFleetDrivers) {
    this.hasFleetDrivers = hasFleetDrivers;
  }
}
