/*
 * Binds a campaign detail screen with a LinearLayout root. A campaign and a label string feed a
 * banner image, a title and a points subtitle, while the other views are only looked up and handed
 * to DriverCampaignBinding. Each setter stores its value, ORs a bit into mDirtyFlags (0x1
 * campaign, 0x2 label) and requests a rebind; invalidateAll sets 0x4, which every mask in
 * executeBindings also matches. executeBindings takes and clears the flags under the lock, then
 * updates only the views whose inputs changed.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.campaign.data.ParcelableDriverCampaign;

import hk.nornefen.app.driver2.R;

public class CampaignDetailBinding extends DriverCampaignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, placed in slots 4 to 22 of the
        // 23-entry array; the ids are drawn from two different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlError, 4);
        sViewsWithIds.put(R.id.tvErrorTitle, 5);
        sViewsWithIds.put(R.id.tvErrorDescription, 6);
        sViewsWithIds.put(com.wellaria.app.R.id.cvDetails, 7);
        sViewsWithIds.put(com.wellaria.app.R.id.llDetails, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.btnShowDetails, 12);
        sViewsWithIds.put(R.id.cvMissions, 13);
        sViewsWithIds.put(com.wellaria.app.R.id.rlMissions, 14);
        sViewsWithIds.put(com.wellaria.app.R.id.tvLblPoints, 15);
        sViewsWithIds.put(R.id.llContainer, 16);
        sViewsWithIds.put(com.wellaria.app.R.id.tvLblTotalPoints, 17);
        sViewsWithIds.put(com.wellaria.app.R.id.cvMilestone, 18);
        sViewsWithIds.put(com.wellaria.app.R.id.rlMilestone, 19);
        sViewsWithIds.put(R.id.cvRewardsDescription, 20);
        sViewsWithIds.put(com.wellaria.app.R.id.llDescription, 21);
        sViewsWithIds.put(R.id.tvRewardsDescription, 22);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public CampaignDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: 0 is the root, 1 to 3 are the tag-located image and two text views, and 4 to
        // 22 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CampaignDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (CardView) bindings[7]
                , (CardView) bindings[18]
                , (CardView) bindings[13]
                , (CardView) bindings[20]
                , (View) bindings[11]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[19]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags of the views in slots 0 to 3, whose references the super constructor has
        // already stored in the fields read here.
        this.image.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Starts with every output marked dirty, so the first executeBindings fills all three
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x4 alone is enough because both masks in executeBindings,
            // 0x7 and 0x5, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCampaign(ParcelableDriverCampaign Campaign) {
        this.mCampaign = Campaign;
        synchronized (this) {
            // Bit 0x1 lies in both masks 0x7 and 0x5, so a new campaign updates the image as well
            // as the title and points.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Bit 0x2 matches only mask 0x7, so a label change reloads the image but leaves the
            // title and subtitle untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during a
            // binding pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellaria.app.campaign.data.ParcelableDriverCampaign campaign = this.mCampaign;
        int campaignPoints = 0;
        java.lang.String labelCampaignImagePath = null;
        java.lang.String campaignPointsString = null;
        java.lang.String campaignTitle = null;
        java.lang.String label = this.mLabel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (campaign != null) {
                    campaignTitle = campaign.getName();
                    campaignPoints = campaign.getPoints();
                }
                // Converts even when campaign is null, so a missing campaign shows "0" as the
                // subtitle and a null title.
                campaignPointsString = java.lang.String.valueOf(campaignPoints);
            }
            java.lang.String campaignImagePath = null;
            if (campaign != null) {
                // Read on any change, including a label-only one, because the image path needs
                // both values.
                campaignImagePath = campaign.getBannerImages();
            }


            // the label is prefixed to the campaign's image path
            labelCampaignImagePath = (label != null && campaignImagePath != null) ? label.concat(campaignImagePath) : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives, for example, "a/b.png" for label "a/" and banner path "b.png", or null
            // when either part is null; the last two arguments are always null here.
            app.ui.binding.BindingAdapters.loadImage(this.image, labelCampaignImagePath, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, campaignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, campaignPointsString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged in the two setters; any other id
        // changes nothing and returns false.
        if (40 == variableId) {
            setCampaign((ParcelableDriverCampaign) variable);
        } else if (69 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
