/*
 * Carries the shared fields of a wearable request (a from and to route, a service, add-ons, a
 * delivery time, a contact and remarks) and writes them into an Android Parcel after the request
 * id handled by the base class. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, so the two must change together. A static helper turns a duration in
 * minutes into a delivery time rounded up to a ten-minute boundary, and setNextDeliveryTime stores
 * that time.
 */
package com.wellaria.common.schema.abs;

import android.os.Parcel;

import com.wellaria.common.schema.WearAddOn;
import com.wellaria.common.schema.WearContact;
import com.wellaria.common.schema.WearRoute;
import com.wellaria.common.schema.WearService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class AbsWearRequest extends AbsWearSchema {
    /*
     * Order duration for "Fixed Time Slot". Currently fixed at 10 minutes.
     * */
    public static final int ORDER_FIXED_TIME_SLOT = 10;

    public static final int MILLISECONDS_PER_SECOND = 1000;

    protected WearRoute from;

    protected WearRoute to;

    protected WearService service;

    protected List<WearAddOn> addOns = new ArrayList<>();

    protected Long deliveryTime;

    protected WearContact contact;

    protected String remarks;

    public AbsWearRequest() {
        super();
    }

    /**
     * Reads the request id through super(in) first, then each field in the order writeToParcel
     * writes it; reordering either side assigns every later field the wrong data.
     */
    protected AbsWearRequest(Parcel in) {
        super(in);
        from = in.readParcelable(WearRoute.class.getClassLoader());
        to = in.readParcelable(WearRoute.class.getClassLoader());
        service = in.readParcelable(WearService.class.getClassLoader());
        addOns = in.createTypedArrayList(WearAddOn.CREATOR);
        // readValue pairs with writeValue, which records a type tag, so a null delivery time comes
        // back as null.
        deliveryTime = (Long) in.readValue(Long.class.getClassLoader());
        contact = in.readParcelable(WearContact.class.getClassLoader());
        remarks = in.readString();
    }

    public WearRoute getFrom() {
        return this.from;
    }

    public void setFrom(WearRoute from) {
        this.from = from;
    }

    public WearRoute getTo() {
        return this.to;
    }

    public void setTo(WearRoute to) {
        this.to = to;
    }

    public WearService getService() {
        return this.service;
    }

    public void setService(WearService service) {
        this.service = service;
    }

    public List<WearAddOn> getAddOns() {
        return this.addOns;
    }

    public void setAddOns(List<WearAddOn> addOns) {
        this.addOns = addOns;
    }

    public Long getDeliveryTime() {
        return this.deliveryTime;
    }

    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Stores the slot time computed from now plus duration minutes.
     */
    public void setNextDeliveryTime(int duration) {
        setDeliveryTime(getNextDeliveryTime(duration));
    }

    public WearContact getContact() {
        return contact;
    }

    public void setContact(WearContact contact) {
        this.contact = contact;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Adds duration minutes to the current time and moves the result to the next ten-minute
     * boundary; a time already on a boundary still moves a full slot ahead.
     */
    public static long getNextDeliveryTime(int duration) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, duration);
        long roundUp = cal.getTimeInMillis();
        // Drops the remainder past the last multiple of 600000 ms since the epoch and adds one
        // slot: now 10:03 plus 15 minutes is 10:18, which floors to 10:10 and becomes 10:20.
        roundUp = (ORDER_FIXED_TIME_SLOT * 60 * MILLISECONDS_PER_SECOND) +
                roundUp - roundUp % (ORDER_FIXED_TIME_SLOT * 60 * MILLISECONDS_PER_SECOND);
        cal.setTimeInMillis(roundUp);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public String toString() {
        return "AbsWearRequest{" +
                "requestId=" + this.requestId +
                ", from=" + from +
                ", to=" + to +
                ", service=" + service +
                ", addOns=" + addOns +
                ", deliveryTime=" + deliveryTime +
                ", contact=" + contact +
                ", remarks='" + remarks + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the request id first, matching the super(in) call that begins the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.from, 0);
        dest.writeParcelable(this.to, 0);
        dest.writeParcelable(this.service, 0);
        dest.writeTypedList(this.addOns);
        dest.writeValue(this.deliveryTime);
        dest.writeParcelable(this.contact, 0);
        dest.writeString(this.remarks);
    }
}
