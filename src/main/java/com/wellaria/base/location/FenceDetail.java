/*
 * Holds one geofence as Gson reads it from JSON: identifiers, a radius, centre coordinates, an
 * expiration and a trigger type, each mapped to its JSON key by @SerializedName. There are no
 * setters, so values arrive only through deserialization or the two-argument constructor.
 */
package com.wellaria.base.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FenceDetail {

  @Expose
  @SerializedName(value = "id")
  private String id;

  @Expose
  @SerializedName("orderId")
  private String orderId;

  @Expose
  @SerializedName("fenceType")
  private String fenceType;

  @Expose
  @SerializedName(value = "stopId")
  private int stopId;

  @Expose
  @SerializedName("radius")
  private int radius;

  @Expose
  @SerializedName(value = "lat")
  private double lat;

  @Expose
  @SerializedName(value = "lng")
  private double lng;

  @Expose
  @SerializedName(value = "expiration")
  private long expiration;

  @Expose
  @SerializedName(value = "type")
  @FenceType private String type;

  /**
   * No-argument constructor that Gson can call before it fills the fields by reflection.
   */
  public FenceDetail() {

  }

  /**
   * Only id and type are set here; the numeric fields stay 0 and the other strings stay null.
   */
  public FenceDetail(String id, @FenceType String type) {
    this.id = id;
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getFenceType() {
    return fenceType;
  }

  public int getStopId() {
    return stopId;
  }

  public int getRadius() {
    return radius;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public long getExpiration() {
    return expiration;
  }

  @FenceType public String getType() {
    return type;
  }
}
