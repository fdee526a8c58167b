/*
 * Abstract data-binding class for the apprentice list fragment layout. It keeps references to the
 * layout's refresh layouts, progress bar, retry and invite buttons and recycler view, plus a
 * referral item variable that a concrete subclass renders. The static inflate methods build the
 * layout through the data-binding framework and cast the result to this type.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralItem;

public abstract class ApprenticeListFragmentBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final Button retryButton;
    public final Button inviteButton;
    public final RecyclerView apprenticeList;
    /**
     * Written only through setViewModel, which the concrete subclass implements to store the item
     * and schedule a rebind.
     */
    protected ReferralItem viewModel;

    protected ApprenticeListFragmentBinding(Object obj, View view, int i,
        SwipeRefreshLayout swipeRefreshLayout,
        ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout2, Button button,
        Button button2,
        ImageView imageView, RecyclerView recyclerView, ScrollView scrollView, TextView textView) {
        // The base ViewDataBinding receives the component, the root view and the count of
        // observable fields it must track for this layout.
        super(obj, view, i);
        this.refreshLayout = swipeRefreshLayout;
        this.loadingBar = progressBar;
        this.swipeRefresh = swipeRefreshLayout2;
        this.retryButton = button;
        this.inviteButton = button2;
        this.apprenticeList = recyclerView;
    }

    public static ApprenticeListFragmentBinding inflate(LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean z) {
        // Delegates with the default DataBindingComponent registered through DataBindingUtil, so
        // callers need not supply one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApprenticeListFragmentBinding inflate(LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean z, Object obj) {
        // inflateInternal inflates R.layout.apprentice_list_fragment into the parent, attaching it
        // only when z is true, and returns the binding mapped to that layout; the cast holds
        // because that binding extends this class.
        return (ApprenticeListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.apprentice_list_fragment, viewGroup, z, obj);
    }

    public abstract void setViewModel(ReferralItem referralItem);
}
