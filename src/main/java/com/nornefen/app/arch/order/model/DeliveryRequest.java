/*
 * Holds a delivery order request: the shared order fields from the base class plus flags for fleet
 * drivers, whether fleet priority is editable, and whether the balance suffices. Parcelling writes
 * the base fields first and then two bytes for the fleet flags, and the parcel constructor reads
 * them back in that same order. The copy helpers fill this instance from another request field by
 * field, and clear empties it in place so the same object can be reused.
 */
package com.nornefen.app.arch.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class DeliveryRequest extends AbstractOrderRequest {

    /**
     * Rebuilds an instance through the protected Parcel constructor, which reads the base fields
     * before the two flag bytes.
     */
    public static final Parcelable.Creator<DeliveryRequest> CREATOR = new Parcelable.Creator<DeliveryRequest>() {
        @Override
        public DeliveryRequest createFromParcel(Parcel in) {
            return new DeliveryRequest(in);
        }

        @Override
        public DeliveryRequest[] newArray(int size) {
            return new DeliveryRequest[size];
        }
    };
    /**
     * Filled when JSON is parsed but left out when a request is written as JSON, wherever Gson
     * honours the Expose settings.
     */
    @Expose(serialize = false, deserialize = true)
    private boolean hasFleetDrivers = false;
    @Expose(serialize = false, deserialize = true)
    private boolean fleetPriorityEditable = true;
    /**
     * Kept out of JSON in both directions and not written to the parcel, so an instance rebuilt
     * from a parcel starts again at false.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean hasEnoughBalance = false;


    public DeliveryRequest() {
        super();
    }

    protected DeliveryRequest(Parcel in) {
        super(in);
        // Each flag is one byte, where any non-zero value means true; the order must match
        // writeToParcel.
        hasFleetDrivers = in.readByte() != 0;
        fleetPriorityEditable = in.readByte() != 0;
    }

    public boolean getHasFleetDrivers() {
        return hasFleetDrivers;
    }

    /**
     * The argument is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed into the primitive field.
     */
    public void setHasFleetDrivers(Boolean hasFleetDrivers) {
        this.hasFleetDrivers = hasFleetDrivers;
    }

    public boolean getFleetPriorityEditable() {
        return fleetPriorityEditable;
    }

    public void setFleetPriorityEditable(Boolean fleetPriorityEditable) {
        this.fleetPriorityEditable = fleetPriorityEditable;
    }

    public boolean isHasEnoughBalance() {
        return hasEnoughBalance;
    }

    public void setHasEnoughBalance(boolean hasEnoughBalance) {
        this.hasEnoughBalance = hasEnoughBalance;
    }

    /**
     * Copies only the route-related parts of another request (requests, routes, vehicle, remark,
     * passenger, tunnel); name, phone, price, pickup time and coupon on this object are kept. The
     * routes are copied into this object's own list.
     */
    public void copyForReroute(DeliveryRequest request) {
        this.setSpecialRequests(request.getSpecialRequests());
        this.setNormalRequests(request.getNormalRequests());
        this.setRoutes(request.getRoutes());
        this.setVehicle(request.getVehicle());
        this.setRemark(request.getRemark());
        this.setPassenger(request.getPassenger());
        this.setTunnel(request.getTunnel());
    }

    /**
     * Fills this object, not a new one, and returns this, so calls can be chained; tips, add-ons
     * and services are not copied.
     */
    public DeliveryRequest clone(DeliveryRequest request) {
        this.setName(request.getName());
        this.setPhoneNumber(request.getPhoneNumber());
        this.setPrice(request.getPrice());
        this.setMyFleet(request.getMyFleet());
        this.setRemark(request.getRemark());
        this.setVehicle(request.getVehicle());
        this.setPickupTime(request.getPickupTime());
        this.setPush(request.getPush());
        this.setCoupon(request.getCoupon());
        this.setSpecialRequests(request.getSpecialRequests());
        this.setNormalRequests(request.getNormalRequests());
        this.setRoutes(request.getRoutes());
        this.setPassenger(request.getPassenger());
        this.setTunnel(request.getTunnel());
        this.setIsUsingWallet(request.getIsUsingWallet());
        return this;
    }

    /**
     * Strings and boxed values become null and counts become 0, so price ends as null rather than
     * the NaN the constructor sets. The collections are emptied in place, so any list a caller
     * already holds is also emptied. The wallet flag, email and similar fields are left as they
     * are.
     */
    public void clear() {
        this.setName(null);
        this.setPhoneNumber(null);
        this.setPrice(null);
        this.setTips(0);
        this.setMyFleet(0);
        this.setRemark(null);
        this.setVehicle(null);
        this.setPush(null);
        this.setPickupTime(null);
        this.setCoupon(null);
        this.setPassenger(null);
        this.setTunnel(null);
        if (getRoutes() != null) {
            getRoutes().clear();
        }
        if (getSpecialRequests() != null) {
            getSpecialRequests().clear();
        }
        if (getNormalRequests() != null) {
            getNormalRequests().clear();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that the Parcel constructor, which calls super(in) before
        // reading the flags, stays aligned.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hasFleetDrivers ? 1 : 0));
        dest.writeByte((byte) (fleetPriorityEditable ? 1 : 0));
    }

}
