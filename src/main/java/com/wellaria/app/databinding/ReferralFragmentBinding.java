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

/**
 * Base binding for the referral screen; several constructor views are layout-only and are not kept
 * as fields.
 */
public abstract class ReferralFragmentBinding extends ViewDataBinding {

    public final Button inviteButton;
    public final Button shareButton;
    public final ProgressBar loadingBar;
    public final TextView codeText;
    public final TextView rewardText;
    public final FrameLayout contentFrame;
    public final LinearLayout actionsLayout;
    protected ReferralCodeView referralStatsViewModel;
    protected ReferralConnectMasterViewModel referralStatus;

    /**
     * The image views, text views three and four, inner constraint layout and barrier are dropped;
     * add a field here if code needs them.
     */
    protected ReferralFragmentBinding(Object obj, View view, int i, Button button, Button button2,
        LinearLayout linearLayout, ImageView imageView, ImageView imageView2,
        ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3,
        TextView textView4, FrameLayout frameLayout, LinearLayout linearLayout2,
        ConstraintLayout
            constraintLayout, Barrier barrier) {
        super(obj, view, i);
        this.inviteButton = button;
        this.shareButton = button2;
        this.loadingBar = progressBar;
        this.codeText = textView;
        this.rewardText = textView2;
        this.contentFrame = frameLayout;
        this.actionsLayout = linearLayout2;
    }

    /**
     * Despite the names, this setter takes the code view type and the next takes the
     * connect-master view model.
     */
    public abstract void setReferralStatsViewModel(ReferralCodeView referralCodeView);

    public abstract void setReferralStatus(ReferralConnectMasterViewModel referralConnectMasterViewModel);
}
