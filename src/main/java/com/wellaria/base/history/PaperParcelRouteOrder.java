/*
 * Moves a RouteOrder through an Android Parcel one field at a time. writeToParcel writes all
 * nineteen fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same
 * sequence into a fresh RouteOrder. Strings go through the shared string adapter and primitives
 * are written raw. Objects and lists go through the static adapters declared here, behind a
 * nullable marker, so a null field comes back as null.
 */
package com.wellaria.base.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.base.order.AddOn;
import com.wellaria.base.order.Contact;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel reading and writing for RouteOrder, field by field in declaration order; the read order
 * in createFromParcel must match writeToParcel exactly, or later fields are misread.
 */
final class PaperParcelRouteOrder {
  /**
   * Add-on lists are written as a list whose elements go through Java serialization;
   * Utils.nullSafeClone wraps the element adapter so that null elements inside the list can be
   * written.
   */
  static final TypeAdapter<List<AddOn>> ADD_ON_LIST_ADAPTER = new ListAdapter<AddOn>(Utils.nullSafeClone(new SerializableAdapter<AddOn>()));

  /**
   * Timestamps, Contact and Pricing are single Serializable objects. The fields that use these
   * adapters are read and written only through Utils.readNullable and writeNullable, which put a
   * presence marker before the value.
   */
  static final TypeAdapter<Timestamps> TIMESTAMPS_SERIALIZABLE_ADAPTER = new SerializableAdapter<Timestamps>();

  static final TypeAdapter<Contact> CONTACT_SERIALIZABLE_ADAPTER = new SerializableAdapter<Contact>();

  /**
   * Stops and deliveries use the same list-of-serializable scheme as the add-ons.
   */
  static final TypeAdapter<List<Stop>> STOP_LIST_ADAPTER = new ListAdapter<Stop>(Utils.nullSafeClone(new SerializableAdapter<Stop>()));

  static final TypeAdapter<List<Delivery>> DELIVERY_LIST_ADAPTER = new ListAdapter<Delivery>(Utils.nullSafeClone(new SerializableAdapter<Delivery>()));

  static final TypeAdapter<Pricing> PRICING_SERIALIZABLE_ADAPTER = new SerializableAdapter<Pricing>();

  /**
   * Rebuilds a RouteOrder from a Parcel that writeToParcel below filled; reading any field out of
   * sequence shifts every later read onto the wrong bytes.
   */
  static final Parcelable.Creator<RouteOrder> CREATOR = new Parcelable.Creator<RouteOrder>() {
    @Override
    public RouteOrder createFromParcel(Parcel source) {
      // Each local is read at exactly the position writeToParcel wrote it, so a change to the
      // order must be made in both places together.
      List<AddOn> addOns = Utils.readNullable(source, ADD_ON_LIST_ADAPTER);
      String detailStatus = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String status = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A raw int with no null marker, so this field is always present in the parcel.
      int adjustmentDelayInSeconds = source.readInt();
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String timeCategory = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Timestamps timestamp = Utils.readNullable(source, TIMESTAMPS_SERIALIZABLE_ADAPTER);
      String displayId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String service = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Contact requester = Utils.readNullable(source, CONTACT_SERIALIZABLE_ADAPTER);
      String remarks = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Stop> stops = Utils.readNullable(source, STOP_LIST_ADAPTER);
      List<Delivery> deliveries = Utils.readNullable(source, DELIVERY_LIST_ADAPTER);
      Pricing pricing = Utils.readNullable(source, PRICING_SERIALIZABLE_ADAPTER);
      String latlongString = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans travel as an int: writeToParcel writes 1 for true and 0 for false, and any value
      // other than 1 reads back as false.
      boolean isFavorite = source.readInt() == 1;
      String iconUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Written last, so it is read last; a new field added after it must also be read after it.
      float pickupDisplacement = source.readFloat();
      // The fields are assigned directly only after every read has finished, so RouteOrder needs a
      // no-argument constructor and fields this package can reach.
      RouteOrder data = new RouteOrder();
      data.addOns = addOns;
      data.detailStatus = detailStatus;
      data.id = id;
      data.status = status;
      data.adjustmentDelayInSeconds = adjustmentDelayInSeconds;
      data.city = city;
      data.timeCategory = timeCategory;
      data.timestamp = timestamp;
      data.displayId = displayId;
      data.service = service;
      data.requester = requester;
      data.remarks = remarks;
      data.stops = stops;
      data.deliveries = deliveries;
      data.pricing = pricing;
      data.latlongString = latlongString;
      data.isFavorite = isFavorite;
      data.iconUrl = iconUrl;
      data.pickupDisplacement = pickupDisplacement;
      return data;
    }

    @Override
    public RouteOrder[] newArray(int size) {
      return new RouteOrder[size];
    }
  };

  /**
   * All members are static, so no instance is ever made.
   */
  private PaperParcelRouteOrder() {
  }

  /**
   * Writes every field of target in the order CREATOR reads them and passes flags through to each
   * adapter unchanged. To add a field, put it at the same position here and in createFromParcel.
   */
  static void writeToParcel(RouteOrder target, Parcel dest, int flags) {
    // Nullable fields write a presence marker first, and then the value only if it is present.
    Utils.writeNullable(target.addOns, dest, flags, ADD_ON_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.detailStatus, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.id, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.status, dest, flags);
    dest.writeInt(target.adjustmentDelayInSeconds);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.city, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.timeCategory, dest, flags);
    Utils.writeNullable(target.timestamp, dest, flags, TIMESTAMPS_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.displayId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.service, dest, flags);
    Utils.writeNullable(target.requester, dest, flags, CONTACT_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.remarks, dest, flags);
    Utils.writeNullable(target.stops, dest, flags, STOP_LIST_ADAPTER);
    Utils.writeNullable(target.deliveries, dest, flags, DELIVERY_LIST_ADAPTER);
    Utils.writeNullable(target.pricing, dest, flags, PRICING_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.latlongString, dest, flags);
    // true becomes 1 and false becomes 0, which matches the == 1 test on read.
    dest.writeInt(target.isFavorite ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.iconUrl, dest, flags);
    dest.writeFloat(target.pickupDisplacement);
  }
}
