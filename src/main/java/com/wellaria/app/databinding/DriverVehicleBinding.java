/*
 * Declares the binding for a driver profile screen that shows one driver and one vehicle. The
 * views arrive already resolved in the constructor and are kept in public final fields, so screen
 * code reads them directly with no lookups. The driver profile and the vehicle enter only through
 * two abstract setters, which are typed like the two protected fields declared beside them.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of the driver profile screen (fragment_profile_driver): the profile rows, their
 * titles, the banner, the verify button and the progress bar.
 */
public abstract class DriverVehicleBinding extends ViewDataBinding {

    public final android.widget.Button btnVerify;
    public final android.widget.ImageView ivBanner;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvLicense;
    public final android.widget.TextView tvMake;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTier;
    public final android.widget.TextView tvTitleLicense;
    public final android.widget.TextView tvTitleName;
    public final android.widget.TextView tvTitlePhone;
    public final android.widget.TextView tvTitleVehicle;
    public final android.widget.TextView tvVehicle;

    protected com.wellaria.base.profile.driver.DriverProfile mDriverProfile;
    protected com.wellaria.base.cache.Vehicle mVehicle;

    /**
     * Arguments are matched by position, not by name. Many of them share the TextView type, so
     * swapping two still compiles but wires each field to the wrong view.
     */
    protected DriverVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnVerify, android.widget.ImageView ivBanner, android.widget.ProgressBar progressBar, android.widget.TextView tvLicense, android.widget.TextView tvMake, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvStatus, android.widget.TextView tvTier, android.widget.TextView tvTitleLicense, android.widget.TextView tvTitleName, android.widget.TextView tvTitlePhone, android.widget.TextView tvTitleVehicle, android.widget.TextView tvVehicle
    ) {
        // ViewDataBinding uses the local field count to size its table of observed fields, so the
        // count must cover every slot index a concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.ivBanner = ivBanner;
        this.progressBar = progressBar;
        this.tvLicense = tvLicense;
        this.tvMake = tvMake;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvTier = tvTier;
        this.tvTitleLicense = tvTitleLicense;
        this.tvTitleName = tvTitleName;
        this.tvTitlePhone = tvTitlePhone;
        this.tvTitleVehicle = tvTitleVehicle;
        this.tvVehicle = tvVehicle;
    }

    /**
     * Abstract, so a concrete binding decides how a new vehicle is stored and when the views
     * refresh.
     */
    public abstract void setVehicle(com.wellaria.base.cache.Vehicle Vehicle);

    public abstract void setDriverProfile(com.wellaria.base.profile.driver.DriverProfile DriverProfile);
}
