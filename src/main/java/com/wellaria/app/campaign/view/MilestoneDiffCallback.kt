/*
 * Lets DiffUtil compare milestones by equality alone; since identity and contents use the same
 * check, an edited milestone is treated as a different item.
 */
package com.wellaria.app.campaign.view

import androidx.recyclerview.widget.DiffUtil
import app.model.CampaignMilestone

class MilestoneDiffCallback : DiffUtil.ItemCallback<CampaignMilestone>() {
    override fun areItemsTheSame(oldItem: CampaignMilestone, newItem: CampaignMilestone): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CampaignMilestone, newItem: CampaignMilestone): Boolean {
        return oldItem == newItem
    }

}
