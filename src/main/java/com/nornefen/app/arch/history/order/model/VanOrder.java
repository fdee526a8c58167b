/*
 * Holds one van order as it is read from and written to JSON by Gson, and presents it through the
 * OrderRequest interface used by the order history code. Fields marked @Expose(serialize = false,
 * deserialize = false) stay out of JSON when the Gson instance honours @Expose, so callers fill
 * them in afterwards through setters. The interface methods reshape the raw data: getId returns
 * ref while getOrderId returns id, stored times are multiplied by 1000, and the status text
 * becomes a numeric state. Payment totals are worked out again on each call from the parsed
 * amounts and kept in two fields. Equality and hashing depend only on id.
 */
package com.nornefen.app.arch.history.order.model;

import android.text.TextUtils;

import com.nornefen.app.arch.history.model.OrderRequest;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.Recipient;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VanOrder implements OrderRequest {
    /**
     * Same key that id is serialized under, so callers can name it when building queries or JSON.
     */
    public static final String FIELD_ID = "id";

    @Expose
    @SerializedName(value = "ref")
    private String ref;
    @Expose
    @SerializedName(value = "interest")
    private String interest;
    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * Never parsed; filled through setLocations, and getOrigin and getOriginDistrict read only
     * element 0.
     */
    @Expose(serialize = false, deserialize = false)
    private ArrayList<LocationDetail> locations = new ArrayList<>();//local usage do not parse
    @Expose(serialize = false, deserialize = false)
    private List<String> addresses = new ArrayList<>();

    /**
     * Stored unscaled and multiplied by 1000 in getOrderTime and getUpdateTime, so 1700 becomes
     * 1700000.
     */
    @Expose
    @SerializedName(value = "time")
    private long time = 0;
    @Expose
    @SerializedName(value = "charge_price")
    private double chargePrice = 0;
    @Expose
    @SerializedName(value = "cost")
    private double cost = 0;
    @Expose
    @SerializedName(value = "road_fee")
    private double roadFee = 0;
    @Expose
    @SerializedName(value = "tips")
    private double tips = 0;
    @Expose
    @SerializedName(value = "tunnel")
    private String tunnel;
    @Expose
    @SerializedName(value = "service_type")
    private String serviceType;
    @Expose
    @SerializedName(value = "is_favorite")
    private boolean isFavorite = false;

    @Expose
    @SerializedName(value = "willCreditToWallet")
    private boolean willCreditToWallet;

    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "tel")
    private String tel;
    @Expose
    @SerializedName(value = "driver")
    private String driverName;
    @Expose
    @SerializedName(value = "drivertel")
    private String driverTelephone;
    @Expose
    @SerializedName(value = "plate")
    private String vehiclePlate;
    private boolean driverCalledUser = false;
    private String orderStatus = "unknown";
    private String timeCategory;
    @Expose
    @SerializedName(value = "text")
    private String remarks;
    @Expose
    @SerializedName(value = "passengerseat")
    private int passenger = 0;
    @Expose
    @SerializedName(value = "driver_photo")
    private String driverImage;
    @Expose
    @SerializedName(value = "driverRating")
    private float driverRating = 0;
    @Expose
    @SerializedName(value = "rating_to")
    private String ratingTo;
    @Expose
    @SerializedName(value = "rating_by_user")
    private float ratingByUser = 0;
    @Expose
    @SerializedName(value = "comment_by_user")
    private String commentByUser;
    @Expose
    @SerializedName(value = "rating_by_driver")
    private float ratingByDriver = 0;
    @Expose
    @SerializedName(value = "comment_by_driver")
    private String commentByDriver;
    @Expose
    @SerializedName(value = "canTrackDriver")
    private boolean canTrackDriver = false;
    /**
     * Both are set through the interface setters and returned unscaled, unlike the JSON times.
     */
    @Expose(serialize = false, deserialize = false)
    private long enableTime = 0;
    @Expose(serialize = false, deserialize = false)
    private long visibleTime = 0;
    @Expose
    @SerializedName(value = "driver_id")
    private String driverId;
    @Expose
    @SerializedName(value = "vehicle_type")
    private String vehicleType;
    @Expose
    @SerializedName(value = "special_req")
    private List<OrderAddOn> specialReq;
    @Expose
    @SerializedName(value = "contactPersons")
    private List<Recipient> recipients;
    @Expose
    @SerializedName(value = "addressDetails")
    private List<AddressDetail> addressDetails;
    /**
     * Filled through setOrderSurcharge, since JSON never writes it.
     */
    @Expose(serialize = false, deserialize = false)
    private List<OrderSurchargeDetail> orderSurcharge;
    @Expose
    @SerializedName(value = "promo_nornefen")
    private double amountPaidByNorneFen = 0;
    @Expose(serialize = false, deserialize = false)
    private String paidByNorneFenText;
    @Expose
    @SerializedName(value = "free_credit_held")
    private double freeCreditHeld = 0;
    @Expose
    @SerializedName(value = "prepayment_held")
    private double prepaymentHeld = 0;
    @Expose
    @SerializedName(value = "adjustment_fee")
    private double adjustmentFee = 0;
    /**
     * Hold the last result of getTotalPaidByCash and getTotalPaidByCredits. They stay 0 until
     * those methods run, and toString prints whatever they last stored.
     */
    @Expose(serialize = false, deserialize = false)
    private double totalAmountPaidByCash = 0;
    @Expose(serialize = false, deserialize = false)
    private double totalAmountPaidByCredits = 0;
    /**
     * getCreateTime uses createTime when it is positive and falls back to txCreate otherwise.
     */
    @Expose
    @SerializedName(value = "txCreate")
    private long txCreate;
    @Expose
    @SerializedName(value = "created")
    private long createTime;
    @Expose
    @SerializedName(value = "thresholdDelay")
    private long adjustmentDelay = 0;



    /**
     * Sets both creation times to 0, the same value they would get by default.
     */
    public VanOrder() {
        this.txCreate = 0;
        this.createTime = 0;
    }

    /**
     * Returns ref, not id. The id comes from getOrderId, and equals compares that value.
     */
    @Override
    public String getId() {
        return ref;
    }

    @Override
    public String getOrderId() {
        return id;
    }

    /**
     * Mapping: assigning 0, picked_up 1, in_process 2, completed 3, and both rejected and
     * cancelled 4. A null status, the initial "unknown" or any other text gives -1.
     */
    @Override
    public int getState() {
        if (orderStatus != null) {
            switch (orderStatus) {
                case "assigning":
                    return 0;
                case "in_process":
                    return 2;
                case "picked_up":
                    return 1;
                case "completed":
                    return 3;
                case "rejected":
                    return 4;
                case "cancelled":
                    return 4;
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * Writes id, which getOrderId, equals and hashCode read. It does not change what getId
     * returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gives "" in place of a null ref, while getId and getMaskedRef can still return null.
     */
    public String getRef() {
        return ref == null ? "" : ref;
    }

    @Override
    public String getInterest() {
        return interest;
    }

    public ArrayList<LocationDetail> getLocations() {
        return locations;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setLocations(ArrayList<LocationDetail> locations) {
        this.locations = locations;
    }

    /**
     * Scales the stored time by 1000. getUpdateTime returns this same value.
     */
    @Override
    public long getOrderTime() {
        return time * 1000L;
    }

    @Override
    public String getOrderType() {
        return "VAN_ORDER";
    }

    public double getCost() {
        return this.cost;
    }

    public double getRoadFee() {
        return roadFee;
    }

    public double getTips() {
        return tips;
    }

    public void setTips(double tips) {
        this.tips = tips;
    }

    public String getTunnel() {
        return tunnel;
    }

    public void setTunnel(String tunnel) {
        this.tunnel = tunnel;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public boolean willCreditToWallet() {
        return willCreditToWallet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public boolean getDriverCalledUser() {
        return driverCalledUser;
    }

    public void setDriverCalledUser(boolean driverCalledUser) {
        this.driverCalledUser = driverCalledUser;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getPassenger() {
        return passenger;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public String getRatingTo() {
        return ratingTo;
    }

    /**
     * Boxes the float. setRatingByUser unboxes its argument, so passing null throws
     * NullPointerException.
     */
    public Float getRatingByUser() {
        return ratingByUser;
    }

    public void setRatingByUser(Float ratingByUser) {
        this.ratingByUser = ratingByUser;
    }

    public String getCommentByUser() {
        return commentByUser;
    }

    public void setCommentByUser(String commentByUser) {
        this.commentByUser = commentByUser;
    }

    public float getRatingByDriver() {
        return ratingByDriver;
    }

    public String getCommentByDriver() {
        return commentByDriver;
    }

    public void setRatingByDriver(float ratingByDriver) {
        this.ratingByDriver = ratingByDriver;
    }

    public void setCommentByDriver(String commentByDriver) {
        this.commentByDriver = commentByDriver;
    }

    public boolean getCanTrackDriver() {
        return canTrackDriver;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public List<OrderAddOn> getSpecialReq() {
        return specialReq;
    }

    public List<OrderSurchargeDetail> getOrderSurcharge() {
        return orderSurcharge;
    }

    public void setOrderSurcharge(List<OrderSurchargeDetail> orderSurcharge) {
        this.orderSurcharge = orderSurcharge;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTimeCategory(String timeCategory) {
        this.timeCategory = timeCategory;
    }

    public String getTimeCategory() {
        return timeCategory;
    }

    /**
     * Returns the same timeCategory field as getTimeCategory.
     */
    @Override
    public String getCategory() {
        return timeCategory;
    }

    @Override
    public long getUpdateTime() {
        return time * 1000L;
    }

    /**
     * Writes the same field as setTimeCategory, so the two setters can be used interchangeably.
     */
    public void setCategory(String category) {
        this.timeCategory = category;
    }

    @Override
    public long getEnableTime() {
        return enableTime;
    }

    @Override
    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    /**
     * Example: createTime 0 and txCreate 1600 give 1600000. If both are 0, the result is 0.
     */
    @Override
    public long getCreateTime() {
        return (createTime > 0? createTime : txCreate) * 1000L ;
    }

    @Override
    public long getAdjustmentDelay() {
        return adjustmentDelay;
    }

    /**
     * Uses the first location only. Returns null when CollectionUtils reports the list empty or
     * the first entry is null.
     */
    @Override
    public LatLng getOrigin() {
        if (!CollectionUtils.isEmpty(locations)) {
            LocationDetail detail = locations.get(0);
            if (detail != null)
                return detail.getLatLng();
        }
        return null;
    }

    /**
     * Same first-location rule as getOrigin, but returns the district instead of the coordinates.
     */
    @Override
    public DistrictDetail getOriginDistrict() {
        if (!CollectionUtils.isEmpty(locations)) {
            LocationDetail detail = locations.get(0);
            if (detail != null)
                return detail.getDistrict();
        }
        return null;
    }

    @Override
    public long getVisibleTime() {
        return visibleTime;
    }

    @Override
    public void setVisibleTime(long visibleTime) {
        this.visibleTime = visibleTime;
    }

    public List<Recipient> getRecipients() {
        return recipients;
    }

    public List<AddressDetail> getAddressDetails() {
        return addressDetails;
    }

    public double getAmountPaidByNorneFen() {
        return amountPaidByNorneFen;
    }

    public void setPaidByNorneFenText(String paidByNorneFenText) {
        this.paidByNorneFenText = paidByNorneFenText;
    }

    public String getPaidByNorneFenText() {
        return paidByNorneFenText;
    }

    public double getFreeCreditHeld() {
        return freeCreditHeld;
    }

    /**
     * Writes the cache field, hence synchronized. prepaymentHeld counts only when it is positive.
     * Example: prepaymentHeld 50, promo 10, free credit 5 and adjustment 2 give 67. With
     * prepaymentHeld 0 the same inputs give 17.
     */
    public synchronized double getTotalPaidByCredits() {
        if (prepaymentHeld > 0) {
            totalAmountPaidByCredits = prepaymentHeld + getAmountPaidByNorneFen() + freeCreditHeld + adjustmentFee;
        } else {
            totalAmountPaidByCredits = getAmountPaidByNorneFen() + freeCreditHeld + adjustmentFee;
        }
        return totalAmountPaidByCredits;
    }

    /**
     * When prepayment is positive, only tips count as cash. Otherwise cash is chargePrice plus
     * tips minus freeCreditHeld: 100 + 10 - 5 = 105.
     */
    public synchronized double getTotalPaidByCash() {
        if (prepaymentHeld > 0) {
            totalAmountPaidByCash = tips;
        } else {
            totalAmountPaidByCash = chargePrice + tips - freeCreditHeld;
        }
        return  totalAmountPaidByCash;
    }

    /**
     * Both helpers recompute and refresh their caches. They lock this object again, which Java
     * allows for the same thread. Example: no prepayment, charge 100, tips 10, free credit 5 and
     * promo 20 give cash 105 plus credits 25, for a total of 130.
     */
    public synchronized double getTotalAmountPaid() {
        return getTotalPaidByCash() + getTotalPaidByCredits();
    }

    /**
     * Keeps the last two characters, so "AB1234" becomes "**34". A null ref, an empty ref or one
     * of two characters or fewer is returned unchanged.
     */
    public String getMaskedRef() {
        if (!TextUtils.isEmpty(ref) && ref.length() > 2) {
            int pos = ref.length() - 2;
            return "**"+ref.substring(pos, ref.length());
        }

        return ref;
    }

    /**
     * Matches any OrderRequest, not only a VanOrder, by comparing id with its getOrderId. The call
     * id.equals needs id to be set, or it throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderRequest)) return false;
        OrderRequest that = (OrderRequest) o;
        return id.equals(that.getOrderId());
    }

    /**
     * Hashes id alone to match equals, and like equals it needs id to be non-null.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * The cached totals appear as they were last computed, which may be 0 if the total methods
     * have not run.
     */
    @Override
    public String toString() {
        return "VanOrder{" +
            "ref='" + ref + '\'' +
            ", interest='" + interest + '\'' +
            ", id='" + id + '\'' +
            ", locations=" + locations +
            ", addresses=" + addresses +
            ", time=" + time +
            ", chargePrice=" + chargePrice +
            ", roadFee=" + roadFee +
            ", tips=" + tips +
            ", tunnel='" + tunnel + '\'' +
            ", serviceType='" + serviceType + '\'' +
            ", isFavorite=" + isFavorite +
            ", name='" + name + '\'' +
            ", tel='" + tel + '\'' +
            ", driverName='" + driverName + '\'' +
            ", driverTelephone='" + driverTelephone + '\'' +
            ", vehiclePlate='" + vehiclePlate + '\'' +
            ", driverCalledUser=" + driverCalledUser +
            ", orderStatus=" + orderStatus +
            ", timeCategory=" + timeCategory +
            ", remarks='" + remarks + '\'' +
            ", passenger=" + passenger +
            ", driverImage='" + driverImage + '\'' +
            ", driverRating='" + driverRating + '\'' +
            ", ratingTo='" + ratingTo + '\'' +
            ", ratingByUser=" + ratingByUser +
            ", commentByUser='" + commentByUser + '\'' +
            ", ratingByDriver=" + ratingByDriver +
            ", commentByDriver='" + commentByDriver + '\'' +
            ", canTrackDriver=" + canTrackDriver +
            ", enableTime=" + enableTime +
            ", visibleTime=" + visibleTime +
            ", driverId='" + driverId + '\'' +
            ", vehicleType='" + vehicleType + '\'' +
            ", specialReq=" + specialReq +
            ", recipients=" + recipients +
            ", addressDetails=" + addressDetails +
            ", orderSurcharge=" + orderSurcharge +
            ", amountPaidByNorneFen=" + amountPaidByNorneFen +
            ", paidByNorneFenText='" + paidByNorneFenText + '\'' +
            ", freeCreditHeld=" + freeCreditHeld +
            ", prepaymentHeld=" + prepaymentHeld +
            ", adjustmentFee=" + adjustmentFee +
            ", totalAmountPaidByCash=" + totalAmountPaidByCash +
            ", totalAmountPaidByCredits=" + totalAmountPaidByCredits +
            ", createTime=" + createTime +
            ", adjustmentDelay=" + adjustmentDelay +
            '}';
    }
}
