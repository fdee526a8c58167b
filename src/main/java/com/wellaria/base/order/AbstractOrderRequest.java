/*
 * Carries the fields shared by order requests, tied to JSON keys for Gson and to a fixed Parcel
 * layout. Both constructors start from the same defaults: empty add-on, service and route
 * containers, zero counters and a NaN price. writeToParcel and the Parcel constructor must list
 * the fields in exactly the same order, because a Parcel has no field names. Each map is written
 * as a count followed by key/value pairs. The collection setters copy entries into containers this
 * object owns instead of storing the caller's containers.
 */
package com.wellaria.base.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.ServiceOption;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractOrderRequest implements Parcelable, Serializable {
    /**
     * A nullable Long sent as "timestamp"; it is parcelled with writeValue so that null survives
     * the round trip.
     */
    @Expose
    @SerializedName(value = "timestamp")
    private Long pickupTime;
    @Expose
    @SerializedName(value = "redeem")
    private String coupon;
    /**
     * The fields marked serialize = false (add-ons, services, routes, tips, price, my fleet) are
     * read from server JSON but never sent back.
     */
    @Expose(serialize = false, deserialize = true)
    private HashMap<AddOnOption, AddOnQuote> addOns;
    @Expose(serialize = false, deserialize = true)
    private HashMap<ServiceOption, ServiceQuote> services;
    @Expose(serialize = false, deserialize = true)
    private ArrayList<LocationDetail> routes;
    @Expose(serialize = false, deserialize = true)
    private int tips;
    @Expose
    @SerializedName(value = "vehicle")
    private String vehicle;
    /**
     * An int flag sent as "is_using_prepayment", 0 by default.
     */
    @Expose
    @SerializedName(value = "is_using_prepayment")
    private int isUsingWallet;
    @Expose
    @SerializedName(value = "passenger")
    private String passenger;
    @Expose
    @SerializedName(value = "tunnel")
    private String tunnel;
    @Expose
    @SerializedName(value = "push")
    private String push;
    @Expose
    @SerializedName(value = "kiosk_key")
    private String kioskKey;
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "tel")
    private String phoneNumber;
    /**
     * Defaults to NaN, not null, so getPrice returns a non-null value until a setter stores null.
     */
    @Expose(serialize = false, deserialize = true)
    private Double price;
    @Expose(serialize = false, deserialize = true)
    @SerializedName(value = "my_fleet")
    private int myFleet;
    @Expose
    @SerializedName(value = "text")
    private String remark;
    @Expose
    @SerializedName(value = "email")
    private String email;
    /**
     * 1 asks the server to place the order even though it warned about it; null otherwise.
     */
    @Expose
    @SerializedName(value = "force_order")
    private Integer forceOrder;
    /**
     * The key of the chosen service as the server names it, e.g. "SUB_SERVICE_VAN_TAILBOARD".
     */
    @Expose
    @SerializedName(value = "full_service_type")
    private String fullServiceType;
    /**
     * Parcelled with writeSerializable and cast back on read, so the value must be Serializable.
     */
    @Expose
    @SerializedName(value = "uniform_invoice")
    private UniformInvoiceRequest uniformInvoice;

    /**
     * Containers are created here so the setters and writeToParcel can use them without null
     * checks.
     */
    public AbstractOrderRequest() {
        this.addOns = new HashMap<>();
        this.services = new HashMap<>();
        this.routes = new ArrayList<>();
        this.tips = 0;
        this.isUsingWallet = 0;
        this.price = Double.NaN;
        this.myFleet = 0;
    }

    /**
     * Sets the same defaults as the public constructor and then overwrites every field from the
     * parcel. For a request with two add-ons the parcel starts with 2, then key1, value1, key2,
     * value2, then the count of services.
     */
    protected AbstractOrderRequest(Parcel in) {
        this.addOns = new HashMap<>();
        this.services = new HashMap<>();
        this.routes = new ArrayList<>();
        this.tips = 0;
        this.isUsingWallet = 0;
        this.price = Double.NaN;
        this.myFleet = 0;
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            AddOnOption key = in.readParcelable(AddOnOption.class.getClassLoader());
            AddOnQuote value = in.readParcelable(AddOnQuote.class.getClassLoader());
            addOns.put(key, value);
        }
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            // Service keys travel as Serializable while their values travel as Parcelable,
            // mirroring writeToParcel.
            ServiceOption key = (ServiceOption) in.readSerializable();
            ServiceQuote value = in.readParcelable(ServiceQuote.class.getClassLoader());
            services.put(key, value);
        }
        pickupTime = (Long) in.readValue(Long.class.getClassLoader());
        coupon = in.readString();
        // A fresh list is made here and readList fills it with the parcelled LocationDetail
        // entries.
        routes = new ArrayList<>();
        in.readList(routes, LocationDetail.class.getClassLoader());
        tips = in.readInt();
        vehicle = in.readString();
        isUsingWallet = in.readInt();
        passenger = in.readString();
        push = in.readString();
        tunnel = in.readString();
        kioskKey = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
        // Read with readValue, so a null price comes back as null and a NaN price comes back as
        // NaN.
        price = (Double) in.readValue(Double.class.getClassLoader());
        myFleet = in.readInt();
        remark = in.readString();
        email = in.readString();
        forceOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        fullServiceType = in.readString();
        uniformInvoice = (UniformInvoiceRequest) in.readSerializable();
    }

    public Long getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Long pickupTime) {
        this.pickupTime = pickupTime;
    }

    /**
     * Returns the coupon field, which is sent as "redeem".
     */
    public String getPromoCode() {
        return coupon;
    }

    public void setPromoCode(String coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the live map, so changes a caller makes through it change this request.
     */
    public HashMap<AddOnOption, AddOnQuote> getAddOns() {
        return addOns;
    }

    /**
     * When this object already has a map, a non-null argument replaces its contents with a copy of
     * the argument's entries. A null argument leaves the current add-ons unchanged.
     */
    public void setAddOns(HashMap<AddOnOption, AddOnQuote> addOns) {
        if (this.addOns == null) {
            addOns = new HashMap<>();
        }
        if (addOns != null) {
            this.addOns.clear();
            this.addOns.putAll(addOns);
        }
    }

    public HashMap<ServiceOption, ServiceQuote> getServices() {
        return services;
    }

    /**
     * Unlike setAddOns, the map is cleared first, so passing null leaves the services empty.
     */
    public void setServices(HashMap<ServiceOption, ServiceQuote> services) {
        this.services.clear();
        if (services != null) {
            this.services.putAll(services);
        }
    }

    /**
     * Returns the live list; DeliveryRequest.clear relies on this to empty it in place.
     */
    public ArrayList<LocationDetail> getRoutes() {
        return routes;
    }

    /**
     * The list object stays the same and only its contents are replaced. Passing this object's own
     * list empties it, because clear runs before addAll.
     */
    public void setRoutes(ArrayList<LocationDetail> routes) {
        this.routes.clear();
        if (routes != null) {
            this.routes.addAll(routes);
        }
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getTunnel() {
        return tunnel;
    }

    public void setTunnel(String tunnel) {
        this.tunnel = tunnel;
    }

    public int getIsUsingWallet() {
        return isUsingWallet;
    }

    public void setIsUsingWallet(int isUsingWallet) {
        this.isUsingWallet = isUsingWallet;
    }

    public void setKioskKey(final String kioskKey) {
        this.kioskKey = kioskKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getMyFleet() {
        return myFleet;
    }

    public void setMyFleet(int myFleet) {
        this.myFleet = myFleet;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getForceOrder() {
        return forceOrder;
    }

    public void setForceOrder(Integer forceOrder) {
        this.forceOrder = forceOrder;
    }

    public String getFullServiceType() {
        return fullServiceType;
    }

    public void setFullServiceType(String fullServiceType) {
        this.fullServiceType = fullServiceType;
    }

    public UniformInvoiceRequest getUniformInvoiceRequest() {
        return uniformInvoice;
    }

    public void setUniformInvoice(UniformInvoiceRequest uniformInvoice) {
        this.uniformInvoice = uniformInvoice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel format and must match the Parcel constructor line for line.
     * HashMap iteration order does not matter, because entries are read back as pairs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.addOns.size());
        for (Map.Entry<AddOnOption, AddOnQuote> entry : addOns.entrySet()) {
            dest.writeParcelable(entry.getKey(), 0);
            dest.writeParcelable(entry.getValue(), 0);
        }
        dest.writeInt(this.services.size());
        for (Map.Entry<ServiceOption, ServiceQuote> entry : services.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeParcelable(entry.getValue(), 0);
        }
        // Boxed fields that may be null use writeValue, which records the type along with the
        // value; writeString also accepts null.
        dest.writeValue(this.pickupTime);
        dest.writeString(this.coupon);
        dest.writeList(this.routes);
        dest.writeInt(this.tips);
        dest.writeString(this.vehicle);
        dest.writeInt(this.isUsingWallet);
        dest.writeString(this.passenger);
        dest.writeString(this.push);
        dest.writeString(this.tunnel);
        dest.writeString(this.kioskKey);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeValue(this.price);
        dest.writeInt(this.myFleet);
        dest.writeString(this.remark);
        dest.writeString(this.email);
        dest.writeValue(this.forceOrder);
        dest.writeString(this.fullServiceType);
        dest.writeSerializable(this.uniformInvoice);
    }

    /**
     * Has no members and is kept in source only, so it is gone at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FleetOptions {
    }
}
