/*
 * Tells RecyclerView's DiffUtil how to compare reward history entries: id decides identity, and
 * full data-class equality decides whether an entry must be rebound.
 */
package com.wellaria.app.referral

import androidx.recyclerview.widget.DiffUtil

class ReferralRewardHistoryDiffCallback: DiffUtil.ItemCallback<ReferralRewardHistory>() {
    override fun areContentsTheSame(
        oldItem: ReferralRewardHistory,
        newItem: ReferralRewardHistory,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ReferralRewardHistory,
        newItem: ReferralRewardHistory,
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
