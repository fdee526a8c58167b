/*
 * Abstract data-binding base for a campaign card layout, holding the image, title and subtitle
 * views and two variables, a ParcelableDriverCampaign and a label. Subclasses implement the
 * setters and write mCampaign and mLabel, which the getters then return unchanged.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.campaign.data.ParcelableDriverCampaign;

public abstract class DriverCampaignBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  protected ParcelableDriverCampaign mCampaign;

  protected String mLabel;

  /**
   * Receives every view of the layout but keeps only image, tvTitle and tvSubtitle; the other
   * views are not stored, so code holding this binding cannot reach them through it.
   */
  protected DriverCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheText, CardView cacheCard, CardView campaignImageContainer,
      CardView campaignCard, CardView cardView, View divide, ImageView image,
      LinearLayout footerContainer, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, FrameLayout cacheCover, RelativeLayout progressBarContainer,
      TextView textView4, TextView textView5, TextView textView7, TextView textView8,
      TextView textView9, TextView textView6, TextView textView10, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setCampaign(ParcelableDriverCampaign campaign);

  /**
   * Returns null until a subclass setter has stored a campaign, since the field starts unset.
   */
  public ParcelableDriverCampaign getCampaign() {
    return mCampaign;
  }

  public abstract void setLabel(String label);

  public String getLabel() {
    return mLabel;
  }
}
