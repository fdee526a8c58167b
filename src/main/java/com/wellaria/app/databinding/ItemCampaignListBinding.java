/*
 * Declares the binding for a campaign list card: an image, the card itself, and text views for the
 * reward, dates and description. It is fed by a campaign and an image base URL. The inflate
 * methods build it from the item_campaign_list layout, and the concrete subclass writes the views.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.campaign.data.ParcelableDriverCampaign;

public abstract class ItemCampaignListBinding extends ViewDataBinding {

    protected ParcelableDriverCampaign mCampaign;

    /**
     * Prefix that the subclass joins with the campaign's banner image path to form the image URL.
     */
    protected String mImageBaseUrl;

    public final ImageView campaignImage;

    public final CardView campaignCard;

    public final TextView rewardView;

    public final TextView dateView;

    public final TextView descriptionView;

    protected ItemCampaignListBinding(Object bindingComponent, View root, int localFieldCount, ImageView campaignImage, CardView campaignCard, TextView rewardView, TextView dateView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.campaignImage = campaignImage;
        this.campaignCard = campaignCard;
        this.rewardView = rewardView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }

    public abstract void setCampaign(ParcelableDriverCampaign campaign);

    public abstract void setImageBaseUrl(String baseUrl);

    public static ItemCampaignListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCampaignListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the binding that inflateInternal returns for the layout. attachToRoot decides
        // whether the inflated view is added to root.
        return (ItemCampaignListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign_list, root, attachToRoot, bindingComponent);
    }
}
