/*
 * Turns a VanOrder into a Parcel and back. writeToParcel appends every field in one fixed
 * sequence, and CREATOR.createFromParcel reads that same sequence into locals before it builds the
 * object. Primitives go straight through Parcel, and booleans are stored as int 1 or 0. Strings
 * use the PaperParcel string adapter. Lists and nested objects use the static adapters declared
 * here, wrapped in writeNullable and readNullable so that a null field comes back null. Most
 * nested model types travel as Java-serialized bytes, while POD and LatLng use their own
 * Parcelable creators.
 */
package com.wellaria.base.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.base.data.OrderTimeEstimation;
import com.wellaria.base.history.TimeEstimate;
import com.wellaria.base.history.pod.POD;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel reading and writing for VanOrder, field by field in declaration order; the read order
 * in createFromParcel must match writeToParcel exactly, or later fields are misread. The flavor is
 * read first and given to the constructor.
 */
final class PaperParcelVanOrder {
  /**
   * Lists of model objects are parcelled one element at a time, each element as Java-serialized
   * bytes; nullSafeClone wraps the element adapter so a null entry inside a list can be written
   * and read back.
   */
  static final TypeAdapter<List<LocationDetail>> LOCATION_DETAIL_LIST_ADAPTER = new ListAdapter<LocationDetail>(Utils.nullSafeClone(new SerializableAdapter<LocationDetail>()));

  /**
   * Shared by addresses and deliveryAttrs; both use the same string encoding, so only their
   * position in the sequence tells them apart.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(Utils.nullSafeClone(StaticAdapters.STRING_ADAPTER));

  static final TypeAdapter<List<OrderAddOn>> ORDER_ADD_ON_LIST_ADAPTER = new ListAdapter<OrderAddOn>(Utils.nullSafeClone(new SerializableAdapter<OrderAddOn>()));

  static final TypeAdapter<List<Recipient>> RECIPIENT_LIST_ADAPTER = new ListAdapter<Recipient>(Utils.nullSafeClone(new SerializableAdapter<Recipient>()));

  static final TypeAdapter<List<AddressDetail>> ADDRESS_DETAIL_LIST_ADAPTER = new ListAdapter<AddressDetail>(Utils.nullSafeClone(new SerializableAdapter<AddressDetail>()));

  static final TypeAdapter<List<OrderSurchargeDetail>> ORDER_SURCHARGE_DETAIL_LIST_ADAPTER = new ListAdapter<OrderSurchargeDetail>(Utils.nullSafeClone(new SerializableAdapter<OrderSurchargeDetail>()));

  /**
   * POD and LatLng are written through their own Parcelable creators rather than Java
   * serialization, so their bytes follow their own writeToParcel methods.
   */
  static final TypeAdapter<POD> POD_PARCELABLE_ADAPTER = new ParcelableAdapter<POD>(POD.CREATOR);

  /**
   * Cod, TimeEstimate and OrderTimeEstimation each travel as one Java-serialized object, always
   * wrapped in writeNullable and readNullable below so that null stays null.
   */
  static final TypeAdapter<Cod> COD_SERIALIZABLE_ADAPTER = new SerializableAdapter<Cod>();

  static final TypeAdapter<TimeEstimate> TIME_ESTIMATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<TimeEstimate>();

  static final TypeAdapter<List<DeliveryInfo>> DELIVERY_INFO_LIST_ADAPTER = new ListAdapter<DeliveryInfo>(Utils.nullSafeClone(new SerializableAdapter<DeliveryInfo>()));

  static final TypeAdapter<LatLng> LAT_LNG_PARCELABLE_ADAPTER = new ParcelableAdapter<LatLng>(LatLng.CREATOR);

  static final TypeAdapter<OrderTimeEstimation> ORDER_TIME_ESTIMATION_SERIALIZABLE_ADAPTER = new SerializableAdapter<OrderTimeEstimation>();

  /**
   * The Parcelable creator for VanOrder. It reads every value into a local first and builds the
   * order only after the whole sequence has been consumed.
   */
  static final Parcelable.Creator<VanOrder> CREATOR = new Parcelable.Creator<VanOrder>() {
    @Override
    public VanOrder createFromParcel(Parcel source) {
      // flavor is read first because it was written first and is the only value the VanOrder
      // constructor takes; every other value is assigned onto the built object.
      String flavor = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ref = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String interest = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // readNullable reads a presence marker before the list, so a null locations list comes back
      // null rather than empty, and the reader stays in step for addresses.
      List<LocationDetail> locations = Utils.readNullable(source, LOCATION_DETAIL_LIST_ADAPTER);
      List<String> addresses = Utils.readNullable(source, STRING_LIST_ADAPTER);
      // Primitive fields carry no null marker, so each must be read with the type it was written
      // with; reading time as an int here would shift every later field.
      long time = source.readLong();
      double cost = source.readDouble();
      double chargePrice = source.readDouble();
      double roadFee = source.readDouble();
      double tips = source.readDouble();
      String serviceType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans were written as 1 or 0, so any other int reads as false.
      boolean isFavorite = source.readInt() == 1;
      boolean willCreditToWallet = source.readInt() == 1;
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String driverName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String driverTelephone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String vehiclePlate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean driverCalledUser = source.readInt() == 1;
      String orderStatus = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String timeCategory = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String remarks = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String driverImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // driverRating is a float on both sides; ratingByUser and ratingByDriver use the same float
      // encoding further down.
      float driverRating = source.readFloat();
      String ratingTo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String servicerId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      float ratingByUser = source.readFloat();
      String commentByUser = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ratingReasonByDriver = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long completedAt = source.readLong();
      float ratingByDriver = source.readFloat();
      String commentByDriver = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean canTrackDriver = source.readInt() == 1;
      long enableTime = source.readLong();
      long visibleTime = source.readLong();
      String driverId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String vehicleType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fleetState = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Five nullable lists in a row: addOns, recipients, addressDetails, surcharges,
      // deliveryAttrs. Their order must match the writeNullable calls exactly, since each list
      // uses its own element type.
      List<OrderAddOn> addOns = Utils.readNullable(source, ORDER_ADD_ON_LIST_ADAPTER);
      List<Recipient> recipients = Utils.readNullable(source, RECIPIENT_LIST_ADAPTER);
      List<AddressDetail> addressDetails = Utils.readNullable(source, ADDRESS_DETAIL_LIST_ADAPTER);
      List<OrderSurchargeDetail> surcharges = Utils.readNullable(source, ORDER_SURCHARGE_DETAIL_LIST_ADAPTER);
      List<String> deliveryAttrs = Utils.readNullable(source, STRING_LIST_ADAPTER);
      // pod is rebuilt through POD.CREATOR inside readNullable, so a null pod comes back as null.
      POD pod = Utils.readNullable(source, POD_PARCELABLE_ADAPTER);
      // amountPaidByNorneFen is a double followed by its text, in the order they were written.
      double amountPaidByNorneFen = source.readDouble();
      String paidByNorneFenText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double freeCreditHeld = source.readDouble();
      double prepaymentHeld = source.readDouble();
      double adjustmentFee = source.readDouble();
      double totalAmountPaidByCash = source.readDouble();
      double totalAmountPaidByCredits = source.readDouble();
      long createTime = source.readLong();
      long adjustmentDelay = source.readLong();
      long cancellationExpiredTime = source.readLong();
      // cod is null here exactly when the order's cod field was null at write time.
      Cod cod = Utils.readNullable(source, COD_SERIALIZABLE_ADAPTER);
      TimeEstimate timeEstimate = Utils.readNullable(source, TIME_ESTIMATE_SERIALIZABLE_ADAPTER);
      boolean orderEdited = source.readInt() == 1;
      boolean orderEditable = source.readInt() == 1;
      List<DeliveryInfo> deliveries = Utils.readNullable(source, DELIVERY_INFO_LIST_ADAPTER);
      // latlng is the Play services LatLng, rebuilt through its Parcelable creator.
      LatLng latlng = Utils.readNullable(source, LAT_LNG_PARCELABLE_ADAPTER);
      double subsidy = source.readDouble();
      double orderBonusCharge = source.readDouble();
      double orderBonus = source.readDouble();
      long timeOfPush = source.readLong();
      float pickupDisplacement = source.readFloat();
      OrderTimeEstimation orderTimeEstimation = Utils.readNullable(source, ORDER_TIME_ESTIMATION_SERIALIZABLE_ADAPTER);
      // The last value in the sequence; anything written after orderTimeEstimationError would
      // never be read.
      String orderTimeEstimationError = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The VanOrder is built only now. The assignments below write its fields directly, which
      // works because this class is in the same package.
      VanOrder data = new VanOrder(flavor);
      data.ref = ref;
      data.interest = interest;
      data.id = id;
      data.city = city;
      data.locations = locations;
      data.addresses = addresses;
      data.time = time;
      data.cost = cost;
      data.chargePrice = chargePrice;
      data.roadFee = roadFee;
      data.tips = tips;
      // serviceType, ratingReasonByDriver and completedAt go through setters here, just as
      // writeToParcel reads them through getters; all other values are plain field assignments.
      data.setServiceType(serviceType);
      data.isFavorite = isFavorite;
      data.willCreditToWallet = willCreditToWallet;
      data.name = name;
      data.tel = tel;
      data.driverName = driverName;
      data.driverTelephone = driverTelephone;
      data.vehiclePlate = vehiclePlate;
      data.driverCalledUser = driverCalledUser;
      data.orderStatus = orderStatus;
      data.timeCategory = timeCategory;
      data.remarks = remarks;
      data.driverImage = driverImage;
      data.driverRating = driverRating;
      data.ratingTo = ratingTo;
      data.servicerId = servicerId;
      data.ratingByUser = ratingByUser;
      data.commentByUser = commentByUser;
      data.setRatingReasonByDriver(ratingReasonByDriver);
      data.setCompletedAt(completedAt);
      data.ratingByDriver = ratingByDriver;
      data.commentByDriver = commentByDriver;
      data.canTrackDriver = canTrackDriver;
      data.enableTime = enableTime;
      data.visibleTime = visibleTime;
      data.driverId = driverId;
      data.vehicleType = vehicleType;
      data.fleetState = fleetState;
      data.addOns = addOns;
      data.recipients = recipients;
      data.addressDetails = addressDetails;
      data.surcharges = surcharges;
      data.deliveryAttrs = deliveryAttrs;
      data.pod = pod;
      data.amountPaidByNorneFen = amountPaidByNorneFen;
      data.paidByNorneFenText = paidByNorneFenText;
      data.freeCreditHeld = freeCreditHeld;
      data.prepaymentHeld = prepaymentHeld;
      data.adjustmentFee = adjustmentFee;
      data.totalAmountPaidByCash = totalAmountPaidByCash;
      data.totalAmountPaidByCredits = totalAmountPaidByCredits;
      data.createTime = createTime;
      data.adjustmentDelay = adjustmentDelay;
      data.cancellationExpiredTime = cancellationExpiredTime;
      data.cod = cod;
      data.timeEstimate = timeEstimate;
      data.orderEdited = orderEdited;
      data.orderEditable = orderEditable;
      data.deliveries = deliveries;
      data.latlng = latlng;
      data.subsidy = subsidy;
      data.orderBonusCharge = orderBonusCharge;
      data.orderBonus = orderBonus;
      data.timeOfPush = timeOfPush;
      data.pickupDisplacement = pickupDisplacement;
      data.orderTimeEstimation = orderTimeEstimation;
      data.orderTimeEstimationError = orderTimeEstimationError;
      return data;
    }

    @Override
    public VanOrder[] newArray(int size) {
      // Only allocates the array; its entries start null.
      return new VanOrder[size];
    }
  };

  /**
   * A private constructor, because the class only holds CREATOR and writeToParcel.
   */
  private PaperParcelVanOrder() {
  }

  /**
   * Writes target's fields in the exact order createFromParcel reads them, passing flags unchanged
   * to every adapter. A new field needs a write here and a read at the same position there.
   * Otherwise every value after it is misread.
   */
  static void writeToParcel(VanOrder target, Parcel dest, int flags) {
    // flavor goes first because the reader needs it before it can construct the VanOrder.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.flavor, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.ref, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.interest, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.city, dest, flags);
    // writeNullable writes a presence marker and then writes the list through its adapter, but
    // only when the list is non-null.
    Utils.writeNullable(target.locations, dest, flags, LOCATION_DETAIL_LIST_ADAPTER);
    Utils.writeNullable(target.addresses, dest, flags, STRING_LIST_ADAPTER);
    dest.writeLong(target.time);
    dest.writeDouble(target.cost);
    dest.writeDouble(target.chargePrice);
    dest.writeDouble(target.roadFee);
    dest.writeDouble(target.tips);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getServiceType(), dest, flags);
    // Booleans are written as int 1 or 0 to match the readInt() == 1 checks.
    dest.writeInt(target.isFavorite ? 1 : 0);
    dest.writeInt(target.willCreditToWallet ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.name, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.tel, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.driverName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.driverTelephone, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.vehiclePlate, dest, flags);
    dest.writeInt(target.driverCalledUser ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.orderStatus, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.timeCategory, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.remarks, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.driverImage, dest, flags);
    dest.writeFloat(target.driverRating);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.ratingTo, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.servicerId, dest, flags);
    dest.writeFloat(target.ratingByUser);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.commentByUser, dest, flags);
    // Read through the getter here and restored through setRatingReasonByDriver; getCompletedAt on
    // the next line pairs with setCompletedAt in the same way.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRatingReasonByDriver(), dest, flags);
    dest.writeLong(target.getCompletedAt());
    dest.writeFloat(target.ratingByDriver);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.commentByDriver, dest, flags);
    dest.writeInt(target.canTrackDriver ? 1 : 0);
    dest.writeLong(target.enableTime);
    dest.writeLong(target.visibleTime);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.driverId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.vehicleType, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.fleetState, dest, flags);
    Utils.writeNullable(target.addOns, dest, flags, ORDER_ADD_ON_LIST_ADAPTER);
    Utils.writeNullable(target.recipients, dest, flags, RECIPIENT_LIST_ADAPTER);
    Utils.writeNullable(target.addressDetails, dest, flags, ADDRESS_DETAIL_LIST_ADAPTER);
    Utils.writeNullable(target.surcharges, dest, flags, ORDER_SURCHARGE_DETAIL_LIST_ADAPTER);
    Utils.writeNullable(target.deliveryAttrs, dest, flags, STRING_LIST_ADAPTER);
    // pod goes through POD's own writeToParcel by way of the Parcelable adapter.
    Utils.writeNullable(target.pod, dest, flags, POD_PARCELABLE_ADAPTER);
    dest.writeDouble(target.amountPaidByNorneFen);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.paidByNorneFenText, dest, flags);
    dest.writeDouble(target.freeCreditHeld);
    dest.writeDouble(target.prepaymentHeld);
    dest.writeDouble(target.adjustmentFee);
    dest.writeDouble(target.totalAmountPaidByCash);
    dest.writeDouble(target.totalAmountPaidByCredits);
    dest.writeLong(target.createTime);
    dest.writeLong(target.adjustmentDelay);
    dest.writeLong(target.cancellationExpiredTime);
    // cod is serialized whole; a null cod writes only the absent marker.
    Utils.writeNullable(target.cod, dest, flags, COD_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.timeEstimate, dest, flags, TIME_ESTIMATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.orderEdited ? 1 : 0);
    dest.writeInt(target.orderEditable ? 1 : 0);
    Utils.writeNullable(target.deliveries, dest, flags, DELIVERY_INFO_LIST_ADAPTER);
    // latlng is written in LatLng's own Parcelable form.
    Utils.writeNullable(target.latlng, dest, flags, LAT_LNG_PARCELABLE_ADAPTER);
    dest.writeDouble(target.subsidy);
    dest.writeDouble(target.orderBonusCharge);
    dest.writeDouble(target.orderBonus);
    dest.writeLong(target.timeOfPush);
    dest.writeFloat(target.pickupDisplacement);
    Utils.writeNullable(target.orderTimeEstimation, dest, flags, ORDER_TIME_ESTIMATION_SERIALIZABLE_ADAPTER);
    // The final write; a field added after this must also be read after orderTimeEstimationError.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.orderTimeEstimationError, dest, flags);
  }
}
