/*
 * Abstract binding for a driver profile header that exposes the avatar image and the name text,
 * and holds the DriverProfile to render. The abstract setProfile is how implementations receive a
 * new profile.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.base.profile.driver.DriverProfile;

public abstract class DriverProfileBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView nameText;
    protected DriverProfile mProfile;

    public abstract void setProfile(DriverProfile driverProfile);

    protected DriverProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, ProgressBar progressBar, TextView nameText, TextView fleetInfoText, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
