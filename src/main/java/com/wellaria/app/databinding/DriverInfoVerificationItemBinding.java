/*
 * Abstract data-binding class for one driver verification image item. It exposes the item's photo,
 * title, description and divider views and declares five variables: file name, image
 * transformation, upload status, verification format and view model. A generated implementation
 * turns these variables into view state, and the inflate methods wrap the
 * item_driver_verification_image layout.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.wellaria.app.signup.di.FormData;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

public abstract class DriverInfoVerificationItemBinding extends ViewDataBinding {

    public final ImageView photoView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final View divider;
    /**
     * These five variables are written only by the abstract setters below, and the implementation
     * reads them when it executes bindings.
     */
    protected String fileName;
    protected Transformation<Bitmap> imageSource;
    protected FormData uploadStatus;
    protected DriverInfoVerificationRecordsFormat verificationFormat;
    protected DriverVerificationState viewModel;

    protected DriverInfoVerificationItemBinding(Object obj, View view, int i,
        ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2,
        View view2) {
        // The second and third arguments go to the base class: the third is the number of
        // observable fields that the implementation registers listeners for.
        super(obj, view, i);
        this.photoView = imageView;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.divider = view2;
    }

    public abstract void setFileName(String str);

    public abstract void setImageSource(Transformation<Bitmap> imageSource);

    public abstract void setUploadStatus(FormData formData);

    public abstract void setVerificationFormat(DriverInfoVerificationRecordsFormat driverInfoVerificationRecordsFormat);

    /**
     * Implementations store the state and schedule a rebind; the state supplies the click target
     * of the photo card.
     */
    public abstract void setViewModel(DriverVerificationState driverVerificationState);

    public static DriverInfoVerificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the globally configured default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverInfoVerificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the item layout and casts the mapped binding, so the layout must map to a
        // subclass of this type.
        return (DriverInfoVerificationItemBinding) ViewDataBinding.inflateInternal(inflater, com.wellaria.app.R.layout.item_driver_verification_image, root,
                attachToRoot, component);
    }
}
