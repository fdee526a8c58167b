/*
 * Declares the view handles and bindable variables of a list screen: a RecyclerView and an
 * empty-state placeholder. An adapter and a view model fill them through the abstract setters that
 * CampaignListBindingImpl implements.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.campaign.view.CampaignAdapter;
import com.wellaria.app.campaign.EmptyStateViewModel;

public abstract class CampaignListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyPlaceholder;
    /**
     * Holds the last adapter passed to setCampaignView, so the next binding pass can attach it to
     * recyclerView.
     */
    protected CampaignAdapter campaignView;
    protected EmptyStateViewModel viewModel;

    protected CampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View emptyPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyPlaceholder = emptyPlaceholder;
    }

    public abstract void setCampaignView(@Nullable CampaignAdapter campaignView);

    public abstract void setViewModel(@Nullable EmptyStateViewModel viewModel);
}
