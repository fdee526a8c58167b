/*
 * Data-binding base for one campaign milestone row, inflated from R.layout.milestone_item. It
 * exposes the row's icon, its texts and three divider views. It declares six variables: a
 * CampaignMilestone, two point counts and three Boolean flags. The subclass turns their setters
 * into view updates such as the icon image, a text colour, the top divider's colour and the
 * visibility of dividers and labels.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.CampaignMilestone;

import com.wellaria.app.R;

public abstract class MilestoneItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final View divider;
    public final TextView pointsText;
    public final TextView dateText;
    public final TextView statusText;
    public final View topDivider;
    public final View bottomDivider;
    protected CampaignMilestone milestone;
    protected Integer pointsCount;
    protected Integer pointsTotal;
    protected Boolean checkedFirst;
    protected Boolean checkedLast;
    protected Boolean hidden;

    /**
     * Stores the views in the order the subclass passes them. The root view and the component
     * object go to ViewDataBinding.
     */
    protected MilestoneItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, View view2,
                                   TextView textView2, TextView textView3, TextView textView4, View view3, View view4) {
        super(obj, view, i);
        icon = imageView;
        titleText = textView;
        divider = view2;
        pointsText = textView2;
        dateText = textView3;
        statusText = textView4;
        topDivider = view3;
        bottomDivider = view4;
    }

    /**
     * Shortcut that uses DataBindingUtil's default component.
     */
    public static MilestoneItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MilestoneItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MilestoneItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.milestone_item, viewGroup, z, obj);
    }

    public abstract void setPoints(Integer integer);

    public abstract void setTotal(Integer integer);

    /**
     * The variables are boxed types, so they accept null, which the subclass reads as false or 0.
     */
    public abstract void setFirstChecked(Boolean z);

    public abstract void setMilestone(CampaignMilestone campaignMilestone);

    public abstract void setHidden(Boolean z);

    public abstract void setLastChecked(Boolean z);

}
