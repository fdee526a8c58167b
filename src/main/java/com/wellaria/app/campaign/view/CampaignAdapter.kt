/*
 * Shows the campaign cards through ListAdapter, which compares each submitted list with the last
 * one on a background thread and updates only the cards that changed. Each card binds its campaign
 * and the view model's image base URL.
 */
package com.wellaria.app.campaign.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.app.campaign.EmptyStateViewModel
import com.wellaria.app.campaign.data.ParcelableDriverCampaign
import com.wellaria.app.databinding.ItemCampaignListBinding

/**
 * The campaign cards; a tap on a card selects its campaign in the view model.
 */
class CampaignAdapter(private val viewModel: EmptyStateViewModel) :
    ListAdapter<ParcelableDriverCampaign, CampaignAdapter.ViewHolder>(DiffCallback()) {

    /**
     * submitList ignores the same list instance passed again, so a refresh needs a new list.
     */
    fun setCampaigns(campaigns: List<ParcelableDriverCampaign>) {
        submitList(campaigns)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCampaignListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val campaign = getItem(position)
        holder.binding.setCampaign(campaign)
        holder.binding.setImageBaseUrl(viewModel.imageBaseUrl)
        // The listener holds the campaign bound at this position and is replaced on every bind, so
        // a recycled card never selects its earlier campaign.
        holder.binding.root.setOnClickListener { viewModel.onCampaignSelected(campaign) }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemCampaignListBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<ParcelableDriverCampaign>() {
        /**
         * Cards match by id, and a matched card is rebound only when any field differs under
         * data-class equality.
         */
        override fun areItemsTheSame(oldItem: ParcelableDriverCampaign, newItem: ParcelableDriverCampaign) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ParcelableDriverCampaign, newItem: ParcelableDriverCampaign) =
            oldItem == newItem
    }
}
