/*
 * Holds a driver-route order that Gson reads from JSON, that Android passes between components as
 * a Parcelable, and that is exposed through the OrderRequest interface. Stops and deliveries are
 * linked by list index: mapDeliveries groups each delivery by its from-stop and to-stop index and
 * writes those groups back onto the Stop objects. Return stops hang off deliveries, and
 * getReturnStop takes the last one and attaches a delivery derived from the owning delivery.
 * equals and hashCode rest on the id alone, while deepEquals compares every field. Detail status
 * and add-ons are derived on first use and kept in fields that Gson neither reads nor writes.
 */
package com.wellaria.base.history;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.OrderUtils;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.history.status.OrderDetail;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.order.Contact;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.core.utils.ValidationUtils;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RouteOrder implements OrderRequest, DeepEquals, Parcelable {

    /**
     * Unparceling is delegated to PaperParcelRouteOrder, the same helper writeToParcel uses, so
     * both directions stay in step.
     */
    public static final Creator<RouteOrder> CREATOR = PaperParcelRouteOrder.CREATOR;

    @Expose(deserialize = false, serialize = false)
    List<AddOn> addOns = new ArrayList<>();
    @Expose(deserialize = false, serialize = false)
    String detailStatus;
    @Expose
    @SerializedName("_id")
    String id;
    /**
     * Stays "INIT" unless the JSON supplies a status.
     */
    @Expose
    @SerializedName("status")
    protected String status = "INIT";
    /**
     * The JSON key "displayBuffer" holds seconds; getAdjustmentDelay turns this into milliseconds.
     */
    @Expose
    @SerializedName("displayBuffer")
    int adjustmentDelayInSeconds = 0;
    @Expose
    @SerializedName("city")
    String city;
    @Expose
    @SerializedName("timeCategory")
    String timeCategory;
    @Expose
    @SerializedName("timestamps")
    Timestamps timestamp;
    @Expose
    @SerializedName("displayId")
    protected String displayId = "";
    @Expose
    @SerializedName("serviceType")
    String service;
    @Expose
    @SerializedName("requester")
    protected Contact requester;
    @Expose
    @SerializedName("remarks")
    protected String remarks;
    @Expose
    @SerializedName("stops")
    List<Stop> stops = new ArrayList<>();
    @Expose
    @SerializedName("deliveries")
    List<Delivery> deliveries = new ArrayList<>();
    @Expose
    @SerializedName("pricing")
    Pricing pricing;
    /**
     * Expected as "lat|lng" text; getOrigin parses it and prefers it over the first stop's
     * position.
     */
    @Expose
    @SerializedName("latlong")
    String latlongString;

    @Expose
    @SerializedName("isFavorite")
    protected boolean isFavorite = false;

    @Expose
    @SerializedName("backgroundIcon")
    protected String iconUrl;

    /**
     * Stays -1 until setPickupDisplacement is called.
     */
    @Expose(deserialize = false, serialize = false)
    float pickupDisplacement = -1;

    public static final String FIELD_ID = "_id";

    public RouteOrder() {
    }

    public RouteOrder(final String id) {
        this.id = id;
    }

    public boolean containsPurchase() {
        // True only for the two purchase service types; a null service gives false.
        return service != null && (service.equals("FOOD_PURCHASE") || service.equals("GROCERY_PURCHASE"));
    }

    /**
     * Maps from-stop index to the deliveries that start there; a null list or null entries are
     * skipped.
     */
    SparseArray<HashSet<Delivery>> getFromStopDeliveries() {
        SparseArray<HashSet<Delivery>> deliveriesPerStop = new SparseArray<>();
        Stream.ofNullable(deliveries).withoutNulls().forEach(delivery -> mapFromStop(deliveriesPerStop, delivery));
        return deliveriesPerStop;
    }

    /**
     * Same grouping as getFromStopDeliveries, keyed by to-stop index instead.
     */
    SparseArray<HashSet<Delivery>> getToStopDeliveries() {
        SparseArray<HashSet<Delivery>> deliveriesPerStop = new SparseArray<>();
        Stream.ofNullable(deliveries).withoutNulls().forEach(delivery -> mapToStop(deliveriesPerStop, delivery));
        return deliveriesPerStop;
    }

    private void mapToStop(SparseArray<HashSet<Delivery>> deliveriesPerStop, Delivery delivery) {
        final int stopIndex = delivery.getToStopIndex();
        // Indices at or past the end of stops are dropped, so setToDeliveries never reads a stop
        // that does not exist. A delivery with to-index 5 on a three-stop order is ignored.
        if (stopIndex < stops.size()) {
            // A bucket is created on the first delivery for an index; the HashSet merges
            // deliveries that are equal by Delivery.equals.
            if (deliveriesPerStop.indexOfKey(stopIndex) < 0) {
                deliveriesPerStop.put(stopIndex, new HashSet<>());
            }
            deliveriesPerStop.get(stopIndex).add(delivery);
        }
    }

    private void mapFromStop(SparseArray<HashSet<Delivery>> deliveriesPerStop, Delivery delivery) {
        final int stopIndex = delivery.getFromStopIndex();
        // Same bound as in mapToStop, protecting setFromDeliveries.
        if (stopIndex < stops.size()) {
            if (deliveriesPerStop.indexOfKey(stopIndex) < 0) {
                deliveriesPerStop.put(stopIndex, new HashSet<>());
            }
            deliveriesPerStop.get(stopIndex).add(delivery);
        }
    }

    /**
     * Field-by-field comparison, unlike equals, which looks only at the id. Two copies of one
     * order with different status or stops are equal but not deepEquals.
     */
    @Override
    public boolean deepEquals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RouteOrder.class != o.getClass()) {
            return false;
        }
        RouteOrder that = (RouteOrder) o;
        if (adjustmentDelayInSeconds != that.adjustmentDelayInSeconds) {
            return false;
        }
        if (isFavorite != that.isFavorite) {
            return false;
        }
        // Float.compare is used instead of == so that two NaN values count as equal and 0.0f and
        // -0.0f count as different.
        if (Float.compare(that.pickupDisplacement, pickupDisplacement) != 0) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (city != null ? !city.equals(that.city) : that.city != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (timeCategory != null ? !timeCategory.equals(that.timeCategory) : that.timeCategory != null) {
            return false;
        }
        if (timestamp != null ? !timestamp
        .equals(that.timestamp) : that.timestamp != null) {
            return false;
        }
        if (displayId != null ? !displayId.equals(that.displayId) : that.displayId != null) {
            return false;
        }
        if (service != null ? !service.equals(that.service) : that.service != null) {
            return false;
        }
        if (requester != null ? !requester.equals(that.requester) : that.requester != null) {
            return false;
        }
        if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            return false;
        }
        if (stops != null ? !stops.equals(that.stops) : that.stops != null) {
            return false;
        }
        if (deliveries != null ? !deliveries.equals(that.deliveries) : that.deliveries != null) {
            return false;
        }
        if (pricing != null ? !pricing.equals(that.pricing) : that.pricing != null) {
            return false;
        }
        // addOns and detailStatus are derived caches, so the result can depend on whether
        // getAddOns or getDetailStatus has already run on either object.
        if (addOns != null ? !addOns.equals(that.addOns) : that.addOns != null) {
            return false;
        }
        if (detailStatus != null ? !detailStatus.equals(that.detailStatus) : that.detailStatus != null) {
            return false;
        }
        return latlongString != null ? latlongString.equals(that.latlongString) : that.latlongString == null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RouteOrder.class != o.getClass()) {
            return false;
        }
        RouteOrder that = (RouteOrder) o;
        // Identity is the id alone, matching hashCode; two orders with null ids are equal.
        return Objects.equals(id, that.id);
    }

    /**
     * Fills addOns from every delivery's add-ons on the first call that finds it empty, then
     * returns the same list object. If no delivery has add-ons, each call repeats the scan.
     */
    public List<AddOn> getAddOns() {
        if (ValidationUtils.isEmpty(addOns)) {
            final List<Delivery> deliveries = this.deliveries;
            if (deliveries != null) {
                for (final Delivery delivery : deliveries) {
                    addOns.addAll(delivery.getAddOns());
                }
            }
        }
        return addOns;
    }

    @Override
    public long getAdjustmentDelay() {
        // For example, 30 seconds gives 30000 milliseconds.
        return TimeUnit.SECONDS.toMillis(adjustmentDelayInSeconds);
    }

    public int getAdjustmentDelayInSeconds() {
        return adjustmentDelayInSeconds;
    }

    @Override
    public String getCategory() {
        return timeCategory;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public long getCreateTime() {
        if (timestamp != null) {
            return timestamp.getCreateTime();
        }
        return 0;
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public Delivery getDelivery(int i) {
        // Out-of-range or negative indices return null instead of throwing.
        if (!ValidationUtils.isEmpty(deliveries) && i > -1 && i < deliveries.size()) {
            return deliveries.get(i);
        }
        return null;
    }

    /**
     * The delivery must not be null; a missing cash payment gives null rather than 0.
     */
    public Double getDeliveryFee(Delivery delivery) {
        final DeliveryPayment cashPayment = delivery.getCashPayment();
        return cashPayment != null ? cashPayment.getAmount() : null;
    }

    public String getDeliveryRemarks() {
        if (!ValidationUtils.isEmpty(deliveries)) {
            final Delivery firstDelivery = deliveries.get(0);
            if (firstDelivery != null) {
                return firstDelivery.getRemarks();
            }
        }
        return null;
    }

    public String getDetailStatus() {
        // Computed once through the OrderDetail singleton and cached; later changes to the order
        // do not refresh it.
        if (detailStatus == null) {
            detailStatus = OrderDetail.Companion.getInstance().getDetailStatus(this);
        }
        return detailStatus;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getFormattedOrderId() {
        return OrderUtils.getFormattedOrderId(displayId);
    }

    /**
     * Reads the purchase amount from the first delivery only, and gives 0 when there are no
     * deliveries, the first one is null, or it has no amount.
     */
    public double getHelpBuyAmount() {
        if (!ValidationUtils.isEmpty(deliveries)) {
            Delivery purchaseDelivery = deliveries.get(0);
            if (purchaseDelivery != null) {
                Double amount = purchaseDelivery.getPurchaseAmount();
                return amount != null ? amount : 0;
            }
        }
        return 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getInterest() {
        return null;
    }

    public String getMaskedId() {
        // Keeps only the last two characters: "AB1234" becomes "xxx34". Ids of two characters or
        // fewer, including empty or null, are returned unchanged.
        if (!TextUtils.isEmpty(displayId) && displayId.length() > 2) {
            return "xxx" + displayId.substring(displayId.length() - 2);
        }
        return displayId;
    }

    @Override
    public String getOrderId() {
        return id;
    }

    @Override
    public long getOrderTime() {
        if (timestamp != null) {
            return timestamp.getDriverRouteTime();
        }
        return 0;
    }

    @Override
    public String getOrderType() {
        return "DRIVER_ROUTE";
    }

    @Override
    public LatLng getOrigin() {
        // split takes a regex, so the pipe is escaped. "1.5|2.5" gives LatLng(1.5, 2.5); without a
        // pipe it falls back to the first stop.
        if (latlongString != null && latlongString.contains("|")) {
            String[] latlong = latlongString.split("\\|");
            return new LatLng(Double.parseDouble(latlong[0]), Double.parseDouble(latlong[1]));
        }
        if (!ValidationUtils.isEmpty(stops)) {
            Stop stop = stops.get(0);
            if (stop != null) {
                return stop.getLatLng();
            }
        }
        return null;
    }

    @Override
    public DistrictDetail getOriginDistrict() {
        if (!ValidationUtils.isEmpty(stops)) {
            Stop stop = stops.get(0);
            if (stop != null) {
                return stop.getDistrict();
            }
        }
        return null;
    }

    @Override
    public float getPickupDisplacement() {
        return pickupDisplacement;
    }

    public Pricing getPricing() {
        return pricing;
    }

    /**
     * Builds a new PurchaseDetail from four purchase fields of the chosen delivery; a bad index or
     * a null delivery gives null.
     */
    public PurchaseDetail getPurchase(int i) {
        if (!ValidationUtils.isEmpty(deliveries) && i > -1 && i < deliveries.size()) {
            Delivery delivery = deliveries.get(i);
            if (delivery != null) {
                return new PurchaseDetail(delivery.getPreparationTimeInMinutes(),
                        delivery.getPurchaseAmount(),
                        delivery.isPurchaseAmountRequired(),
                        delivery.isPurchasePreparationRequired());
            }
        }
        return null;
    }

    public String getRemarks() {
        return remarks;
    }

    public Contact getRequester() {
        return requester;
    }

    /**
     * Returns the type of the last return stop on the first delivery that has one. It falls back
     * to "RETURN_WELLARIA" when none is found.
     */
    public String getReturnPoint() {
        if (!ValidationUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    final String returnPoint = getReturnPoint(delivery);
                    if (returnPoint != null) {
                        return returnPoint;
                    }
                }
            }
        }
        return "RETURN_WELLARIA";
    }

    /**
     * Uses the last entry of the delivery's return stops and returns its type, or null when there
     * are none.
     */
    public String getReturnPoint(Delivery delivery) {
        if (delivery != null) {
            final List<Stop> returnStops = delivery.getReturnStops();
            if (!ValidationUtils.isEmpty(returnStops)) {
                final Stop returnStop = returnStops.get(returnStops.size() - 1);
                if (returnStop != null) {
                    return returnStop.getType();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first delivery's return stop that resolves; an empty id makes both this method
     * and the per-delivery overload return null.
     */
    public Stop getReturnStop() {
        if (!TextUtils.isEmpty(id) && !ValidationUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                final Stop returnStop = getReturnStop(delivery);
                if (returnStop != null) {
                    return returnStop;
                }
            }
        }
        return null;
    }

    /**
     * Changes the returned Stop in place: it copies the stop's type into its return point and
     * replaces its from-deliveries with the derived return delivery.
     */
    Stop getReturnStop(Delivery delivery) {
        if (!TextUtils.isEmpty(id) && delivery != null) {
            final List<Stop> returnStops = delivery.getReturnStops();
            if (!ValidationUtils.isEmpty(returnStops)) {
                final Stop returnStop = returnStops.get(returnStops.size() - 1);
                returnStop.setReturnPoint(returnStop.getType());
                returnStop.setFromDeliveries(getReturnStopDeliveries(delivery, returnStop));
                return returnStop;
            }
        }
        return null;
    }

    /**
     * The list holds at most one delivery, and is empty when the stop type is neither of the two
     * known return types.
     */
    private List<Delivery> getReturnStopDeliveries(Delivery delivery, Stop returnStop) {
        final List<Delivery> deliveries = new ArrayList<>();
        Optional.ofNullable(getReturnStopDelivery(returnStop.getType(), delivery)).ifPresent(deliveries::add);
        return deliveries;
    }

    private Delivery getReturnStopDelivery(String returnPoint, Delivery delivery) {
        // RETURN_WELLARIA builds a reduced delivery, RETURN_SENDER copies the whole delivery, and
        // other types attach nothing.
        switch (returnPoint) {
            case "RETURN_WELLARIA":
                return getReturnDeliveryForWellaria(delivery);
            case "RETURN_SENDER":
                return getReturnDeliveryForSender(delivery);
            default:
                return null;
        }
    }

    /**
     * Returns a full clone of the delivery; if cloning is not supported, the trace is printed and
     * null leads to an empty delivery list.
     */
    private Delivery getReturnDeliveryForSender(Delivery delivery) {
        try {
            return (Delivery) delivery.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies only the id and the from and to stops with their indices, then passes the result
     * through the copy constructor. Every other field stays at its Delivery default.
     */
    private Delivery getReturnDeliveryForWellaria(Delivery delivery) {
        Delivery deliveryToReturn = new Delivery();
        deliveryToReturn.setId(delivery.getId());
        deliveryToReturn.setFromStop(delivery.getFromStop());
        deliveryToReturn.setFromStopIndex(delivery.getFromStopIndex());
        deliveryToReturn.setToStop(delivery.getToStop());
        deliveryToReturn.setToStopIndex(delivery.getToStopIndex());
        return new Delivery(deliveryToReturn);
    }

    public String getService() {
        return service;
    }

    public Stop getStop(final int i) {
        if (!ValidationUtils.isEmpty(stops) && i > -1 && i < stops.size()) {
            return stops.get(i);
        }
        return null;
    }

    /**
     * Looks the stop up by Stop.equals, first among the route's stops and then among every
     * delivery's return stops, and returns the instance held by the order rather than the
     * argument.
     */
    public Stop getStop(final Stop stop) {
        if (stop != null) {
            if (!ValidationUtils.isEmpty(this.stops) && this.stops.contains(stop)) {
                return this.stops.get(this.stops.indexOf(stop));
            }
            if (!ValidationUtils.isEmpty(deliveries)) {
                final Stop returnStop = getReturnStop(stop);
                if (returnStop != null) {
                    return returnStop;
                }
            }
        }
        return null;
    }

    private Stop getReturnStop(Stop stop) {
        // Callers reach this only after checking that deliveries is not empty, so the loop does
        // not meet a null list.
        for (Delivery delivery : deliveries) {
            if (delivery != null) {
                final List<Stop> returnStops = delivery.getReturnStops();
                if (!ValidationUtils.isEmpty(returnStops) && returnStops.contains(stop)) {
                    return returnStops.get(returnStops.indexOf(stop));
                }
            }
        }
        return null;
    }

    public List<Stop> getStops() {
        return stops;
    }

    @Override
    public int getState() {
        // Called for its side effect of filling detailStatus before the switch reads the field.
        getDetailStatus();
        // Maps status text to a number: ASSIGNING 0, PICKED_UP 1, IN_PROCESS 2, DELIVERED or ENDED
        // 3, CANCELLED or EXPIRED 4, REJECTED 5, anything else -1.
        switch (detailStatus) {
            case "ASSIGNING":
                return 0;
            case "IN_PROCESS":
                return 2;
            case "DELIVERED":
            case "ENDED":
                return 3;
            case "CANCELLED":
            case "EXPIRED":
                return 4;
            case "PICKED_UP":
                return 1;
            case "REJECTED":
                return 5;
            default:
                return -1;
        }
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getTimeCategory() {
        return timeCategory;
    }

    @Override
    public TimeEstimate getTimeEstimate() {
        return null;
    }

    public Timestamps getTimestamp() {
        return timestamp;
    }

    public double getTotalCashPrice() {
        return pricing != null ? pricing.getTotalPriceByCash() : 0;
    }

    public double getTotalCreditPrice() {
        return pricing != null ? pricing.getTotalPriceByCredit() : 0;
    }

    public Double getTotalPrice() {
        // A missing pricing gives 0.0 here, while the pricing object itself may return null.
        return pricing != null ? pricing.getTotalPrice() : Double.valueOf(0.0);
    }

    @Override
    public long getUpdateTime() {
        if (timestamp != null) {
            return timestamp.getCreateTime();
        }
        return 0;
    }

    @Override
    public long getVisibleTime() {
        return 0;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public long getEnableTime() {
        return 0;
    }

    @Override
    public long getTimeOfPush() {
        return 0;
    }

    /**
     * These setters implement the interface but store nothing, so the matching getters keep
     * returning 0.
     */
    @Override
    public void setEnableTime(long enableTime) {
        // Nothing to set
    }

    @Override
    public void setTimeOfPush(long timeOfPush) {
        // Nothing to set
    }

    @Override
    public void setVisibleTime(long visibleTime) {
        // Nothing to set
    }

    public boolean isCashOrder() {
        // Help-buy money counts as cash: cash price 0 with a help-buy amount of 20 is still a cash
        // order.
        return getTotalCashPrice() > 0 || getHelpBuyAmount() > 0;
    }

    public boolean isCreditOrder() {
        // Needs a cash price of exactly 0 and a positive credit price; for example, cash 0 and
        // credit 50 is a credit order.
        return getTotalCashPrice() == 0 && getTotalCreditPrice() > 0;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Does nothing unless both deliveries and stops are non-empty. Stops that no delivery points
     * at keep their current from and to lists. Returns this so calls can be chained.
     */
    public RouteOrder mapDeliveries() {
        if (!ValidationUtils.isEmpty(deliveries) && !ValidationUtils.isEmpty(stops)) {
            final SparseArray<HashSet<Delivery>> fromStopDeliveries = getFromStopDeliveries();
            final SparseArray<HashSet<Delivery>> toStopDeliveries = getToStopDeliveries();
            setFromDeliveries(fromStopDeliveries);
            setToDeliveries(toStopDeliveries);
        }
        return this;
    }

    @Override
    public void setPickupDisplacement(float distance) {
        pickupDisplacement = distance;
    }

    @Override
    public void setTimeCategory(String timeCategory) {
        this.timeCategory = timeCategory;
    }

    /**
     * Walks the sparse array by position, with keyAt giving the stop index. The keys must be valid
     * indices into stops, which the bounds check in mapFromStop ensures; each stop gets a new list
     * copied from its set.
     */
    void setFromDeliveries(final SparseArray<HashSet<Delivery>> deliveriesPerStop) {
        final int deliverySizePerStop = deliveriesPerStop.size();
        for (int i = 0; i < deliverySizePerStop; i++) {
            final int stopIndex = deliveriesPerStop.keyAt(i);
            final Stop stop = this.stops.get(stopIndex);
            stop.setFromDeliveries(new ArrayList<>(deliveriesPerStop.get(stopIndex)));
        }
    }

    /**
     * Same as setFromDeliveries for to-deliveries; the keys come from getToStopDeliveries, which
     * has already dropped out-of-range indices.
     */
    void setToDeliveries(final SparseArray<HashSet<Delivery>> deliveriesPerStop) {
        final int deliverySizePerStop = deliveriesPerStop.size();
        for (int i = 0; i < deliverySizePerStop; i++) {
            final int stopIndex = deliveriesPerStop.keyAt(i);
            final Stop stop = this.stops.get(stopIndex);
            stop.setToDeliveries(new ArrayList<>(deliveriesPerStop.get(stopIndex)));
        }
    }

    @Override
    public String toString() {
        return "RouteOrder{" +
                "id='" + id + '\'' +
                ", city='" + city + '\'' +
                ", status='" + status + '\'' +
                ", adjustmentDelayInSeconds=" + adjustmentDelayInSeconds +
                ", timeCategory='" + timeCategory + '\'' +
                ", timestamp=" + timestamp +
                ", displayId='" + displayId + '\'' +
                ", service='" + service + '\'' +
                ", requester=" + requester +
                ", remarks='" + remarks + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", stops=" + stops +
                ", deliveries=" + deliveries +
                ", pricing=" + pricing +
                ", isFavorite=" + isFavorite +
                ", addOns=" + addOns +
                ", detailStatus='" + detailStatus + '\'' +
                ", pickupDisplacement=" + pickupDisplacement +
                ", latlongString='" + latlongString + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must write fields in the order that PaperParcelRouteOrder.CREATOR reads them, which is
        // why both are delegated to the same helper.
        PaperParcelRouteOrder.writeToParcel(this, dest, flags);
    }
}
