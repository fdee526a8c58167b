/*
 * Holds one van delivery order, used by both the driver and user sides, read from JSON through
 * Gson annotations and passed between Android components as a Parcel through PaperParcelVanOrder.
 * Most members plainly get or set fields; times are kept in seconds and the time getters turn them
 * into milliseconds. The flavor given to the constructor picks how payment totals are split:
 * getTotalAmountPaid calls getTotalPaidByCash and getTotalPaidByCredits, which store their results
 * in cached fields that toString and deepEquals also read. equals and hashCode rest on the order
 * id alone, while deepEquals compares field by field.
 */
package com.wellaria.base.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.OrderUtils;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.data.OrderTimeEstimation;
import com.wellaria.base.history.DeepEquals;
import com.wellaria.base.history.TimeEstimate;
import com.wellaria.base.history.pod.POD;
import com.wellaria.base.serialization.LocalizedName;
import com.wellaria.core.utils.ValidationUtils;

import com.annimon.stream.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * the order data for both driver and user side
 */
public class VanOrder implements OrderRequest, DeepEquals, Parcelable {

  /**
   * Used as the serialized name of the id field, so the JSON key and this constant cannot drift
   * apart.
   */
  public static final String FIELD_ID = "id";
  /**
   * Unparcelling goes through PaperParcelVanOrder, the same helper writeToParcel uses, so the two
   * must stay paired for a round trip to restore every field.
   */
  public static final Creator<VanOrder> CREATOR = PaperParcelVanOrder.CREATOR;

  /**
   * The flavor is fixed here and has no setter; the payment getters switch on it, matching
   * "driver" and "user" exactly.
   */
  public VanOrder(String flavor) {
    this.flavor = flavor;
  }

  /**
   * Carries no Gson annotation, so only the constructor sets it, not the JSON.
   */
  protected String flavor = null;
  @Expose
  @SerializedName("ref")
  String ref;
  @Expose
  @SerializedName("interest")
  String interest;
  @Expose
  @SerializedName(FIELD_ID)
  String id;
  @Expose
  @SerializedName("city")
  String city;
  /**
   * Marked as exposed in neither direction, so Gson skips it whenever exposure filtering is on; it
   * is filled through setLocations instead.
   */
  @Expose(deserialize = false, serialize = false)
  List<LocationDetail> locations = new ArrayList<>();
  @Expose(deserialize = false, serialize = false)
  List<String> addresses = new ArrayList<>();
  @Expose
  @SerializedName("time")
  long time = 0;
  @Expose
  @SerializedName("cost")
  double cost = 0;
  @Expose
  @SerializedName("charge_price")
  double chargePrice = 0;
  @Expose
  @SerializedName("road_fee")
  double roadFee = 0;
  @Expose
  @SerializedName("tips")
  double tips = 0;
  @Expose
  @SerializedName("service_type")
  private String serviceType;
  @Expose
  @SerializedName("is_favorite")
  boolean isFavorite = false;
  @Expose
  @SerializedName("willCreditToWallet")
  protected boolean willCreditToWallet;
  @Expose
  @SerializedName("name")
  protected String name;
  @Expose
  @SerializedName("tel")
  String tel;
  @Expose
  @SerializedName("driver")
  String driverName;
  @Expose
  @SerializedName("drivertel")
  String driverTelephone;
  @Expose
  @SerializedName("plate")
  String vehiclePlate;
  @Expose
  @SerializedName("driver_called_user")
  boolean driverCalledUser = false;
  /**
   * Not read from JSON here; it starts as "unknown", which getState maps to -1, until
   * setOrderStatus replaces it.
   */
  String orderStatus = "unknown";
  protected String timeCategory;
  @Expose
  @SerializedName("text")
  protected String remarks;
  @Expose
  @SerializedName("driver_photo")
  String driverImage;
  @Expose
  @SerializedName("driverRating")
  float driverRating = 0f;
  @Expose
  @SerializedName("rating_to")
  String ratingTo;
  @Expose
  @SerializedName("servicer_id")
  String servicerId;
  @Expose
  @SerializedName("rating_by_user")
  protected float ratingByUser = 0;
  @Expose
  @SerializedName("comment_by_user")
  protected String commentByUser;
  @Expose
  @SerializedName("rating_reason_by_driver")
  private String ratingReasonByDriver;
  @Expose
  @SerializedName("completedAt")
  private long completedAt;
  @Expose
  @SerializedName("rating_by_driver")
  protected float ratingByDriver = 0;
  @Expose
  @SerializedName("comment_by_driver")
  protected String commentByDriver;
  @Expose
  @SerializedName("canTrackDriver")
  boolean canTrackDriver = false;

  /**
   * Like visibleTime below, kept out of JSON and set only through its setter.
   */
  @Expose(deserialize = false, serialize = false)
  protected long enableTime = 0;
  @Expose(deserialize = false, serialize = false)
  protected long visibleTime = 0;

  @Expose
  @SerializedName("driver_id")
  protected String driverId;
  @Expose
  @SerializedName("vehicle_type")
  String vehicleType;
  @Expose
  @SerializedName("fleet_state")
  String fleetState = "NONE";
  @Expose
  @SerializedName("special_req")
  List<OrderAddOn> addOns = new ArrayList<>();
  @Expose
  @SerializedName("contactPersons")
  List<Recipient> recipients = new ArrayList<>();
  @Expose
  @SerializedName("addressDetails")
  List<AddressDetail> addressDetails = new ArrayList<>();
  /**
   * Excluded from JSON like locations, and filled through setSurcharges.
   */
  @Expose(deserialize = false, serialize = false)
  List<OrderSurchargeDetail> surcharges = new ArrayList<>();
  @Expose
  @SerializedName("deliveryAttrs")
  List<String> deliveryAttrs = new ArrayList<>();
  @Expose
  @SerializedName("podDetails")
  POD pod;
  /**
   * Read from the "promo_nornefen" key and counted in the driver-side credit total.
   */
  @Expose
  @SerializedName("promo_nornefen")
  double amountPaidByNorneFen = 0;
  /**
   * Filled from a localized name keyed by "promo_nornefen", the same key that amountPaidByNorneFen
   * reads.
   */
  @Expose
  @LocalizedName("promo_nornefen")
  String paidByNorneFenText;
  @Expose
  @SerializedName("free_credit_held")
  double freeCreditHeld = 0;
  @Expose
  @SerializedName("prepayment_held")
  double prepaymentHeld = 0;
  @Expose
  @SerializedName("adjustment_fee")
  double adjustmentFee = 0;
  /**
   * Caches the last result of getTotalPaidByCash; it stays 0 until that getter runs, and
   * deepEquals compares it as stored.
   */
  @Expose(deserialize = false, serialize = false)
  double totalAmountPaidByCash = 0;
  @Expose(deserialize = false, serialize = false)
  double totalAmountPaidByCredits = 0;

  /**
   * Gson reads either "created" or "txCreate" into this field and writes "created"; the value is
   * in seconds.
   */
  @Expose
  @SerializedName(value = "created", alternate = {"txCreate"})
  long createTime = 0;
  @Expose
  @SerializedName("thresholdDelay")
  long adjustmentDelay = 0;

  @Expose
  @SerializedName("cancellationExpiredTime")
  long cancellationExpiredTime = 0;
  @Expose
  @SerializedName("cod")
  Cod cod;

  @Expose
  @SerializedName("time_estimate")
  TimeEstimate timeEstimate;

  @Expose
  @SerializedName("order_edited")
  boolean orderEdited;

  @Expose
  @SerializedName("order_editable")
  boolean orderEditable;

  @Expose
  @SerializedName("deliveries")
  List<DeliveryInfo> deliveries = new ArrayList<>();

  /**
   * Not read from JSON; getLatlng and getOrigin both return this same field, set through
   * setLatlng.
   */
  LatLng latlng = null;

  @Expose
  @SerializedName("subsidy")
  double subsidy = 0;

  @Expose
  @SerializedName("order_bonus_charge")
  double orderBonusCharge = 0.0;

  @Expose
  @SerializedName("order_bonus")
  double orderBonus = 0.0;

  long timeOfPush = 0;

  /**
   * -1 marks that no displacement has been set through setPickupDisplacement yet.
   */
  @Expose(deserialize = false, serialize = false)
  float pickupDisplacement = -1;

  OrderTimeEstimation orderTimeEstimation;

  String orderTimeEstimationError;


  @Override
  public String getOrderType() {
    return "VAN_ORDER";
  }

  @Override
  public long getAdjustmentDelay() {
    return adjustmentDelay;
  }

  /**
   * Cost plus tips before any credit is taken off; for example cost 100 and tips 10 give 110,
   * which the user-side total then reduces.
   */
  public synchronized double getBaseTotalAmountPaid() {
    return cost + tips;
  }

  public boolean getCanTrackDriver() {
    return canTrackDriver;
  }

  public long getCancellationExpiredTime() {
    return cancellationExpiredTime;
  }

  @Override
  public String getCategory() {
    return timeCategory;
  }

  @Override
  public String getCity() {
    return city;
  }

  public Cod getCod() {
    return cod;
  }

  public String getCommentByDriver() {
    return commentByDriver;
  }

  public String getCommentByUser() {
    return commentByUser;
  }

  public long getCompletedAt() {
    return completedAt;
  }

  public double getCost() {
    return cost;
  }

  @Override
  public long getCreateTime() {
    // createTime holds seconds, so 12 becomes 12000 milliseconds.
    return TimeUnit.SECONDS.toMillis(createTime);
  }

  public List<DeliveryInfo> getDeliveries() {
    return deliveries;
  }

  public List<String> getDeliveryAttrs() {
    return deliveryAttrs;
  }

  public boolean getDriverCalledUser() {
    return driverCalledUser;
  }

  public String getDriverImage() {
    return driverImage;
  }

  public String getDriverName() {
    return driverName;
  }

  public float getDriverRating() {
    return driverRating;
  }

  public String getDriverTelephone() {
    return driverTelephone;
  }

  @Override
  public long getEnableTime() {
    return enableTime;
  }

  /**
   * Whatever the order paid beyond the charged price; cost 100 plus tips 10 less chargePrice 90
   * gives 20.
   */
  public double getFixedTips() {
    return cost + tips - chargePrice;
  }

  public String getFleetState() {
    return fleetState;
  }

  public String getFormattedOrderId() {
    return OrderUtils.getFormattedOrderId(ref);
  }

  public double getFreeCreditHeld() {
    return freeCreditHeld;
  }

  /**
   * Returns ref, not id; the id field is what getOrderId, equals and hashCode use.
   */
  @Override
  public String getId() {
    return ref;
  }

  @Override
  public String getInterest() {
    return interest;
  }

  public LatLng getLatlng() {
    return latlng;
  }

  public List<LocationDetail> getLocations() {
    // A null list is replaced by an empty immutable list, so later calls return that same list and
    // adding to it throws UnsupportedOperationException.
    if (locations == null) {
      locations = Collections.emptyList();
    }

    return locations;
  }

  public String getMaskedRef() {
    // Keeps only the last two characters behind a fixed prefix: ref "AB1234" has length 6, pos 4,
    // and gives "xxx34"; a null, empty or two-character ref is returned unchanged.
    if (!TextUtils.isEmpty(ref) && ref.length() > 2) {
      int pos = ref.length() - 2;
      return "xxx" + ref.substring(pos);
    }

    return ref;
  }

  public String getName() {
    return name;
  }

  public double getOrderBonus() {
    return orderBonus;
  }

  public double getOrderBonusCharge() {
    return orderBonusCharge;
  }

  @Override
  public String getOrderId() {
    return id;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  @Override
  public long getOrderTime() {
    // Reads the same seconds field as getUpdateTime, so the two always return the same
    // milliseconds value.
    return TimeUnit.SECONDS.toMillis(time);
  }

  public OrderTimeEstimation getOrderTimeEstimation() {
    return orderTimeEstimation;
  }

  public String getOrderTimeEstimationError() {
    return orderTimeEstimationError;
  }

  @Override
  public LatLng getOrigin() {
    return latlng;
  }

  @Override
  public DistrictDetail getOriginDistrict() {
    // Reads the field directly rather than through getLocations, and takes the district of the
    // first location only; an empty list or a null first entry gives null.
    if (ValidationUtils.isEmpty(locations)) {
      return null;
    }

    LocationDetail locationDetail = locations.get(0);

    return locationDetail != null ? locationDetail.getDistrict() : null;
  }

  public String getPaidByNorneFenText() {
    return paidByNorneFenText;
  }

  @Override
  public float getPickupDisplacement() {
    return pickupDisplacement;
  }

  public POD getPod() {
    return pod;
  }

  public float getRatingByDriver() {
    return ratingByDriver;
  }

  public float getRatingByUser() {
    return ratingByUser;
  }

  public String getRatingReasonByDriver() {
    return ratingReasonByDriver;
  }

  public String getRatingTo() {
    return ratingTo;
  }

  public List<Recipient> getRecipients() {
    if (recipients == null) {
      recipients = Collections.emptyList();
    }

    return recipients;
  }

  public String getRef() {
    // Unlike getId, this never returns null: a null or empty ref becomes "".
    return TextUtils.isEmpty(ref) ? "" : ref;
  }

  public String getRemarks() {
    return remarks;
  }

  public double getRoadFee() {
    return roadFee;
  }

  public String getSegmentOrderStatus() {
    // Only "in_process" is renamed, to "matched"; every other status passes through as stored.
    if (orderStatus.equals("in_process")) {
      return "matched";
    }

    return orderStatus;
  }

  public String getServiceType() {
    return serviceType;
  }

  public String getServicerId() {
    return servicerId;
  }

  @Override
  public int getState() {
    // maps the server status to the order state code; unknown statuses give -1
    switch (orderStatus != null ? orderStatus : "") {
      // A null status is switched on as the empty string and so falls through to -1, and matching
      // is case-sensitive, so "Completed" also gives -1.
      case "in_process":
        return 2;
      case "picked_up":
        return 1;
      case "completed":
        return 3;
      case "cancelled":
        return 4;
      case "rejected":
        return 5;
      case "assigning":
        return 0;
    }

    return -1;
  }

  public double getSubsidy() {
    return subsidy;
  }

  public List<OrderSurchargeDetail> getSurcharges() {
    // Same lazy replacement as getLocations: a null list becomes a shared empty immutable list
    // that rejects additions.
    return surcharges != null ? surcharges : (surcharges = Collections.emptyList());
  }

  public String getTel() {
    return tel;
  }

  @Override
  public String getTimeCategory() {
    return timeCategory;
  }

  @Override
  public TimeEstimate getTimeEstimate() {
    return timeEstimate;
  }

  @Override
  public long getTimeOfPush() {
    return timeOfPush;
  }

  public double getTips() {
    return tips;
  }

  /**
   * For "user" the total is cost plus tips less held free credit, e.g. 100 + 10 - 20 = 90. For
   * "driver" and any other flavor it is cash plus credits, which also refreshes both cached totals
   * as a side effect.
   */
  public synchronized double getTotalAmountPaid() {
    switch (flavor) {
      case "driver":
        return getTotalPaidByCash() + getTotalPaidByCredits();
      case "user":
        return getBaseTotalAmountPaid() - getFreeCreditHeld();
    }

    return getTotalPaidByCash() + getTotalPaidByCredits();
  }

  public synchronized double getTotalPaidByCash() {
    // A positive prepayment means the charged price was covered in advance, so only the tips count
    // as cash: tips 10 gives 10. Otherwise chargePrice 90 plus tips 10 less freeCreditHeld 20
    // gives 80.
    if (prepaymentHeld > 0) {
      totalAmountPaidByCash = tips;
    } else {
      totalAmountPaidByCash = chargePrice + tips - freeCreditHeld;
    }
    return totalAmountPaidByCash;
  }

  public synchronized double getTotalPaidByCredits() {
    // Only "driver" and "user" recompute the credits; any other flavor returns whatever value the
    // cache already holds, which is 0 until something has set it.
    switch (flavor) {
      case "driver":
        setDriverTotalPaidByCredits();
        break;
      case "user":
        setUserTotalPaidByCredits();
        break;
    }

    return totalAmountPaidByCredits;
  }

  @Override
  public long getUpdateTime() {
    // Same conversion as getOrderTime, from the seconds in time to milliseconds.
    return TimeUnit.SECONDS.toMillis(time);
  }

  public String getVehiclePlate() {
    return vehiclePlate;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  @Override
  public long getVisibleTime() {
    return visibleTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Any OrderRequest counts as a match, not only a VanOrder, and only the order ids are
    // compared; two orders with null ids are equal.
    if (!(o instanceof OrderRequest)) {
      return false;
    }

    OrderRequest other = (OrderRequest) o;

    return Objects.equals(id, other.getOrderId());
  }

  public List<OrderAddOn> getAddOns() {
    return addOns != null ? addOns : (addOns = Collections.emptyList());
  }

  public List<AddressDetail> getAddressDetails() {
    return addressDetails != null ? addressDetails : (addressDetails = Collections.emptyList());
  }

  public List<String> getAddresses() {
    return addresses != null ? addresses : (addresses = Collections.emptyList());
  }

  @Override
  public int hashCode() {
    // Hashes id, the same field equals compares, so orders that are equal share a hash code.
    return id != null ? id.hashCode() : 0;
  }

  @Override
  public boolean isFavorite() {
    return isFavorite;
  }

  public boolean isOrderEditable() {
    return orderEditable;
  }

  public boolean isOrderEdited() {
    return orderEdited;
  }

  public boolean isVip() {
    // Either the remarks contain the literal marker "#1234" or the vehicle type is "VIP" in any
    // letter case; null or empty values count as no match.
    if (!TextUtils.isEmpty(remarks) && remarks.contains("#1234")) {
      return true;
    }

    return !TextUtils.isEmpty(vehicleType) && vehicleType.equalsIgnoreCase("VIP");
  }

  public boolean isWillCreditToWallet() {
    return willCreditToWallet;
  }

  public void setAddresses(List<String> addresses) {
    this.addresses = addresses;
  }

  public void setCancellationExpiredTime(long cancellationExpiredTime) {
    this.cancellationExpiredTime = cancellationExpiredTime;
  }

  /**
   * Writes the same timeCategory field as setTimeCategory; getCategory and getTimeCategory both
   * read it.
   */
  public void setCategory(String timeCategory) {
    this.timeCategory = timeCategory;
  }

  public void setCod(Cod cod) {
    this.cod = cod;
  }

  public void setCommentByDriver(String commentByDriver) {
    this.commentByDriver = commentByDriver;
  }

  public void setCommentByUser(String commentByUser) {
    this.commentByUser = commentByUser;
  }

  public void setCompletedAt(long completedAt) {
    this.completedAt = completedAt;
  }

  /**
   * Driver-side credits always include amountPaidByNorneFen, freeCreditHeld and adjustmentFee, and
   * add prepaymentHeld only when it is positive. For example prepayment 50, promo 5, free credit
   * 20 and adjustment 0 give 75.
   */
  void setDriverTotalPaidByCredits() {
    if (prepaymentHeld > 0) {
      totalAmountPaidByCredits = prepaymentHeld + amountPaidByNorneFen + freeCreditHeld + adjustmentFee;
    } else {
      totalAmountPaidByCredits = amountPaidByNorneFen + freeCreditHeld + adjustmentFee;
    }
  }

  @Override
  public void setEnableTime(long enableTime) {
    this.enableTime = enableTime;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLatlng(LatLng latlng) {
    this.latlng = latlng;
  }

  public void setLocations(List<LocationDetail> locations) {
    this.locations = locations;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderEditable(boolean orderEditable) {
    this.orderEditable = orderEditable;
  }

  public void setOrderEdited(boolean orderEdited) {
    this.orderEdited = orderEdited;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public void setOrderTimeEstimation(OrderTimeEstimation orderTimeEstimation) {
    this.orderTimeEstimation = orderTimeEstimation;
  }

  public void setOrderTimeEstimationError(String orderTimeEstimationError) {
    this.orderTimeEstimationError = orderTimeEstimationError;
  }

  @Override
  public void setPickupDisplacement(float displacement) {
    this.pickupDisplacement = displacement;
  }

  public void setRatingByDriver(float ratingByDriver) {
    this.ratingByDriver = ratingByDriver;
  }

  public void setRatingByUser(float ratingByUser) {
    this.ratingByUser = ratingByUser;
  }

  public void setRatingReasonByDriver(String ratingReasonByDriver) {
    this.ratingReasonByDriver = ratingReasonByDriver;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setSubsidy(double subsidy) {
    this.subsidy = subsidy;
  }

  public void setSurcharges(List<OrderSurchargeDetail> surcharges) {
    this.surcharges = surcharges;
  }

  @Override
  public void setTimeCategory(String timeCategory) {
    this.timeCategory = timeCategory;
  }

  @Override
  public void setTimeOfPush(long timeOfPush) {
    this.timeOfPush = timeOfPush;
  }

  public void setTips(double tips) {
    this.tips = tips;
  }

  /**
   * The user side counts only the held prepayment as credits: prepaymentHeld 50 gives 50, and zero
   * or a negative value gives 0. It is not synchronized itself, and here it runs inside the
   * synchronized getTotalPaidByCredits.
   */
  void setUserTotalPaidByCredits() {
    if (prepaymentHeld > 0) {
      totalAmountPaidByCredits = prepaymentHeld;
    } else {
      totalAmountPaidByCredits = 0;
    }
  }

  @Override
  public void setVisibleTime(long visibleTime) {
    this.visibleTime = visibleTime;
  }

  @Override
  public String toString() {
    // Prints the two cached payment totals as last computed, not freshly derived, and prints lists
    // through their own toString.
    return "VanOrder{"
        + "flavor='" + flavor + '\''
        + ", ref='" + ref + '\''
        + ", interest='" + interest + '\''
        + ", id='" + id + '\''
        + ", city='" + city + '\''
        + ", locations=" + locations
        + ", addresses=" + addresses
        + ", time=" + time
        + ", cost=" + cost
        + ", chargePrice=" + chargePrice
        + ", roadFee=" + roadFee
        + ", tips=" + tips
        + ", serviceType='" + serviceType + '\''
        + ", isFavorite=" + isFavorite
        + ", willCreditToWallet=" + willCreditToWallet
        + ", name='" + name + '\''
        + ", tel='" + tel + '\''
        + ", driverName='" + driverName + '\''
        + ", driverTelephone='" + driverTelephone + '\''
        + ", vehiclePlate='" + vehiclePlate + '\''
        + ", driverCalledUser=" + driverCalledUser
        + ", orderStatus='" + orderStatus + '\''
        + ", timeCategory='" + timeCategory + '\''
        + ", remarks='" + remarks + '\''
        + ", driverImage='" + driverImage + '\''
        + ", driverRating=" + driverRating
        + ", ratingTo='" + ratingTo + '\''
        + ", servicerId='" + servicerId + '\''
        + ", ratingByUser=" + ratingByUser
        + ", commentByUser='" + commentByUser + '\''
        + ", ratingReasonByDriver='" + ratingReasonByDriver + '\''
        + ", completedAt=" + completedAt
        + ", ratingByDriver=" + ratingByDriver
        + ", commentByDriver='" + commentByDriver + '\''
        + ", canTrackDriver=" + canTrackDriver
        + ", enableTime=" + enableTime
        + ", visibleTime=" + visibleTime
        + ", driverId='" + driverId + '\''
        + ", vehicleType='" + vehicleType + '\''
        + ", fleetState='" + fleetState + '\''
        + ", addOns=" + addOns
        + ", recipients=" + recipients
        + ", addressDetails=" + addressDetails
        + ", surcharges=" + surcharges
        + ", deliveryAttrs=" + deliveryAttrs
        + ", pod=" + pod
        + ", amountPaidByNorneFen=" + amountPaidByNorneFen
        + ", paidByNorneFenText='" + paidByNorneFenText + '\''
        + ", freeCreditHeld=" + freeCreditHeld
        + ", prepaymentHeld=" + prepaymentHeld
        + ", adjustmentFee=" + adjustmentFee
        + ", totalAmountPaidByCash=" + totalAmountPaidByCash
        + ", totalAmountPaidByCredits=" + totalAmountPaidByCredits
        + ", createTime=" + createTime
        + ", adjustmentDelay=" + adjustmentDelay
        + ", cancellationExpiredTime=" + cancellationExpiredTime
        + ", cod=" + cod
        + ", timeEstimate=" + timeEstimate
        + ", orderEdited=" + orderEdited
        + ", orderEditable=" + orderEditable
        + ", deliveries=" + deliveries
        + ", latlng=" + latlng
        + ", subsidy=" + subsidy
        + ", orderBonusCharge=" + orderBonusCharge
        + ", orderBonus=" + orderBonus
        + ", timeOfPush=" + timeOfPush
        + ", pickupDisplacement=" + pickupDisplacement
        + ", orderTimeEstimation=" + orderTimeEstimation
        + ", orderTimeEstimationError='" + orderTimeEstimationError + '\''
        + '}';
  }

  @Override
  public int describeContents() {
    // Returns 0 because no flag is set for special objects such as file descriptors in the parcel
    // contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All parcel writing is delegated, so a field added here reaches the parcel only if
    // PaperParcelVanOrder handles it.
    PaperParcelVanOrder.writeToParcel(this, dest, flags);
  }

  @Override
  public boolean deepEquals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so a subclass instance never deep-equals a VanOrder,
    // unlike equals, which accepts any OrderRequest.
    if (o == null || VanOrder.class != o.getClass()) {
      return false;
    }

    VanOrder vanOrder = (VanOrder) o;

    if (time != vanOrder.time) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the == used
    // for the long and boolean fields.
    if (Double.compare(vanOrder.cost, cost) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.chargePrice, chargePrice) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.roadFee, roadFee) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.tips, tips) != 0) {
      return false;
    }
    if (isFavorite != vanOrder.isFavorite) {
      return false;
    }
    if (willCreditToWallet != vanOrder.willCreditToWallet) {
      return false;
    }
    if (driverCalledUser != vanOrder.driverCalledUser) {
      return false;
    }
    if (Float.compare(vanOrder.driverRating, driverRating) != 0) {
      return false;
    }
    if (Float.compare(vanOrder.ratingByUser, ratingByUser) != 0) {
      return false;
    }
    if (completedAt != vanOrder.completedAt) {
      return false;
    }
    if (Float.compare(vanOrder.ratingByDriver, ratingByDriver) != 0) {
      return false;
    }
    if (canTrackDriver != vanOrder.canTrackDriver) {
      return false;
    }
    if (enableTime != vanOrder.enableTime) {
      return false;
    }
    if (visibleTime != vanOrder.visibleTime) {
      return false;
    }
    if (Double.compare(vanOrder.amountPaidByNorneFen, amountPaidByNorneFen) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.freeCreditHeld, freeCreditHeld) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.prepaymentHeld, prepaymentHeld) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.adjustmentFee, adjustmentFee) != 0) {
      return false;
    }
    // The cached totals are compared as stored, so two otherwise identical orders can differ here
    // if the payment getters ran on only one of them.
    if (Double.compare(vanOrder.totalAmountPaidByCash, totalAmountPaidByCash) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.totalAmountPaidByCredits, totalAmountPaidByCredits) != 0) {
      return false;
    }
    if (createTime != vanOrder.createTime) {
      return false;
    }
    if (adjustmentDelay != vanOrder.adjustmentDelay) {
      return false;
    }
    if (cancellationExpiredTime != vanOrder.cancellationExpiredTime) {
      return false;
    }
    if (orderEdited != vanOrder.orderEdited) {
      return false;
    }
    if (orderEditable != vanOrder.orderEditable) {
      return false;
    }
    if (Double.compare(vanOrder.subsidy, subsidy) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.orderBonusCharge, orderBonusCharge) != 0) {
      return false;
    }
    if (Double.compare(vanOrder.orderBonus, orderBonus) != 0) {
      return false;
    }
    if (timeOfPush != vanOrder.timeOfPush) {
      return false;
    }
    if (Float.compare(vanOrder.pickupDisplacement, pickupDisplacement) != 0) {
      return false;
    }
    if (flavor != null ? !flavor.equals(vanOrder.flavor) : vanOrder.flavor != null) {
      return false;
    }
    if (ref != null ? !ref.equals(vanOrder.ref) : vanOrder.ref != null) {
      return false;
    }
    if (interest != null ? !interest.equals(vanOrder.interest) : vanOrder.interest != null) {
      return false;
    }
    if (id != null ? !id.equals(vanOrder.id) : vanOrder.id != null) {
      return false;
    }
    if (city != null ? !city.equals(vanOrder.city) : vanOrder.city != null) {
      return false;
    }
    // Lists are compared with List.equals, so element order matters and each element type's own
    // equals decides the match.
    if (locations != null ? !locations.equals(vanOrder.locations) : vanOrder.locations != null) {
      return false;
    }
    if (addresses != null ? !addresses.equals(vanOrder.addresses) : vanOrder.addresses != null) {
      return false;
    }
    if (serviceType != null ? !serviceType.equals(vanOrder.serviceType)
        : vanOrder.serviceType != null) {
      return false;
    }
    if (name != null ? !name.equals(vanOrder.name) : vanOrder.name != null) {
      return false;
    }
    if (tel != null ? !tel.equals(vanOrder.tel) : vanOrder.tel != null) {
      return false;
    }
    if (driverName != null ? !driverName.equals(vanOrder.driverName)
        : vanOrder.driverName != null) {
      return false;
    }
    if (driverTelephone != null ? !driverTelephone.equals(vanOrder.driverTelephone)
        : vanOrder.driverTelephone != null) {
      return false;
    }
    if (vehiclePlate != null ? !vehiclePlate.equals(vanOrder.vehiclePlate)
        : vanOrder.vehiclePlate != null) {
      return false;
    }
    if (orderStatus != null ? !orderStatus.equals(vanOrder.orderStatus)
        : vanOrder.orderStatus != null) {
      return false;
    }
    if (timeCategory != null ? !timeCategory.equals(vanOrder.timeCategory)
        : vanOrder.timeCategory != null) {
      return false;
    }
    if (remarks != null ? !remarks.equals(vanOrder.remarks) : vanOrder.remarks != null) {
      return false;
    }
    if (driverImage != null ? !driverImage.equals(vanOrder.driverImage)
        : vanOrder.driverImage != null) {
      return false;
    }
    if (ratingTo != null ? !ratingTo.equals(vanOrder.ratingTo) : vanOrder.ratingTo != null) {
      return false;
    }
    if (servicerId != null ? !servicerId.equals(vanOrder.servicerId)
        : vanOrder.servicerId != null) {
      return false;
    }
    if (commentByUser != null ? !commentByUser.equals(vanOrder.commentByUser)
        : vanOrder.commentByUser != null) {
      return false;
    }
    if (ratingReasonByDriver != null ? !ratingReasonByDriver.equals(vanOrder.ratingReasonByDriver)
        : vanOrder.ratingReasonByDriver != null) {
      return false;
    }
    if (commentByDriver != null ? !commentByDriver.equals(vanOrder.commentByDriver)
        : vanOrder.commentByDriver != null) {
      return false;
    }
    if (driverId != null ? !driverId.equals(vanOrder.driverId) : vanOrder.driverId != null) {
      return false;
    }
    if (vehicleType != null ? !vehicleType.equals(vanOrder.vehicleType)
        : vanOrder.vehicleType != null) {
      return false;
    }
    if (fleetState != null ? !fleetState.equals(vanOrder.fleetState)
        : vanOrder.fleetState != null) {
      return false;
    }
    if (addOns != null ? !addOns.equals(vanOrder.addOns) : vanOrder.addOns != null) {
      return false;
    }
    if (recipients != null ? !recipients.equals(vanOrder.recipients)
        : vanOrder.recipients != null) {
      return false;
    }
    if (addressDetails != null ? !addressDetails.equals(vanOrder.addressDetails)
        : vanOrder.addressDetails != null) {
      return false;
    }
    if (surcharges != null ? !surcharges.equals(vanOrder.surcharges)
        : vanOrder.surcharges != null) {
      return false;
    }
    if (deliveryAttrs != null ? !deliveryAttrs.equals(vanOrder.deliveryAttrs)
        : vanOrder.deliveryAttrs != null) {
      return false;
    }
    if (pod != null ? !pod.equals(vanOrder.pod) : vanOrder.pod != null) {
      return false;
    }
    if (paidByNorneFenText != null ? !paidByNorneFenText.equals(vanOrder.paidByNorneFenText)
        : vanOrder.paidByNorneFenText != null) {
      return false;
    }
    if (cod != null ? !cod.equals(vanOrder.cod) : vanOrder.cod != null) {
      return false;
    }
    if (timeEstimate != null ? !timeEstimate.equals(vanOrder.timeEstimate)
        : vanOrder.timeEstimate != null) {
      return false;
    }
    if (deliveries != null ? !deliveries.equals(vanOrder.deliveries)
        : vanOrder.deliveries != null) {
      return false;
    }
    if (latlng != null ? !latlng.equals(vanOrder.latlng) : vanOrder.latlng != null) {
      return false;
    }
    if (orderTimeEstimation != null ? !orderTimeEstimation.equals(
        vanOrder.orderTimeEstimation)
        : vanOrder.orderTimeEstimation != null) {
      return false;
    }
    // The last check returns its result directly: two null errors match, and a null and a non-null
    // error do not.
    return orderTimeEstimationError != null ? orderTimeEstimationError.equals(
        vanOrder.orderTimeEstimationError)
        : vanOrder.orderTimeEstimationError == null;
  }
}
