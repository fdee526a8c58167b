/*
 * Holds a route order read from JSON through its Gson annotations and presents it through the
 * OrderRequest interface. The constructor sets defaults, and they stay for any key the JSON leaves
 * out. Two values are worked out lazily and cached on the instance: detailStatus comes once from
 * OrderDetail and then drives getState, and addOns is filled from the deliveries on first use.
 * mapDeliveries and the return-stop helpers change the Stop objects held in the lists by appending
 * deliveries to them. Equality and hashing use the _id value alone.
 */
package com.nornefen.app.arch.history.delivery.model;

import android.text.TextUtils;

import com.nornefen.app.arch.history.delivery.model.status.OrderDetail;
import com.nornefen.app.arch.history.model.OrderRequest;
import com.wellaria.base.cache.DistrictDetail;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteOrder implements OrderRequest {
    /**
     * Same key as the JSON name mapped onto the id field below.
     */
    public static final String FIELD_ID = "_id";

    /**
     * Gson builds instances through this no-argument constructor, so these defaults remain for
     * absent keys; addOns is never read from JSON, so it starts empty here and getAddOns fills it.
     */
    public RouteOrder() {
        this.status = "INIT";
        this.displayBuffer = 0;
        this.displayId = "";
        this.type = "DRIVER_ROUTE";
        this.passengers = 0;
        this.stops = new ArrayList();
        this.deliveries = new ArrayList();
        this.isFavorite = false;
        this.addOns = new ArrayList();
    }

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Treated as seconds: getAdjustmentDelay multiplies it by 1000.
     */
    @SerializedName("displayBuffer")
    @Expose
    private int displayBuffer;

    @SerializedName("timeCategory")
    @Expose
    private String timeCategory;

    /**
     * When this is null, getCreateTime, getOrderTime and getUpdateTime all return 0.
     */
    @SerializedName("timestamps")
    @Expose
    private Timestamps timestamp;

    @SerializedName("displayId")
    @Expose
    private String displayId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("serviceType")
    @Expose
    private String service;

    @SerializedName("requester")
    @Expose
    private Contact requester;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("tunnel")
    @Expose
    private String tunnel;

    @SerializedName("backgroundIcon")
    @Expose
    private String iconUrl;

    @SerializedName("passengers")
    @Expose
    private int passengers;

    @SerializedName("stops")
    @Expose
    private List<Stop> stops;

    @SerializedName("deliveries")
    @Expose
    private List<Delivery> deliveries;

    @SerializedName("pricing")
    @Expose
    private Pricing pricing;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    @SerializedName("isFavorite")
    @Expose
    private boolean isFavorite;

    @Expose(serialize = false, deserialize = false)
    private List<AddOn> addOns;

    /**
     * Cache that stays null until getDetailStatus computes it; never read from or written to JSON.
     */
    @Expose(serialize = false, deserialize = false)
    private String detailStatus;

    /**
     * Maps the detail status to a small code: for example "PICKED_UP" gives 1, "ENDED" gives 3 and
     * "EXPIRED" gives 4. Any string not listed leaves the initial -1.
     */
    @Override
    public int getState() {
        int state = -1;
        // The switch reads the field directly, so this call must come first to fill the cache.
        getDetailStatus();
        switch (detailStatus) {
            case "ASSIGNING":
                state = 0;
                break;

            case "PICKED_UP":
                state = 1;
                break;

            case "IN_PROCESS":
                state = 2;
                break;

            case "DELIVERED":
            case "ENDED":
                state = 3;
                break;

            case "CANCELLED":
            case "EXPIRED":
            case "REJECTED":
                state = 4;

        }
        return state;
    }


    @Override
    public String getOrderType() {
        return type;
    }

    /**
     * Enable and visible times are not kept for this type: both getters return 0 and both setters
     * discard their argument.
     */
    @Override
    public long getEnableTime() {
        return 0;
    }

    @Override
    public void setEnableTime(long enableTime) {

    }

    @Override
    public long getVisibleTime() {
        return 0;
    }

    @Override
    public void setVisibleTime(long visibleTime) {

    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Same value as getId; this type keeps one identifier for both.
     */
    @Override
    public String getOrderId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Once the cached value is non-null, it is returned even if status or deliveries change later.
     * A null result from OrderDetail is computed again on the next call.
     */
    public String getDetailStatus() {
        if (detailStatus == null) {
            detailStatus = OrderDetail.getDetailStatus(this);
        }
        return detailStatus;
    }

    public String getTimeCategory() {
        return timeCategory;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getService() {
        return service;
    }

    public Contact getRequester() {
        return requester;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTunnel() {
        return tunnel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPassengers() {
        return passengers;
    }

    public List<Stop> getStops() {
        return stops;
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public Pricing getPricing() {
        return pricing;
    }


    /**
     * The list is filled only while it is empty, by appending every delivery's add-ons in delivery
     * order. If no delivery contributes any, each call scans again. The returned list is the cache
     * itself, so a caller that changes it changes what later calls return.
     */
    public List<AddOn> getAddOns() {
        if (CollectionUtils.isEmpty(addOns) && this.deliveries != null) {
            for (Delivery delivery : deliveries) {
                addOns.addAll(delivery.getAddOns());
            }
        }
        return addOns;
    }

    /**
     * This total and the cash and credit totals below all fall back to 0 when pricing is missing.
     */
    public Double getTotalPrice() {
        return this.pricing != null ? this.pricing.getTotalPrice() : 0;
    }

    public double getTotalCashPrice() {
        return this.pricing != null ? this.pricing.getTotalPriceByCash() : 0;
    }

    public double getTotalCreditPrice() {
        return this.pricing != null ? this.pricing.getTotalPriceByCredit() : 0;
    }


    /**
     * Matches by equality, and Stop.equals compares only ids. So a stop that merely has the right
     * id returns the full instance held by this order. The route's stops are searched first, then
     * each delivery's return stops in order; the result is null for a null argument or when
     * nothing matches.
     */
    public Stop getStop(Stop stopTo) {
        if (stopTo != null) {
            if (!CollectionUtils.isEmpty(this.stops)) {
                if (this.stops.contains(stopTo)) {
                    return this.stops.get(this.stops.indexOf(stopTo));
                }
            }

            if (!CollectionUtils.isEmpty(this.deliveries)) {
                for (Delivery delivery : this.deliveries) {
                    if (delivery != null) {
                        List<Stop> returnStops = delivery.getReturnStops();
                        if (!CollectionUtils.isEmpty(returnStops)) {
                            if (returnStops.contains(stopTo)) {
                                return returnStops.get(returnStops.indexOf(stopTo));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Groups deliveries by their from and to stop indices, then appends each group to the matching
     * stop; it returns this so calls can be chained. For example, with three stops, a delivery
     * from 0 to 2 lands in stop 0's fromDeliveries and stop 2's toDeliveries, while a to index of
     * 5 is skipped. Nothing happens unless both lists are non-empty. Because the Stop setters
     * append, calling this twice doubles each stop's lists.
     */
    public RouteOrder mapDeliveries() {
        if (!CollectionUtils.isEmpty(deliveries) && !CollectionUtils.isEmpty(stops)) {
            Map<Integer, HashSet<Delivery>> fromDelivery = new HashMap<>();

            Map<Integer, HashSet<Delivery>> toDelivery = new HashMap<>();

            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    int fromStopIndex = delivery.getFromStopIndex();
                    if (fromStopIndex < stops.size()) {
                        if (!fromDelivery.containsKey(fromStopIndex)) {
                            fromDelivery.put(fromStopIndex, new HashSet<>());
                        }
                        // The HashSet drops deliveries that Delivery's equals and hashCode treat
                        // as the same within one index.
                        fromDelivery.get(fromStopIndex).add(delivery);
                    }
                    Integer toStopIndex = delivery.getToStopIndex();
                    if (toStopIndex < stops.size()) {
                        if (!toDelivery.containsKey(toStopIndex)) {
                            toDelivery.put(toStopIndex, new HashSet<>());
                        }
                        toDelivery.get(toStopIndex).add(delivery);
                    }

                }
            }

            Set<Map.Entry<Integer, HashSet<Delivery>>> fromSet = fromDelivery.entrySet();
            Set<Map.Entry<Integer, HashSet<Delivery>>> toSet = toDelivery.entrySet();

            // Within each stop the deliveries follow HashSet iteration order, not their order in
            // the deliveries list.
            for (Map.Entry<Integer, HashSet<Delivery>> dEntry : fromSet) {
                stops.get(dEntry.getKey()).setFromDeliveries(new ArrayList<>(dEntry.getValue()));
            }

            for (Map.Entry<Integer, HashSet<Delivery>> dEntry : toSet) {
                stops.get(dEntry.getKey()).setToDeliveries(new ArrayList<>(dEntry.getValue()));
            }

        }
        return this;
    }

    /**
     * Reads only the first delivery; the rest are ignored.
     */
    public String getDeliveryRemarks() {
        if (!CollectionUtils.isEmpty(this.deliveries)) {
            Delivery delivery = this.deliveries.get(0);
            if (delivery != null) {
                return delivery.getRemarks();
            }
        }
        return null;
    }

    /**
     * True only for these two service values; a null service gives false.
     */
    public boolean containsPurchase() {
        return service != null && (service.equals("FOOD_PURCHASE") || service.equals("GROCERY_PURCHASE"));
    }

    /**
     * Returns the type of the last return stop of the first delivery that has one, or
     * RETURN_WELLARIA when no delivery does.
     */
    public String getReturnPoint() {
        if (!CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                if (delivery != null) {
                    String returnStop = getReturnPoint(delivery);
                    if (returnStop != null)
                        return returnStop;
                }
            }
        }
        return "RETURN_WELLARIA";
    }

    /**
     * Only the last return stop counts, which is the same rule Stop.isReturnStop uses. The result
     * is null when the delivery is null, has no return stops, or its last entry is null.
     */
    public String getReturnPoint(Delivery delivery) {
        if (delivery != null) {
            List<Stop> returnStops = delivery.getReturnStops();
            if (!CollectionUtils.isEmpty(returnStops)) {
                Stop stop = returnStops.get(returnStops.size() - 1);
                if (stop != null) {
                    return stop.getType();
                }
            }
        }
        return null;
    }

    /**
     * Needs a non-empty id. Returns the return stop of the first delivery that has one, after the
     * private overload has attached a delivery copy to that stop, so each call changes the stop's
     * fromDeliveries.
     */
    public Stop getReturnStop() {
        if (TextUtils.isEmpty(this.id) || CollectionUtils.isEmpty(deliveries)) {
            return null;
        }

        for (Delivery delivery : deliveries) {
            Stop stop = getReturnStop(delivery);
            if (stop != null) {
                return stop;
            }
        }
        return null;
    }

    /**
     * Indices outside 0..size-1 give null; each call builds a new PurchaseDetail from that
     * delivery's purchase fields.
     */
    public PurchaseDetail getPurchase(int idx) {
        if (!CollectionUtils.isEmpty(this.deliveries) && idx > -1 && idx < this.deliveries.size()) {
            Delivery delivery = this.deliveries.get(idx);
            if (delivery != null) {
                return new PurchaseDetail(delivery.getPreparationTimeInMinutes(), delivery.getPurchaseAmount(),
                        delivery.isPurchaseAmountRequired(), delivery.isPurchasePreparationRequired());
            }
        }
        return null;
    }

    /**
     * The delivery must be non-null because it is dereferenced at once; the result is null when it
     * has no cash payment.
     */
    public Double getDeliveryFee(Delivery delivery) {
        DeliveryPayment cashPayment = delivery.getCashPayment();
        return cashPayment != null ? cashPayment.getAmount() : null;
    }

    /**
     * Negative or too-large indices and an empty list all give null rather than throwing.
     */
    public Delivery getDelivery(int index) {
        if (!CollectionUtils.isEmpty(deliveries) && index > -1 && index < deliveries.size()) {
            return deliveries.get(index);
        }
        return null;
    }

    /**
     * Bounds are handled the same way as in getDelivery.
     */
    public Stop getStop(int index) {
        if (!CollectionUtils.isEmpty(stops) && index > -1 && index < stops.size()) {
            return stops.get(index);
        }
        return null;
    }

    /**
     * RETURN_SENDER attaches a clone of the whole delivery. RETURN_WELLARIA attaches a copy that
     * keeps only the id and the from/to stops and indices. Because setFromDeliveries appends,
     * repeated calls add duplicates to the stop.
     */
    private Stop getReturnStop(Delivery delivery) {
        // An order without an id never gets a return stop, even when the delivery has return
        // stops.
        if (TextUtils.isEmpty(id) || delivery == null) {
            return null;
        }

        List<Stop> returnStops = delivery.getReturnStops();

        if (CollectionUtils.isEmpty(returnStops)) {
            return null;
        }

        Stop stop = returnStops.get(returnStops.size() - 1);
        // Any stop type other than the two handled below is returned with no delivery attached.
        if (stop.getType().equals("RETURN_SENDER")) {
            try {
                stop.setFromDeliveries(Collections.singletonList((Delivery) delivery.clone()));
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else if (stop.getType().equals("RETURN_WELLARIA")) {
            Delivery d = new Delivery();
            d.setId(delivery.getId());
            d.setFromStop(delivery.getFromStop());
            d.setFromStopIndex(delivery.getFromStopIndex());
            d.setToStop(delivery.getToStop());
            d.setToStopIndex(delivery.getToStopIndex());
            stop.setFromDeliveries(Collections.singletonList(new Delivery(d)));
        }
        return stop;
    }

    @Override
    public long getCreateTime() {
        return this.timestamp != null ? this.timestamp.getCreateTime() : 0L;
    }

    @Override
    public long getAdjustmentDelay() {
        // Converts the seconds in displayBuffer to milliseconds, for example 30 becomes 30000.
        return displayBuffer * 1000L;
    }

    /**
     * Uses the first stop as the origin. The result is null when there are no stops, the first
     * stop is null, or that stop has no location.
     */
    @Override
    public LatLng getOrigin() {
        if (!CollectionUtils.isEmpty(stops)) {
            Stop stop = stops.get(0);
            if (stop != null) {
                return stop.getLatLng();
            }
        }
        return null;
    }

    /**
     * A Stop's district is never read from JSON, so this stays null until some caller has set it
     * on the first stop.
     */
    @Override
    public DistrictDetail getOriginDistrict() {
        if (!CollectionUtils.isEmpty(stops)) {
            Stop stop = stops.get(0);
            if (stop != null) {
                return stop.getDistrict();
            }
        }
        return null;
    }


    /**
     * Reads driverRouteTime, whereas getCreateTime and getUpdateTime both read createTime.
     */
    @Override
    public long getOrderTime() {
        return this.timestamp != null ? this.timestamp.getDriverRouteTime() : 0L;
    }

    @Override
    public String getCategory() {
        return timeCategory;
    }

    /**
     * Returns the createTime value, the same as getCreateTime.
     */
    @Override
    public long getUpdateTime() {
        return this.timestamp != null ? this.timestamp.getCreateTime() : 0L;
    }

    @Override
    public boolean getIsFavorite() {
        return this.isFavorite;
    }


    /**
     * This type has no interest value and always returns null.
     */
    @Override
    public String getInterest() {
        return null;
    }

    /**
     * True only when the cash total is exactly 0 and the credit total is positive. For example,
     * cash 0 and credit 12.5 gives true, while missing pricing gives 0 and 0, and so false.
     */
    public boolean isCreditOrder() {
        return getTotalCashPrice() == 0 && getTotalCreditPrice() > 0;
    }

    /**
     * Any OrderRequest with the same id counts as equal, not only another RouteOrder; hashCode
     * uses the same id, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OrderRequest)) {
            return false;
        }

        OrderRequest order = (OrderRequest) obj;

        return this.id.equals(order.getId());
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Includes the cached fields, so detailStatus shows null until getDetailStatus or getState has
     * run.
     */
    @Override
    public String toString() {
        return "RouteOrder{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", displayBuffer=" + displayBuffer +
                ", timeCategory='" + timeCategory + '\'' +
                ", timestamp=" + timestamp +
                ", displayId='" + displayId + '\'' +
                ", type='" + type + '\'' +
                ", service='" + service + '\'' +
                ", requester=" + requester +
                ", remarks='" + remarks + '\'' +
                ", tunnel='" + tunnel + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", passengers=" + passengers +
                ", stops=" + stops +
                ", deliveries=" + deliveries +
                ", pricing=" + pricing +
                ", driver=" + driver +
                ", isFavorite=" + isFavorite +
                ", addOns=" + addOns +
                ", detailStatus='" + detailStatus + '\'' +
                '}';
    }
}
