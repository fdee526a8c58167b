/*
 * Abstract data-binding class for the referral connect-master dialog layout. It keeps references
 * to the confirm and dismiss buttons, progress bar, two text views and two layouts, and declares
 * two variables: a referral code view and a connect-master view model. The inflate methods wrap
 * referral_connect_master_dialog_fragment through the data-binding framework.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;

public abstract class ReferralFragmentBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button dismissButton;
    public final ProgressBar progressBar;
    public final TextView descriptionText;
    public final TextView titleText;
    public final FrameLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * The two variables are written only through the abstract setters declared at the end of the
     * class.
     */
    protected ReferralCodeView referralStatsViewModel;
    protected ReferralConnectMasterViewModel referralStatus;

    protected ReferralFragmentBinding(Object obj, View view, int i, Button button, Button button2,
        LinearLayout linearLayout, ImageView imageView, ImageView imageView2,
        ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3,
        TextView textView4, FrameLayout frameLayout, LinearLayout linearLayout2,
        ConstraintLayout
            constraintLayout, Barrier barrier) {
        // The third argument tells the base class how many observable fields the subclass will
        // track.
        super(obj, view, i);
        // Only a subset of the constructor's views is kept as public fields.
        this.confirmButton = button;
        this.dismissButton = button2;
        this.progressBar = progressBar;
        this.descriptionText = textView;
        this.titleText = textView2;
        this.rootLayout = frameLayout;
        this.contentLayout = linearLayout2;
    }

    public static ReferralFragmentBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the globally configured default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferralFragmentBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the dialog layout to map to a subclass of this binding.
        return (ReferralFragmentBinding) ViewDataBinding.inflateInternal(inflater,
            com.wellaria.app.R.layout.referral_connect_master_dialog_fragment, root, attachToRoot, component);
    }

    public abstract void setReferralStatsViewModel(ReferralCodeView referralCodeView);

    /**
     * The subclass stores the view model and schedules a rebind of the views bound to it.
     */
    public abstract void setReferralStatus(ReferralConnectMasterViewModel referralConnectMasterViewModel);
}
