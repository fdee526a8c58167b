/*
 * Binds each milestone row from the view model's points, read when the row is bound, so rows
 * change only when they are bound again. Each row compares those points with its own milestone and
 * the next one.
 */
package com.wellaria.app.campaign.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CampaignMilestone
import com.wellaria.app.R
import com.wellaria.app.databinding.MilestoneItemBinding

/**
 * The milestone track of a campaign: each milestone's name and points, the ones the driver's
 * points have reached checked, and the driver's points on the last one reached.
 */
class MilestoneAdapter(
    private val context: Context,
    private val viewModel: CampaignMilestoneViewModel
) : ListAdapter<CampaignMilestone, MilestoneAdapter.MilestoneHolder>(MilestoneDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneHolder =
        MilestoneHolder(MilestoneItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MilestoneHolder, position: Int) {
        val milestone = getItem(position)
        val reached = viewModel.points >= milestone.points
        // Looks one row ahead: with milestones at 100, 200 and 300 points and the driver at 250,
        // rows 100 and 200 are reached, and only row 200 has no reached row after it.
        val nextReached = position + 1 < itemCount && viewModel.points >= getItem(position + 1).points
        holder.binding.setMilestone(milestone)
        holder.binding.setPoints(viewModel.points)
        // Reached rows take the dark primary color, and the others take the disabled gray.
        holder.binding.setTotal(ContextCompat.getColor(context, if (reached) R.color.color_primary_dark else R.color.color_gray_disabled))
        holder.binding.setFirstChecked(reached)
        // In the example above this is true only for row 200, since 300 is not reached.
        holder.binding.setLastChecked(reached && !nextReached)
        // True only for the final row of the list, whatever its points.
        holder.binding.setHidden(position == itemCount - 1)
        holder.binding.executePendingBindings()
    }

    class MilestoneHolder(val binding: MilestoneItemBinding) : RecyclerView.ViewHolder(binding.root)
}
