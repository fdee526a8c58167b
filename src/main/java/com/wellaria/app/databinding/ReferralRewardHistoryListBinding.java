/*
 * Declares the binding for the referral_reward_history_list_fragment layout: two
 * SwipeRefreshLayouts, a progress bar and a RecyclerView as public final fields, and a
 * ReferralRewardViewModel set through an abstract setter that a concrete subclass implements.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralRewardViewModel;

public abstract class ReferralRewardHistoryListBinding extends ViewDataBinding {

    /**
     * Keeps the two refresh layouts, the list and the progress bar for callers; they are final and
     * assigned once here.
     */
    protected ReferralRewardHistoryListBinding(Object bindingComponent, View root, int localFieldCount, ImageView emptyIcon, 
        SwipeRefreshLayout emptyRefreshLayout, RecyclerView list, 
        SwipeRefreshLayout refreshLayout, 
        ProgressBar scrollProgressBar, ScrollView scrollView, TextView title) {
        super(bindingComponent, root, localFieldCount);

        this.emptyRefreshLayout = refreshLayout;
        this.refreshLayout = emptyRefreshLayout;
        this.recyclerView = list;
        this.progressBar = scrollProgressBar;
    }

    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout emptyRefreshLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    protected ReferralRewardViewModel viewModel;

    public abstract void setViewModel(ReferralRewardViewModel viewModel);

    /**
     * Inflates with an explicit binding component, attaching the result to container only when
     * isParent is true.
     */
    @Deprecated
    public static ReferralRewardHistoryListBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup container,
                                                           boolean isParent,
                                                           Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.referral_reward_history_list_fragment, container, isParent, bindingComponent);
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component, which is null unless
     * the app set one.
     */
    public static ReferralRewardHistoryListBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup container,
                                                           boolean isParent) {
        return inflate(layoutInflater, container, isParent, DataBindingUtil.getDefaultComponent());
    }

}
