/*
 * Abstract binding for a result screen that exposes confirm and cancel buttons, an icon, a title
 * and a subtitle. It declares setBuilder for implementations to receive a Builder.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.result.Builder;

public abstract class ResultActionBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    protected Builder mBuilder;

    public abstract void setBuilder(Builder builder);

    /**
     * Returns mBuilder, whatever a subclass last stored there, or null if nothing has been stored.
     */
    public Builder getBuilder() {
        return mBuilder;
    }

    protected ResultActionBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, ImageView image, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
