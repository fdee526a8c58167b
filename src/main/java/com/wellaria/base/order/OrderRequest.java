/*
 * Declares the accessors every order shown to the driver must offer, plus five setters that let
 * callers change enable time, visible time, time of push, pickup displacement and time category
 * after the object exists. Because it extends both Parcelable and Serializable, any implementation
 * can be put in a Bundle either way.
 */
package com.wellaria.base.order;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.history.TimeEstimate;

import java.io.Serializable;

/**
 * An order shown to the driver: a van order or a route order. Lists of requests and history hold
 * either through this interface.
 */
public interface OrderRequest extends Parcelable, Serializable {

    long getAdjustmentDelay();

    String getCategory();

    String getCity();

    long getCreateTime();

    long getEnableTime();

    String getId();

    String getInterest();

    String getOrderId();

    long getOrderTime();

    String getOrderType();

    LatLng getOrigin();

    DistrictDetail getOriginDistrict();

    float getPickupDisplacement();

    int getState();

    String getTimeCategory();

    TimeEstimate getTimeEstimate();

    long getTimeOfPush();

    long getUpdateTime();

    long getVisibleTime();

    boolean isFavorite();

    /**
     * These five setters are the only changes the interface allows; every other value is read-only
     * through it.
     */
    void setEnableTime(long enableTime);

    void setPickupDisplacement(float displacement);

    void setTimeCategory(String timeCategory);

    void setTimeOfPush(long timeOfPush);

    void setVisibleTime(long visibleTime);
}
