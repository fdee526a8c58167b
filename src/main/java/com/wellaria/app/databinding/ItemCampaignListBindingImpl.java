/*
 * Writes a campaign and an image base URL into a campaign card. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings rebuilds the image URL whenever any bit is
 * set. It rewrites the reward, date and description text only when the campaign bit or the
 * full-rebind bit is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;

import com.wellaria.app.campaign.data.ParcelableDriverCampaign;
import com.wellaria.app.campaign.view.CampaignTextFormatter;

public class ItemCampaignListBindingImpl extends ItemCampaignListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: campaign, 0x2: image base url, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemCampaignListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, read by the private constructor: the card at 0, the image at
        // 1, the description at 2, the date at 3 and the reward at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.campaignImage.setTag(null);
        this.campaignCard.setTag(null);
        this.rewardView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass writes every view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCampaign(ParcelableDriverCampaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setImageBaseUrl(String ImageBaseUrl) {
        this.mImageBaseUrl = ImageBaseUrl;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ParcelableDriverCampaign campaign = mCampaign;
        String imageBaseUrl = mImageBaseUrl;
        // Stays 0 when the campaign is null. In that case setMilestonePoints receives 0 current
        // points and 0 target points.
        int campaignCurrentPoints = 0;
        // 0x7 is all three bits, so a change to either input, or a full rebind, recomputes the
        // image URL.
        long imageDirtyFlags = dirtyFlags & 0x7L;
        String campaignStartDate;
        String campaignDescription;
        String campaignEndDate;
        int campaignTargetPoints;
        String imageUrl;

        if (imageDirtyFlags != 0L) {
            // Campaign fields are read only when the campaign bit or the full-rebind bit is set.
            // After setImageBaseUrl alone the flags are 0x2, so the text fields stay null and are
            // not written.
            if ((dirtyFlags & 0x5L) != 0L && campaign != null) {
                campaignStartDate = campaign.getStartDate();
                campaignCurrentPoints = campaign.getPoints();
                campaignDescription = campaign.getCampaignDescription();
                campaignEndDate = campaign.getEndDate();
                campaignTargetPoints = campaign.getTargetPoints();
            } else {
                campaignStartDate = null;
                campaignDescription = null;
                campaignEndDate = null;
                campaignTargetPoints = 0;
            }
            // The banner path is read whenever this block runs, because the URL needs it even when
            // only the base URL changed. For example, base "b/" with path "p.png" gives "b/p.png".
            String campaignImagePath = campaign != null ? campaign.getBannerImages() : null;
            // With a null base URL or a null image path the image URL is null.
            imageUrl = imageBaseUrl != null && campaignImagePath != null
                    ? imageBaseUrl.concat(campaignImagePath) : null;
        } else {
            imageUrl = null;
            campaignStartDate = null;
            campaignDescription = null;
            campaignEndDate = null;
            campaignTargetPoints = 0;
        }
        if (imageDirtyFlags != 0L) {
            // Runs on any dirty bit, so changing only the base URL reloads the image without
            // touching the text views.
            BindingAdapters.loadImage(this.campaignImage, imageUrl, null, null);
        }
        // 0x5 is the campaign bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0L) {
            CampaignTextFormatter.setMilestonePoints(this.rewardView, campaignCurrentPoints, campaignTargetPoints);
            CampaignTextFormatter.setDateRange(this.dateView, campaignStartDate, campaignEndDate);
            TextViewBindingAdapter.setText(this.descriptionView, campaignDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setCampaign((ParcelableDriverCampaign) variable);
        } else if (52 == variableId) {
            setImageBaseUrl((String) variable);
        } else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
