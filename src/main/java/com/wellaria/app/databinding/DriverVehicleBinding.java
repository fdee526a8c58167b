package com.wellaria.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the vehicle form views; imageView, seatsText, statusText, priceText and dateText are
 * passed in but not kept.
 */
public abstract class DriverVehicleBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.TextView colorText;
    public final android.widget.TextView makeText;
    public final android.widget.TextView modelText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView plateText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView typeText;
    public final android.widget.TextView yearText;

    /**
     * Set only through the abstract setters, which subclasses implement to mark bindings dirty.
     */
    protected com.wellaria.base.profile.driver.DriverProfile driverProfile;
    protected com.wellaria.base.cache.Vehicle vehicle;

    protected DriverVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button, android.widget.ImageView imageView, android.widget.ProgressBar progressBar, android.widget.TextView plateText, android.widget.TextView makeText, android.widget.TextView modelText, android.widget.TextView colorText, android.widget.TextView yearText, android.widget.TextView seatsText, android.widget.TextView typeText, android.widget.TextView statusText, android.widget.TextView priceText, android.widget.TextView dateText, android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.plateText = plateText;
        this.makeText = makeText;
        this.modelText = modelText;
        this.colorText = colorText;
        this.yearText = yearText;
        this.typeText = typeText;
        this.noteText = noteText;
    }

    /**
     * Implementations store the vehicle and schedule a rebind.
     */
    public abstract void setVehicle(com.wellaria.base.cache.Vehicle Vehicle);

    public abstract void setDriverProfile(com.wellaria.base.profile.driver.DriverProfile DriverProfile);
}
