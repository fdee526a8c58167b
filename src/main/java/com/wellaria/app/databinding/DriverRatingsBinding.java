/*
 * Declares the binding for the driver ratings screen. It has an avatar, a loading bar and text
 * views for the verified and unverified badges, the rating, the join date and a no-ratings
 * message, all fed by a Ratings value and an OrderTimeFormatter. The static inflate methods build
 * it from the fragment_driver_ratings layout, and the concrete subclass turns the two inputs into
 * view text and visibility.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.ratings.Ratings;

import java.util.Locale;

public abstract class DriverRatingsBinding extends ViewDataBinding {

    protected Ratings mRatings;

    /**
     * Formatter the subclass uses to turn the newcomer start time into the join-date text.
     */
    protected OrderTimeFormatter mViewModel;

    public final ImageView avatarView;

    public final ProgressBar loadingView;

    public final TextView verifiedView;

    public final TextView unverifiedView;

    public final TextView ratingBar;

    public final TextView joinDateView;

    public final TextView noRatingsView;

    protected DriverRatingsBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, ProgressBar loadingView, TextView verifiedView, TextView unverifiedView, TextView ratingBar, TextView joinDateView, TextView noRatingsView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.loadingView = loadingView;
        this.verifiedView = verifiedView;
        this.unverifiedView = unverifiedView;
        this.ratingBar = ratingBar;
        this.joinDateView = joinDateView;
        this.noRatingsView = noRatingsView;
    }

    public abstract void setViewModel(OrderTimeFormatter viewModel);

    public abstract void setRatings(Ratings ratings);


    public abstract void setLocale(Locale locale);

    /**
     * Delegates to the four-argument overload, passing the default binding component from
     * DataBindingUtil.
     */
    public static DriverRatingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DriverRatingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        // attachToRoot decides whether the inflated view is added to root.
        return (DriverRatingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_ratings, root, attachToRoot, bindingComponent);
    }
}
